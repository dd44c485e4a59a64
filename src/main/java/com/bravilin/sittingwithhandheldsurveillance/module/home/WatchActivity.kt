package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.os.Bundle
import android.view.View
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityWatchBinding
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogNoVipCountBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import retrofit2.HttpException

/**
 *  @desc   :  观看摄像头
 *
 */
class WatchActivity : BaseFragment<ActivityWatchBinding>() {

    /**
     * The arguments seed the SavedStateHandle that WatchViewModel reads KEY_CAMERA from;
     * requireArguments throws if none were set.
     */
    private val viewModel by stateViewModel<WatchViewModel>(state = { requireArguments() })

    private var player: AliPlayer? = null

    fun viewModel(): WatchViewModel = viewModel

    /** One player for the page, shown on surfaceView; created on first use. */
    fun getPlayer(): AliPlayer = player ?: AliPlayerFactory.createAliPlayer(requireContext()).also {
        // The surface is set before any source, so frames go to surfaceView once prepared.
        it.setDisplay(mViewBinding.surfaceView.holder)
        // Playback starts as soon as the stream is prepared.
        it.setOnPreparedListener { player?.start() }
        it.setOnErrorListener { info -> ShowErrorAndFinishAction(IllegalStateException(info.msg)) }
        // Stored so later calls reuse this player instead of building another.
        player = it
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.vm = viewModel()
        // An HTTP 403 offers the buy dialog; any other error takes the error path.
        viewModel().execute { RequestStreamAction(this@WatchActivity).run() }
            .onSuccess { PlayUrlAction(it) }
            .onError { if ((it as? HttpException)?.code() == HTTP_QUOTA_USED_UP) showNoVipCountDialog() else ShowErrorAndFinishAction(it) }
    }

    /** The server refused the stream because the traffic is used up: offer the buy page. */
    private fun showNoVipCountDialog() {
        com.rainy.dialog.b.a<DialogNoVipCountBinding> { dialog ->
            dialog.E = R.layout.dialog_no_vip_count
            dialog.D = WatchNoVipCountDialogBinder(dialog, this)
            dialog.dismissAction = FinishActivityAction(dialog)
            dialog.g(false)
        }.k(this)
    }

    override fun onDestroy() {
        // The native player is freed here; null makes a later getPlayer build a new one rather
        // than reuse a released one.
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        /** Argument key of the watched camera; WatchViewModel reads it. */
        const val KEY_CAMERA = "camera"

        /** The backend's answer to a stream request once the user's traffic is used up. */
        private const val HTTP_QUOTA_USED_UP = 403

        /** Opens [item]'s live view; on return, CameraResultCallback reports the stream used. */
        fun launch(fragment: HomeFragment, item: Camera) {
            val launcher = ActivityLauncher(fragment)
            // Set before launch so the callback is in place when the page returns.
            launcher.resultCallback = CameraResultCallback(item)
            launcher.launch(WatchActivity::class.java.name, FragmentAttachActivity::class.java, Bundle().apply { putParcelable(KEY_CAMERA, item) })
        }
    }
}
