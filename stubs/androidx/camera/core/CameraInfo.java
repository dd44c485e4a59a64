// Stand-in for CameraX's CameraInfo: what is known about a bound camera (nothing is read).
package androidx.camera.core;

public interface CameraInfo {
}
