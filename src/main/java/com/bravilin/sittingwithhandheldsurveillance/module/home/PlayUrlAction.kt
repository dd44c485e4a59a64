package com.bravilin.sittingwithhandheldsurveillance.module.home

import com.aliyun.player.source.UrlSource

/**
 * Sets the given URL as the player's data source and prepares playback.
 */
internal fun WatchActivity.PlayUrlAction(url: String) {
    val source = UrlSource().apply {
        this.uri = url
    }
    // The source must be set before prepare(), since prepare works on whatever source the player
    // currently holds.
    getPlayer().setDataSource(source)
    getPlayer().prepare()
}
