package com.bravilin.sittingwithhandheldsurveillance.data.bean

import android.content.Context
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.NetUtil
import org.koin.core.context.GlobalContext

// 绑定监控台账户
data class BindDevice(
    val cameraDevice: String,
    val cameraDeviceName: String,
    val appId: String = "YOUR_APP_ID",
    val monitorAppUserId: Long? = NetUtil.getUser(GlobalContext.get().get<Context>())?.id,
    val monitorDevice: String = GlobalContext.get().get<Context>().let { DeviceUtil.getDeviceId(it) } // 客户端设备唯一ID，由客户端本地生成
)
