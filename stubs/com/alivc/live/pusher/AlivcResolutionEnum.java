// Stand-in for the Alivc live pusher's resolution choice.
package com.alivc.live.pusher;

public enum AlivcResolutionEnum {
    RESOLUTION_540P
}
