// Stand-in for the Aliyun player: prepares only a URL that the backend stand-in says is live, else reports an error.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import backend.LiveReport;

import com.aliyun.player.source.UrlSource;

public class AliPlayer {
    public enum State { IDLE, PREPARING, PREPARED, STARTED, ERROR, RELEASED }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    public static class ErrorInfo {
        /** The source is not set, or its stream is not live. */
        public static final int CODE_NOT_LIVE = 1;

        private final int code;
        private final String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private UrlSource source;
    private SurfaceHolder display;
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;

    AliPlayer() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    public void setDataSource(UrlSource source) {
        checkNotReleased();
        this.source = source;
        state = State.IDLE;
    }

    /** Checks the source now; the prepared or error callback follows on the main thread. */
    public void prepare() {
        checkNotReleased();
        final String url = source == null ? null : source.getUri();
        // This live check is a blocking HTTP call on the calling thread, where the SDK's prepare
        // returns at once.
        final boolean live = isLive(url);
        state = State.PREPARING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state != State.PREPARING) {
                    return;
                }
                if (live) {
                    state = State.PREPARED;
                    if (preparedListener != null) {
                        preparedListener.onPrepared();
                    }
                } else {
                    state = State.ERROR;
                    if (errorListener != null) {
                        errorListener.onError(new ErrorInfo(ErrorInfo.CODE_NOT_LIVE, "stream is not live: " + url));
                    }
                }
            }
        });
    }

    /** Plays once prepared; before that it does nothing. */
    public void start() {
        if (state == State.PREPARED) {
            state = State.STARTED;
        }
    }

    public void release() {
        state = State.RELEASED;
        display = null;
        preparedListener = null;
        errorListener = null;
    }

    /** Asks the backend that issued the URL; no URL, or no answer, is not live. */
    private static boolean isLive(String url) {
        if (url == null) {
            return false;
        }
        try {
            return LiveReport.isLive(url);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void checkNotReleased() {
        if (state == State.RELEASED) {
            throw new IllegalStateException("player released");
        }
    }

    public State getState() {
        return state;
    }

    public UrlSource getDataSource() {
        return source;
    }
}
