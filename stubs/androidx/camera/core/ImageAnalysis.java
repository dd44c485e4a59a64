// Stand-in for CameraX's ImageAnalysis use case: passes each camera frame to its analyzer on the analyzer's executor.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Runs the analyzer on the frame; with no analyzer the frame is closed. False when not delivered. */
    public boolean deliver(final ImageProxy image) {
        final Analyzer a = analyzer;
        Executor e = executor;
        if (a == null || e == null) {
            image.close();
            return false;
        }
        e.execute(new Runnable() {
            @Override
            public void run() {
                a.analyze(image);
            }
        });
        return true;
    }

    public static final class Builder {
        /** The stand-in camera sends the frames it is given, whatever their size. */
        public Builder setTargetResolution(Size size) {
            return this;
        }

        /**
         * The rotation is ignored in this stub; CameraX uses it for the output rotation.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
