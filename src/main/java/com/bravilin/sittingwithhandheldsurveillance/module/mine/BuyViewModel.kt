package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/** State of the buy page: the goods and the pay channel are the base's. */
class BuyViewModel(app: Application) : AhzyVipViewModel(app)
