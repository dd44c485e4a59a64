/*
 * Ties a DiffUtil-driven ListAdapter to data binding. Every row inflates the same layoutId, the
 * holder keeps that row's binding, and subclasses fill it in bind.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** List adapter whose rows are data-binding layouts of [layoutId]. */
abstract class CommonAdapter<T>(private val layoutId: Int, diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, CommonAdapter.BindingHolder>(diff) {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Puts [item] into the row's binding. */
    abstract fun bind(binding: ViewDataBinding, item: T, position: Int)

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bind(holder.binding, getItem(position), position)
        /**
         * Applies the bindings at once instead of on the next frame, so the row is measured with
         * the new item's values.
         */
        holder.binding.executePendingBindings()
    }
}
