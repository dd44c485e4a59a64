// Stand-in for CameraX's PreviewView: the view a camera preview is attached to.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private Preview preview;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only keeps the attached preview, so unlike CameraX's PreviewView nothing is shown.
     */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return new Preview.SurfaceProvider() {
            @Override
            public void onSurfaceRequested(Preview attached) {
                preview = attached;
            }
        };
    }
}
