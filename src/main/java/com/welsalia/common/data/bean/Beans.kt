package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/** The signed-in user. [mStatus] is true while the VIP membership runs, until [expireTime]. */
data class User(
    val id: Long? = null,
    val nickName: String? = null,
    val mStatus: Boolean = false,
    /** "yyyy-MM-dd HH:mm:ss" */
    val expireTime: String? = null
)

/** One VIP product. [copyStyle] "midline" strikes the original price through. */
data class GoodInfo(
    val id: Long? = null,
    val name: String? = null,
    val originalPrice: Double? = null,
    val reducedPrice: Double? = null,
    val copyStyle: String? = null
)

/**
 * Wraps one GoodInfo for the goods rows and pay calls.
 */
data class GoodInfoWrap(val goodInfo: GoodInfo)

enum class PayChannel { WEPAY, ALIPAY, HUIFU_WEPAY, HUIFU_ALIPAY }

/** Answer of an order-status query. */
data class OrderStatusWithOutTokenResp(val orderNo: String?, val paid: Boolean)

/**
 * Process-wide user state. The LiveData starts null, so observers see signed out until a refresh
 * publishes a user.
 */
object AhzyGlobalLiveData {
    /** The current user (null: signed out); it emits on sign-in, sign-out and VIP change. */
    @JvmField
    val AhzyUserLiveData: MutableLiveData<User?> = MutableLiveData(null)
}
