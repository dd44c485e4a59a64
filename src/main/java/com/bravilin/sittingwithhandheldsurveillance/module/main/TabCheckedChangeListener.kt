/*
 * Shows one fragment per bottom tab in mainContainer and hides the rest. Each check change maps
 * the button id to a tag and factory, reuses the fragment found under that tag or creates one, and
 * then updates visibility and lifecycle limits in one transaction. Afterwards MainStartupFlow is
 * launched in the activity's lifecycle scope.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.main

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bravilin.sittingwithhandheldsurveillance.R
import kotlinx.coroutines.launch

/**
 * 底部图标导航切换监听器。
 *
 * @property activity main activity instance 所属的 MainActivity 实例
 */
internal class TabCheckedChangeListener(
    private val activity: MainActivity,
) : RadioGroup.OnCheckedChangeListener {
    /**
     * Handles bottom tab switching. 处理底部 tab 切换。
     *
     * @param group radio group view RadioGroup 视图
     * @param checkedId checked button id 被选中的按钮 id
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.also {
            val tag: String
            val factory: (() -> Any)
            when (checkedId) {
                R.id.mainRadioHome -> {
                    tag = "HomeFragment"
                    factory = MainActivity.HomeFragmentFactory
                }
                R.id.mainRadioCamera -> {
                    tag = "CameraFragment"
                    factory = MainActivity.CameraFragmentFactory
                }
                R.id.mainRadioMine -> {
                    tag = "MineFragment"
                    factory = MainActivity.MineFragmentFactory
                }
                else -> {
                    // Leaves only this block, so an unknown id changes no fragment but still
                    // launches the startup flow below.
                    return@also
                }
            }
            // Looking up by tag reuses a fragment the manager already holds, such as one restored
            // after recreation, instead of adding a duplicate.
            var fragment =
                it.supportFragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                fragment = factory.invoke() as Fragment
            }
            val transaction = it.supportFragmentManager.beginTransaction()
            // The chosen fragment is hidden here too; the show below reverses that within the same
            // transaction.
            it.supportFragmentManager.fragments.forEach { f ->
                transaction.hide(f)
                if (f != fragment) {
                    // Capping hidden tabs at STARTED means only the visible tab reaches RESUMED.
                    transaction.setMaxLifecycle(f, Lifecycle.State.STARTED)
                }
            }
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                // Adding with the tag lets the next switch find this fragment again.
                transaction.add(R.id.mainContainer, fragment, tag)
            }
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            // Does not throw if the state is already saved, but this change can then be lost on
            // restore.
            transaction.commitAllowingStateLoss()
        }
        activity.lifecycleScope.launch {
            MainStartupFlow(activity).run()
        }
    }
}
