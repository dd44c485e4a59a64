/*
 * Shows a camera preview through an AlivcLivePusher that the fragment owns for its whole life.
 * onViewCreated binds the layout, sets the pusher up once at 540P and starts the preview when the
 * surface first appears. Clicks switch cameras, stop the preview or request camera permission, and
 * pop up a QR code. onPause, onResume and onDestroy pause, resume and release the pusher.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.welsalia.base.util.DeviceUtil
import com.welsalia.permission.Permissions
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePushVideoConfig
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.AlivcResolutionEnum
import com.alivc.live.pusher.SurfaceStatus
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.databinding.FragmentCameraBinding
import com.bravilin.sittingwithhandheldsurveillance.databinding.PopupQrCodeBinding
import com.bravilin.sittingwithhandheldsurveillance.module.base.MYBaseFragment
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import logging.ExceptionLogger
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import util.QrCodeUtil

class CameraFragment : MYBaseFragment<FragmentCameraBinding, CameraViewModel>(), View.OnClickListener {

    /**
     * Resolved lazily by Koin's stateViewModel; pageViewModel returns this same instance to the
     * base class.
     */
    private val mViewModel by stateViewModel<CameraViewModel>()

    /**
     * Created with the fragment, not its view, and released only in onDestroy, so the one pusher
     * spans every view the fragment creates.
     */
    internal val pusher: AlivcLivePusher = AlivcLivePusher()

    /**
     * Set after the first init so later onViewCreated calls skip it.
     */
    private var pusherInitialized = false

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun pageViewModel(): CameraViewModel {
        return mViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's vm and page variables get the view model and this fragment; the view
        // lifecycle owner lets bound LiveData update only while the view exists.
        mViewBinding.vm = mViewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this

        // 推流配置
        val config = AlivcLivePushConfig().apply {
            videoConfig = AlivcLivePushVideoConfig().apply {
                // 540P
                resolution = AlivcResolutionEnum.RESOLUTION_540P
                // Starts at 800, the same as the target, and minBitrate sets the floor at 200.
                targetBitrate = 800
                minBitrate = 200
                initialBitrate = 800
            }
        }
        // init runs before the surface callback is added, so startPreview in surfaceCreated finds
        // it set up. It runs once per pusher: a view created again reuses the set-up pusher, and its
        // own surfaceCreated starts the preview on it.
        if (!pusherInitialized) {
            pusher.init(requireContext().applicationContext, config);
            pusherInitialized = true
        }

        mViewBinding.previewView.holder.addCallback(object : SurfaceHolder.Callback {
            // Kept per callback object, so each new view starts at UNINITED. Only the first
            // surfaceCreated starts the preview: create gives CREATED, a size change CHANGED,
            // destroy DESTROYED, and a later create only marks RECREATED without calling
            // startPreview again.
            private var surfaceStatus = SurfaceStatus.UNINITED

            override fun surfaceCreated(holder: SurfaceHolder) {
                if (surfaceStatus == SurfaceStatus.UNINITED) {
                    surfaceStatus = SurfaceStatus.CREATED
                    pusher.startPreview(mViewBinding.previewView)
                } else if (surfaceStatus == SurfaceStatus.DESTROYED) {
                    surfaceStatus = SurfaceStatus.RECREATED
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                surfaceStatus = SurfaceStatus.CHANGED
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceStatus = SurfaceStatus.DESTROYED
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.camera_toggle_front_camera -> {
                try {
                    pusher.switchCamera()
                    // The label flips between 前置 and 后置 only when switchCamera returns; if it
                    // throws, or the view is not a TextView, the error is logged and the text
                    // stays.
                    val text = (v as TextView).text
                    v.text = if (text == "前置") "后置" else "前置"
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
            R.id.camera_stop_preview -> {
                val cameraStopPreview = mViewBinding.cameraStopPreview
                // A selected button stops the preview; an unselected one goes through the camera
                // permission request with StartPreviewLambda.
                val selected = cameraStopPreview.isSelected
                if (selected) {
                    pusher.stopPreview()
                } else {
                    Permissions.requestCamera(
                        this,
                        "为了能使用摄像头，需要申请相机权限",
                        StartPreviewLambda(this)
                    )
                }

                // The selected state and the 熄屏/开屏 text flip on a later pass of the UI thread,
                // after whichever branch ran.
                cameraStopPreview.post(PreviewButtonRunnable(cameraStopPreview, selected))
            }
            R.id.camera_show_link_qrcode -> {

                //初始化布局
                val binding: PopupQrCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.popup_qr_code, null, false)
                binding.lifecycleOwner = viewLifecycleOwner

                // The QR content is the package name, then ":///", then the device id.
                val url = "${requireContext().packageName}:///${DeviceUtil.getDeviceId(requireContext())}"
                binding.qrCodeView.setImageBitmap(QrCodeUtil.createQrCodeBitmap(url))

                // 在按钮处弹出二维码
                QMUIPopups.popup(requireContext())
                        .view(binding.root)
                        .borderWidth(0)
                        .edgeProtection(0)
                        .animStyle(QMUIPopup.ANIM_AUTO)
                        .shadow(false)
                        .show(v)
            }
            R.id.camera_open_close -> {
                // Goes through the same camera permission request as starting the preview, with
                // ToggleCameraLambda.
                Permissions.requestCamera(
                    this,
                    "为了能使用摄像头，需要申请相机权限",
                    ToggleCameraLambda(this)
                )
            }
        }
    }


    // ------------------------------------- 页面生命周期 ------------------------------------- //

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy, once per fragment, not when only the view goes away.
        pusher.destroy()
    }

    /**
     * Keeps pause and resume paired: repeated onPause calls pause once, and onResume before any
     * pause skips resume.
     */
    internal var paused = false
    override fun onPause() {
        super.onPause();
        // Errors go to ExceptionLogger.log and are not rethrown, so the lifecycle callback still completes.
        try {
            if (!paused) {
                pusher.pause();
                paused = true;
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }

    }

    override fun onResume() {
        super.onResume();
        try {
            if (paused) {
                // 当前已经处于暂停状态
                pusher.resume();
                // Cleared only when resume returns; if it throws, the flag stays set and the next
                // onResume tries again.
                paused = false;
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

}
