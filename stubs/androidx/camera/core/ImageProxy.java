// Stand-in for CameraX's ImageProxy: one camera frame handed to an analyzer.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getFormat();

    int getWidth();

    int getHeight();

    Image getImage();

    @Override
    void close();
}
