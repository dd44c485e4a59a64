package splashad

import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdListener
import com.welsalia.topon.module.splash.TopOnSplashAdActivity

/**
 * Splash ad events of [loader]: with no ad the splash is over, and the screen is told so.
 */
class SplashAdListener(
    loader: SplashAdLoader,
    private val callback: TopOnSplashAdActivity.SplashAdCallback?
) : ATSplashAdListener {
    /**
     * With no ad the splash ends at once; a null callback drops the event.
     */
    override fun onNoAdError(adError: AdError) {
        callback?.onSplashAdEnd()
    }
}
