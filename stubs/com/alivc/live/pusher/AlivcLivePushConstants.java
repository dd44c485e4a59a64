// Stand-in for the Alivc live pusher's constants: the kinds of reported events.
package com.alivc.live.pusher;

public class AlivcLivePushConstants {
    public enum EventType {
        action, error, event;

        /** The log topic an event of this kind is filed under. */
        public String getTopic() {
            return name();
        }
    }
}
