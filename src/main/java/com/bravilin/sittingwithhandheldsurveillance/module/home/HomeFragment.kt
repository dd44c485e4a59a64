/*
 * Runs the home screen. It binds HomeViewModel and click listeners into the layout binding, then
 * reloads the camera list in the view model's scope each time the global user LiveData emits. When
 * CameraOpenCoroutine is invoked, it asks UpdateService for stream details. It either shows the
 * dialog_no_vip_count dialog when overflowFlag is set, or launches WatchActivity with the chosen
 * Camera.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.camera.camera2.internal.compat.workaround.SharedResultCallback
import androidx.lifecycle.viewModelScope
import api.UpdateService
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogNoVipCountBinding
import com.bravilin.sittingwithhandheldsurveillance.databinding.FragmentHomeBinding
import com.bravilin.sittingwithhandheldsurveillance.module.base.MYBaseFragment
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.GlobalContext

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(){

    /**
     * Koin's stateViewModel supplies the SavedStateHandle that HomeViewModel uses to keep
     * cameraList under the "list" key.
     */
    private val viewModel by stateViewModel<HomeViewModel>()

    override fun isFullScreen(): Boolean {
        return false
    }

    /**
     * The base fragment reaches the view model through this method, so it gets the same instance
     * the binding uses.
     */
    override fun pageViewModel(): HomeViewModel {
        return viewModel
    }

    fun onScanResult(r: ActivityResult) = SharedResultCallback(this, 1).onActivityResult(r)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.vm = viewModel
        // Using viewLifecycleOwner rather than the fragment lets layout LiveData bindings stop
        // when the view is destroyed, even if the fragment lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.itemClick = CameraItemListener(this)

        mViewBinding.homeTop.setOnClickListener(OpenClassClickListener(this))

        // Reload the camera list whenever the user changes
        AhzyGlobalLiveData.AhzyUserLiveData.observe(viewLifecycleOwner) {
            val model = viewModel
            // viewModelScope runs on the main dispatcher, so assigning cameraList.value directly
            // is allowed. The load also outlives view teardown.
            model.viewModelScope.launch {
                model.cameraList.value = HomeViewModel.loadCameras(model)
            }
        }

    }

    class CameraOpenCoroutine(private val fragment: HomeFragment, private val item: Camera) {
        suspend operator fun invoke() {
            // The service is looked up in Koin's global container on every invoke rather than held
            // as a field.
            val response = GlobalContext.get().get<UpdateService>().getStreamDetail()
            // A set overflowFlag blocks opening the stream and shows the dialog instead.
            if (response.overflowFlag) {
                com.rainy.dialog.b.a(OverflowDialogBinder(fragment)).k(fragment)
            } else {
                WatchActivity.launch(fragment, item)
            }
        }
        /**
         * Configures the dialog with the dialog_no_vip_count layout and a NoVipCountDialogBinder
         * that holds both the fragment and the dialog.
         */
        private class OverflowDialogBinder(private val fragment: HomeFragment) :
            Function1<CommonBindDialog<DialogNoVipCountBinding>, Unit> {
            override fun invoke(dialog: CommonBindDialog<DialogNoVipCountBinding>) {
                with(dialog) {
                    E = R.layout.dialog_no_vip_count
                    D = NoVipCountDialogBinder(fragment, dialog)
                    g(false)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
