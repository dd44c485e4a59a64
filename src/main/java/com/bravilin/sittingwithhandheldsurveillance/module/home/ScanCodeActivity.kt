package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.content.res.ColorStateList
import android.os.Bundle
import com.bravilin.sittingwithhandheldsurveillance.R
import com.qmuiteam.qmui.widget.QMUITopBar

class ScanCodeActivity : com.renvivik.ScanCodeActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_scan_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val topbar = findViewById<QMUITopBar>(R.id.topbar)
        val button = topbar.addLeftBackImageButton()
        button.setOnClickListener(FinishClickListener(this))
        // 0xffffffff is opaque white in ARGB; it is a Long literal, so toInt() is needed to pass
        // it as a color Int.
        button.imageTintList = ColorStateList.valueOf(0xffffffff.toInt())
        topbar.setTitle("扫描二维码").setTextColor(0xffffffff.toInt())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
