// Stand-in for the TopOn (anythink) splash ad listener: only the no-ad outcome ever happens.
package com.anythink.splashad.api;

import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onNoAdError(AdError adError);
}
