package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.view.View
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import listener.ItemClickListener
import logging.ExceptionLogger

/** Home tile tap: the "add" tile scans a camera's code, any other tile opens that camera. */
class CameraItemListener(private val fragment: HomeFragment) : ItemClickListener<Camera> {
    /**
     * The add tile and real cameras share the Camera type and are told apart only by isAdd.
     */
    override fun onItemClick(view: View, item: Camera) {
        if (item.isAdd) {
            ScanCodeLauncher(fragment)()
        } else {
            // A failed stream-detail request opens nothing; it is only logged.
            fragment.pageViewModel().execute { HomeFragment.CameraOpenCoroutine(fragment, item)() }
                .onError { ExceptionLogger.log(it) }
        }
    }
}
