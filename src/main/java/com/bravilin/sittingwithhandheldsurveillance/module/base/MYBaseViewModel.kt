/*
 * Open view model base over AhzyViewModel that adds no members.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {


}
