/*
 * Tutorial screen fragment. Once its view exists, it initializes the host activity and styles the
 * optional top bar white: it tints the back icon, then sets and colours the title.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.welsalia.base.arch.BaseFragment
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityClassBinding
import startup.ActivityInitializer

/**
 *  @desc   :  使用教程
 *
 */
class ClassActivity : BaseFragment<ActivityClassBinding>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityInitializer.initialize(requireActivity())


        // Both lookups use safe calls, so a missing top bar or back button just skips the styling.
        val back = mTopBar?.findViewById<ImageButton>(R.id.back)
        back?.imageTintList = ColorStateList.valueOf(Color.WHITE) // 返回图标着色为白色

        val topBar = mTopBar
        topBar?.apply {
            setTitle("使用教程")// 设置标题
            titleView?.setTextColor(Color.WHITE) // 设置文字颜色为白色
        }
    }
}
