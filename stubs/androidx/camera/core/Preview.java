// Stand-in for CameraX's Preview use case: hands the camera's preview to a surface provider.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    /** Receives the preview once it is attached. */
    public interface SurfaceProvider {
        void onSurfaceRequested(Preview preview);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        // Called at once here, unlike CameraX's later surface request.
        if (provider != null) {
            provider.onSurfaceRequested(this);
        }
    }

    public static final class Builder {
        /** The stand-in camera sends the frames it is given, whatever their size. */
        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
