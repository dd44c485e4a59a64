/*
 * Ad type tags for placement configs. The splash preloads only the placements marked INTERSTITIAL.
 */
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL }
}
