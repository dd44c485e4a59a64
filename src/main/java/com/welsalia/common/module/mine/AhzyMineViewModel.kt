/*
 * Gives the mine page read-only access to the app-wide user. r is the very LiveData instance that
 * NetUtil writes to, so sign-in, sign-out and VIP changes reach it directly.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    /** The current user. */
    val r: LiveData<User?> = AhzyGlobalLiveData.AhzyUserLiveData
}
