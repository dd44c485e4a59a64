/*
 * Specialises com.renvivik.ScanCodeActivity with this app's layout and a white top bar carrying a
 * back button and a fixed title.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import com.bravilin.sittingwithhandheldsurveillance.R
import com.qmuiteam.qmui.widget.QMUITopBar

class ScanCodeActivity : com.renvivik.ScanCodeActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_scan_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup runs after super.onCreate. activity_scan_code must contain topbar, or the
        // next call fails on null.
        val topbar = findViewById<QMUITopBar>(R.id.topbar)
        val button = topbar.addLeftBackImageButton()
        button.setOnClickListener(FinishClickListener(this))
        // The back icon is tinted white to match the white title text.
        button.imageTintList = ColorStateList.valueOf(Color.WHITE)
        topbar.setTitle("扫描二维码").setTextColor(Color.WHITE)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
