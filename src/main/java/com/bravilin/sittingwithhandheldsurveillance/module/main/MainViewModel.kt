/*
 * View model for the main screen, adding nothing to MYBaseViewModel.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.main

import android.app.Application
import com.bravilin.sittingwithhandheldsurveillance.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
