// Stand-in for the Alivc interactive-mode player's configuration (no settings are used).
package com.alivc.live.player;

public class AlivcLivePlayConfig {
}
