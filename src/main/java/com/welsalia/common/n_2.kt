package com.welsalia.common

import android.content.Context

object n_2 {
    /** Whether a network request may be made now. */
    fun L(context: Context): Boolean = NetUtil.isNetworkAvailable(context)
}
