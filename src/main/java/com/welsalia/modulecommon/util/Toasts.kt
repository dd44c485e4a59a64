/*
 * Short-toast extension usable from any Context.
 */
package com.welsalia.modulecommon.util

import android.content.Context
import android.widget.Toast

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
