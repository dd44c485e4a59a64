// Stand-in for the Alivc interactive-mode player: its mode and user.
package com.alivc.live.player;

import com.alivc.live.annotations.AlivcLiveMode;

public class AlivcLivePlayer {
    private final AlivcLiveMode mode;
    private final String userId;

    public AlivcLivePlayer(AlivcLiveMode mode, String userId) {
        this.mode = mode;
        this.userId = userId;
    }

    public AlivcLiveMode getMode() {
        return mode;
    }

    public String getUserId() {
        return userId;
    }
}
