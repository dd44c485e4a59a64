/*
 * Runs a_2 against Robolectric's shadow AudioManager, which records the last focus request and the
 * last abandoned one as objects the test can inspect. One test sets the helper up with the
 * application context first; the other calls a() and b() with no set-up.
 */
package com.anythink.basead.a

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad player's audio-focus helper: a transient media request, given back with the same request. */
@RunWith(RobolectricTestRunner::class)
class AudioFocusTest {

    @Test
    fun requestsTransientMediaFocusAndAbandonsThatRequest() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val focus = a_2()
        focus.a(RuntimeEnvironment.getApplication())
        assertTrue(focus.a())
        // The shadow keeps the platform AudioFocusRequest object itself, so its gain, usage and
        // delayed-gain flag can be read.
        val request = shadowOf(manager).lastAudioFocusRequest.audioFocusRequest
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, request.focusGain)
        assertEquals(AudioAttributes.USAGE_MEDIA, request.audioAttributes.usage)
        assertFalse(request.acceptsDelayedFocusGain())
        focus.b()
        // assertSame: the abandoned request must be that same object, not an equal new one.
        assertSame(request, shadowOf(manager).lastAbandonedAudioFocusRequest)

        // The shadow answers the next request with failure, and a() must then return false.
        shadowOf(manager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED)
        assertFalse(focus.a())
    }

    @Test
    fun beforeSetUpFocusIsNotGrantedAndReleaseIsHarmless() {
        val focus = a_2()
        assertFalse(focus.a())
        focus.b()
    }
}
