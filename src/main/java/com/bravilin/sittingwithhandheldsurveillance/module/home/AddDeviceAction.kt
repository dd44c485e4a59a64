package com.bravilin.sittingwithhandheldsurveillance.module.home

/** Binds the scanned device [deviceNum] under the name it is given, then toasts and reloads. */
class AddDeviceAction(private val homeFragment: HomeFragment, private val deviceNum: String) :
    (String) -> Unit {
    override fun invoke(name: String) {
        val vm = homeFragment.pageViewModel()
        // Both handlers run on the main thread once the bind call returns or throws.
        vm.execute { BindDeviceAction(vm, deviceNum, name).run() }
            .onSuccess { AddCameraSuccessHandler(vm).run() }
            .onError { AddCameraFailureHandler(vm).run(it) }
    }
}
