// Stand-in for the Alivc live SDK's push/play modes.
package com.alivc.live.annotations;

public enum AlivcLiveMode {
    AlivcLiveBasicMode, AlivcLiveInteractiveMode;

    public String getName() {
        return name();
    }
}
