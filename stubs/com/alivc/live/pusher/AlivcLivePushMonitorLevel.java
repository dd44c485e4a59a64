// Stand-in for the Alivc live pusher's event-monitoring levels.
package com.alivc.live.pusher;

public enum AlivcLivePushMonitorLevel {
    ALL, CUT, NONE
}
