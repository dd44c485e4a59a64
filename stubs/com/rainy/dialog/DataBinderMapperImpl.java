// Stand-in for the data-binding mapper of the dialog library com.rainy.dialog, which has no binding layouts.
package com.rainy.dialog;

/** The dialog library has no binding layouts, so its mapper finds none. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
