package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingInflater

/** Activity whose content is the binding [VB], inflated from its type argument. */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no parent, the root gets default layout params until setContentView attaches it.
        mViewBinding = ViewBindingInflater.inflate(this, layoutInflater, null)
        setContentView(mViewBinding.root)
    }
}
