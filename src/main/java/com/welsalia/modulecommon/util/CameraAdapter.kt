/*
 * Adapts Camera items to item_home tiles, binding the item and the click listener as layout
 * variables. A DiffUtil callback decides which list entries are the same tile.
 */
package com.welsalia.modulecommon.util

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bravilin.sittingwithhandheldsurveillance.BR
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.ItemClickListener

/** The home list: one item_home tile per camera, the "add" tile included; taps go to [itemClick]. */
class CameraAdapter(private val itemClick: ItemClickListener<Camera>?, diff: CameraDiffCallback) :
    CommonAdapter<Camera>(R.layout.item_home, diff) {

    /**
     * A null itemClick is bound as null, leaving the tiles to the layout's own null handling.
     */
    override fun bind(binding: ViewDataBinding, item: Camera, position: Int) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.itemClick, itemClick)
    }
}

class CameraDiffCallback : DiffUtil.ItemCallback<Camera>() {
    /**
     * The add tile and the cameras never match each other. Otherwise deviceNumber identifies a
     * tile, so two entries with equal isAdd and deviceNumber count as one item.
     */
    override fun areItemsTheSame(oldItem: Camera, newItem: Camera): Boolean =
        oldItem.isAdd == newItem.isAdd && oldItem.deviceNumber == newItem.deviceNumber

    /**
     * Relies on Camera.equals, so any field it compares that differs rebinds the tile.
     */
    override fun areContentsTheSame(oldItem: Camera, newItem: Camera): Boolean = oldItem == newItem
}
