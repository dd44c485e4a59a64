// Stand-in for the pay server and the Alipay / WeChat pay SDKs: it serves goods and orders, and no payment is ever made.
package billing

import android.app.Activity
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Billing {

    private class Order(val channel: PayChannel, val good: GoodInfo, val userId: Long?)

    private val orders = ConcurrentHashMap<String, Order>()
    private val vipExpireTimes = ConcurrentHashMap<Long, String>()

    fun goods(): List<GoodInfo> = listOf(
        GoodInfo(1, "月度会员", 30.0, null, null),
        GoodInfo(2, "年度会员", 198.0, 98.0, "midline"),
        GoodInfo(3, "永久会员", 398.0, null, null)
    )

    /** Places an order and hands it to the pay app of [channel]; the stand-in's pay app never pays. */
    fun pay(activity: Activity, channel: PayChannel, good: GoodInfo, userId: Long?): String {
        val orderNo = UUID.randomUUID().toString()
        orders[orderNo] = Order(channel, good, userId)
        return orderNo
    }

    /** Every order stays unpaid. */
    fun orderStatus(orderNo: String?): OrderStatusWithOutTokenResp =
        OrderStatusWithOutTokenResp(orderNo?.takeIf { orders.containsKey(it) }, false)

    /** The user's VIP expiry ("yyyy-MM-dd HH:mm:ss") as the server holds it, or null. */
    fun vipExpireTime(userId: Long): String? = vipExpireTimes[userId]

    /** For tests only: the one way a user gets a VIP record (null removes it). */
    fun setVipForTest(userId: Long, expireTime: String?) {
        if (expireTime == null) vipExpireTimes.remove(userId) else vipExpireTimes[userId] = expireTime
    }
}
