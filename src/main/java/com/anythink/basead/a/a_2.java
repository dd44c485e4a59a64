/*
 * Requests and releases transient audio focus for media playback through AudioManager. The
 * context-taking a must run first: it caches the AudioManager and, on API 26 and above, builds the
 * AudioFocusRequest that the boolean a and b later reuse. Below API 26 the legacy stream-based
 * calls with a null listener are used instead.
 */
package com.anythink.basead.a;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public class a_2 {
    public static final String a = "a";
    private AudioManager b;
    private AudioFocusRequest c;

    public final void a(Context context) {
        b = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE) //设置音频内容类型
                    .build();

            // AUDIOFOCUS_GAIN_TRANSIENT asks for focus for a short time only. Delayed gain is off,
            // so the request is answered at once as granted or failed.
            c = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(playbackAttributes)    //设置各项AUDIO属性
                    .setAcceptsDelayedFocusGain(false) //是否开启焦点延迟效果
                    .build();
        }
    }

    public final boolean a() {
        try {
            int result;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = b.requestAudioFocus(c);
            } else {
                result = b.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }

            // Any other result returns false. So does any exception, such as b being null when
            // setup was never run.
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    public final void b() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                b.abandonAudioFocusRequest(c);
            } else {
                b.abandonAudioFocus(null);
            }

        } catch (Exception e) {
        }
    }

}
