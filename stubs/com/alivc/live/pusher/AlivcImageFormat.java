// Stand-in for the Alivc live pusher's image formats.
package com.alivc.live.pusher;

public enum AlivcImageFormat {
    IMAGE_FORMAT_YUV420P
}
