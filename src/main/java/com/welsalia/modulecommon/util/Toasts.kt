package com.welsalia.modulecommon.util

import android.content.Context
import android.widget.Toast

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(msg: String) = toast(msg)

object ToastUtil {
    @JvmStatic
    fun show(context: Context, msg: String) = context.toast(msg)
}
