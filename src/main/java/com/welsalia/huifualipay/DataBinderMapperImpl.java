package com.welsalia.huifualipay;

/** This module has no data-binding layouts: it maps nothing. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
