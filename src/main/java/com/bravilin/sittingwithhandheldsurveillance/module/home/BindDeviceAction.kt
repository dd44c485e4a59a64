/*
 * Wraps one suspending API call that binds a device by number and name, returning whatever
 * bindDevice returns.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import com.bravilin.sittingwithhandheldsurveillance.data.bean.BindDevice

class BindDeviceAction(
    private val model: HomeViewModel,
    private val deviceNum: String,
    private val deviceName: String
) {
    suspend fun run() = model.api.bindDevice(BindDevice(deviceNum, deviceName))
}
