// Stand-in for CameraX's CameraSelector: which camera to bind (the stand-in device has one).
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
