/*
 * Generic list view model base over AhzyListViewModel, adding no members.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app) {

}
