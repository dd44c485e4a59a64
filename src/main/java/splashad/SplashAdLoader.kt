/*
 * Prepares a splash ad tied to a lifecycle owner: the constructor registers a lifecycle observer,
 * creates the ad with its listeners and marks the loader as waiting. A later load happens only
 * through loadPendingAd, after pendingLoad has been set.
 */
package splashad

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.splash.SplashAdHelperObserver
import com.welsalia.topon.module.splash.TopOnSplashAdActivity
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo

/**
 * 开屏广告加载，并加入生命周期感知
 * */
class SplashAdLoader(
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner,
    mPlacementId: String,
    timeout: Int,
    callback: TopOnSplashAdActivity.SplashAdCallback?,
    skipInfo: ATSplashSkipInfo?,
) {

    var waiting = false

    val splashAd: ATSplashAd
    val skipInfo: ATSplashSkipInfo?

    /**
     * 处在等待中但是需要重新加载
     * */
    var pendingLoad = false

    var container: ViewGroup? = null

    init {
        lifecycleOwner.lifecycle.addObserver(SplashAdHelperObserver(this))

        this.skipInfo = skipInfo

        //实例化开屏广告位对象
        splashAd = ATSplashAd(activity, mPlacementId, SplashAdListener(this, callback), timeout)
        //设置开屏广告的源的状态监听器
        splashAd.setAdSourceStatusListener(SourceStatusListener())
        ATSplashAd.entryAdScenario(mPlacementId, null)
        // Set last, after the ad object and listeners exist; the constructor itself never calls
        // loadAd.
        waiting = true
    }

    fun loadPendingAd() {
        // Does nothing unless a reload was requested; both flags are cleared before loadAd starts.
        if (pendingLoad) {
            pendingLoad = false
            waiting = false
            splashAd.loadAd()
        }
    }
}
