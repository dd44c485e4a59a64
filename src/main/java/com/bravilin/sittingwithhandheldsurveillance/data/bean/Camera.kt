/*
 * A camera's name and number, parcelable so it can be passed between Android components.
 */
package com.bravilin.sittingwithhandheldsurveillance.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Camera(
    val deviceName: String,
    val deviceNumber: String,
    val isAdd: Boolean = false
) : Parcelable {
    companion object {
        /**
         * One shared instance with empty name and number and isAdd set to true.
         */
        val defaultAdd = Camera("", "", true)
    }
}
