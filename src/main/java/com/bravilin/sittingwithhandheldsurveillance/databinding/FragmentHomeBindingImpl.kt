/*
 * Keeps the home screen's RecyclerView in step with the view model's LiveData camera list. The
 * setters and the LiveData change callback set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, re-registers the observer on vm.cameraList,
 * reads its current value and submits it to the adapter. The constructor ends with invalidateAll,
 * so the first pass runs with every part marked dirty. The click listener reaches the adapter only
 * when the adapter is first created.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.modulecommon.util.CameraAdapter
import com.welsalia.modulecommon.util.CameraDiffCallback
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import com.bravilin.sittingwithhandheldsurveillance.module.home.HomeViewModel
import listener.ItemClickListener

/**
 * Binding for the home fragment: mDirtyFlags bits are vm.cameraList 0x1, vm 0x2, itemClick 0x4,
 * rebind-all 0x8, and every read or write of them is under this lock.
 */
class FragmentHomeBindingImpl : FragmentHomeBinding {
    /**
     * Returns true while any bit is set, including the rebind-all bit that the constructor leaves.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * This assigns 0x8 instead of OR-ing it in, and every 0xf check in executeBindings accepts
     * that bit, so the next pass redoes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the one registered for vm.cameraList by updateLiveDataRegistration(0, ...). Any
     * other slot is ignored and returns false.
     */
    override fun  onFieldChange(localFieldId:Int,observable:Any?,fieldId:Int) :Boolean{
    when(localFieldId) {
        0 -> {
        return onChangeVmList(observable as MutableLiveData<List<Camera>>?,
    fieldId)
    }
    }
    return false
    }
    /**
     * Field id 0 marks a new LiveData value. Returning true tells the binding framework that a
     * rebind is needed.
     */
    private fun onChangeVmList(Vm_List:MutableLiveData<List<Camera>>?,fieldId:Int):Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

/**
 * Only the two ids matched here are handled. Any other id returns false and leaves the fields and
 * flags unchanged.
 */
override fun setVariable(variableId:Int,variable:Any?) :Boolean  {
    var variableSet = true ;
    if (17 == variableId) {
        setVm(variable as HomeViewModel?)
    }
    else if ( 3 == variableId) {
        setItemClick(variable as ItemClickListener<Camera>?)
    }
    else {
        variableSet = false ;
    }
    return variableSet;
    }

    /**
     * The field is assigned before its bit is set, so the pass that sees the bit also reads the
     * new mVm.
     */
    override fun setVm( Vm:HomeViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setItemClick( ItemClick:ItemClickListener<Camera>?) {
        this.mItemClick = ItemClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed as one step. A change that arrives during the pass sets
     * fresh bits for the next pass.
     */
    override fun executeBindings() {
        val dirtyFlags:Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmList : List<Camera>? = null
        val Vm : HomeViewModel? = mVm
        val ItemClick : ItemClickListener<Camera>? = mItemClick

        if ((dirtyFlags and 0xfL) != 0L) {

        var Vm_List : LiveData<*>? = null
        if (Vm!=null) {
        // read vm.cameraList
        Vm_List = Vm.cameraList
        }

        // With no vm this passes null, so slot 0 no longer follows the previous view model's list.
        updateLiveDataRegistration(0, Vm_List)


        // vmList stays null when there is no vm or no LiveData, and that null is what gets
        // submitted.
        if(Vm_List!=null) {
            // read vm.cameraList.getValue()
            vmList = Vm_List.getValue() as List<Camera>?
        }
    }
        // batch finished
        if ((dirtyFlags and 0xfL) != 0L) {

            // the adapter is created once and then only gets new lists
            var adapter = this.recyclerView.getAdapter() as CommonAdapter<Camera>?
            if (adapter == null) {
                // Example: the first pass after construction runs with flags 0x8 and no adapter,
                // so the adapter is built here with the current ItemClick. Later passes reuse it.
                adapter = CameraAdapter(ItemClick, CameraDiffCallback())
                this.recyclerView.setAdapter(adapter)
            }
            adapter.submitList(vmList)
    }
        // batch finished

    }
    // dirty flag
    private var mDirtyFlags:Long = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.cameraList
        flag 1 (0x2L): vm
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
    companion object {
    @Nullable
    private val sIncludes:ViewDataBinding.IncludedLayouts? =  null;
    /**
     * The one id mapped here goes to slot 2, which the private constructor casts to ImageView.
     */
    @Nullable
    private val sViewsWithIds:SparseIntArray? =  SparseIntArray();
    init {
    sViewsWithIds!!.put(2131231294, 2);
    }
    }

    @NonNull
    private val mboundView0:ConstraintLayout;
    /**
     * mapBindings fills 3 slots: 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the
     * ImageView.
     */
    constructor( bindingComponent:DataBindingComponent?, root:View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)) {
    }
    /**
     * The 1 passed on is the count of observed fields and matches the single LiveData slot 0.
     */
    private constructor( bindingComponent:DataBindingComponent?, root:View,  bindings:Array<Any?>) : super(bindingComponent, root, 1
        , bindings.get(2) as ImageView
        , bindings.get(1) as RecyclerView
        ) {
    this.mboundView0 = bindings[0] as ConstraintLayout;
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
        setRootTag(root);


        // Without this the dirty flags would stay at -1 and nothing would schedule the first bind.
        invalidateAll();
    }

}
