/*
 * Fragment for entering a camera name, shown without full screen. Once its view exists, it
 * initializes the host activity, makes cancel finish that activity, and gives add a listener built
 * from this fragment.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityCameraNameBinding
import startup.ActivityInitializer

/**
 *  @desc   :  输入摄像头名字
 *
 */
class CameraNameActivity : BaseFragment<ActivityCameraNameBinding>() {

    override fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Left empty; setup happens in onViewCreated.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityInitializer.initialize(requireActivity())
        // 取消按钮
        mViewBinding.cancel.setOnClickListener(FinishClickListener(requireActivity()))
        mViewBinding.add.setOnClickListener(CameraNameClickListener(this))




    }


}
