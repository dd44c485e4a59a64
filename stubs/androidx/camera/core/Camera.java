// Stand-in for CameraX's Camera: the camera that use cases are bound to.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
