// Stand-in for the Alivc live pusher (camera + push device): keeps preview/push state and tells the backend stand-in which push URL is live.
package com.alivc.live.pusher;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;

import backend.LiveReport;

public class AlivcLivePusher {
    public enum State { IDLE, INITIALIZED, DESTROYED }

    public enum CameraFacing { FRONT, BACK }

    private State state = State.IDLE;
    private Context context;
    private AlivcLivePushConfig config;
    private SurfaceView previewView;
    private boolean previewing;
    private boolean pushing;
    private boolean paused;
    private String pushUrl;
    private CameraFacing cameraFacing = CameraFacing.FRONT;

    public void init(Context context, AlivcLivePushConfig config) {
        if (state == State.DESTROYED) {
            throw new IllegalStateException("pusher destroyed");
        }
        this.context = context;
        this.config = config;
        state = State.INITIALIZED;
    }

    private void checkInitialized() {
        if (state != State.INITIALIZED) {
            throw new IllegalStateException("pusher not initialized, state " + state);
        }
    }

    /** Starts the preview on the view; when it already runs, only the view is taken. */
    public void startPreview(SurfaceView view) {
        checkInitialized();
        previewView = view;
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
        previewView = null;
    }

    public void startPush(String url) {
        checkInitialized();
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("push url is empty");
        }
        if (pushing) {
            if (url.equals(pushUrl)) {
                return;
            }
            stopPush();
        }
        // Reported first: a URL the backend does not know fails the push.
        LiveReport.started(url);
        pushing = true;
        pushUrl = url;
    }

    public void stopPush() {
        if (!pushing) {
            return;
        }
        pushing = false;
        String url = pushUrl;
        pushUrl = null;
        LiveReport.stopped(url);
    }

    public void switchCamera() {
        checkInitialized();
        // Only the stored facing flips here; no camera is reopened, unlike the SDK pusher.
        cameraFacing = cameraFacing == CameraFacing.FRONT ? CameraFacing.BACK : CameraFacing.FRONT;
    }

    public void pause() {
        checkInitialized();
        paused = true;
    }

    public void resume() {
        checkInitialized();
        paused = false;
    }

    public void destroy() {
        stopPush();
        stopPreview();
        paused = false;
        context = null;
        state = State.DESTROYED;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean isPushing() {
        return pushing;
    }

    public String getPushUrl() {
        return pushUrl;
    }
}
