// Stand-in for CameraX's CameraControl: the controls of a bound camera (none are used).
package androidx.camera.core;

public interface CameraControl {
}
