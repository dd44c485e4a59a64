package com.welsalia.base.util

import android.content.Context

object b {
    /** The same id as [DeviceUtil.getDeviceId]: the QR code and the push registration agree. */
    fun a(context: Context): String = DeviceUtil.getDeviceId(context)
}
