package com.bravilin.sittingwithhandheldsurveillance.module.home

import com.welsalia.modulecommon.util.toast
import logging.ExceptionLogger

/** Logs the error, shows a failure message and closes the hosting activity. */
internal fun WatchActivity.ShowErrorAndFinishAction(t: Throwable) {
    // Logging comes first so the error is recorded even if the activity is already detached and
    // the toast is skipped.
    ExceptionLogger.log(t)
    activity?.toast("观看失败，请稍后再试")
    // requireActivity() throws if the fragment is no longer attached, unlike the nullable toast
    // call above.
    requireActivity().finish()
}
