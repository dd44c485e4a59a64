/*
 * Gives each install one stable id, kept in private SharedPreferences.
 */
package com.welsalia.base.util

import android.content.Context
import java.util.UUID

object DeviceUtil {
    /** This install's device id: generated once, then kept. */
    @JvmStatic
    @Synchronized
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("welsalia_device", Context.MODE_PRIVATE)
        prefs.getString("device_id", null)?.let { return it }
        val id = UUID.randomUUID().toString().replace("-", "")
        // commit writes synchronously before returning. @Synchronized keeps two first calls from
        // storing different ids.
        prefs.edit().putString("device_id", id).commit()
        return id
    }
}
