package com.welsalia.common.util

/**
 * Reads the published user through FeatureSwitches.isVipUser.
 */
object cameraPermission {
    /** True when viewing is not metered: the user is VIP. */
    fun launch(): Boolean = FeatureSwitches.isVipUser()
}
