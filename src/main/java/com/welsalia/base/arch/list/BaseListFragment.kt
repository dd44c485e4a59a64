/*
 * Base for list pages: a BaseFragment typed by its list view model and item type, adding no
 * behaviour.
 */
package com.welsalia.base.arch.list

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseFragment<VB>()
