// Stand-in for CameraX's UseCase: the base of what a camera is bound with.
package androidx.camera.core;

public abstract class UseCase {
}
