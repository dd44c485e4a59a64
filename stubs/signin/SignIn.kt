// Stand-in for WeChat / QQ sign-in: it signs in a local, non-VIP user and reaches no account service.
package signin

import android.content.Context
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.data.bean.User

object SignIn {
    const val WECHAT = "wechat"
    const val QQ = "qq"

    /** The account of this device on [channel]. */
    fun signIn(context: Context, channel: String): User {
        val id = ((DeviceUtil.getDeviceId(context) + channel).hashCode().toLong() and 0x7fffffffL) + 1
        return User(id, if (channel == QQ) "QQ用户$id" else "微信用户$id")
    }
}
