// Stand-in for CameraX's ProcessCameraProvider: the process's camera, which sends the frames it is given to the bound analyzers.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private LifecycleOwner owner;
    private final List<UseCase> useCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * In this stub the future is already complete when returned, always with one shared instance,
     * whereas CameraX completes it only once CameraX has initialized.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<ProcessCameraProvider>() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<ProcessCameraProvider> completer) {
                completer.set(INSTANCE);
                return "ProcessCameraProvider";
            }
        });
    }

    /**
     * Unlike CameraX, this stub ignores the selector and does not check for the main thread. When
     * the owner changes, it drops the use cases bound for the earlier owner instead of keeping
     * them with that owner.
     */
    public synchronized Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... cases) {
        if (owner != lifecycleOwner) {
            useCases.clear();
        }
        owner = lifecycleOwner;
        useCases.addAll(Arrays.asList(cases));
        return new Camera() {
            @Override
            public CameraControl getCameraControl() {
                return new CameraControl() {
                };
            }

            @Override
            public CameraInfo getCameraInfo() {
                return new CameraInfo() {
                };
            }
        };
    }

    public synchronized void unbindAll() {
        owner = null;
        useCases.clear();
    }

    /**
     * The camera takes a frame: it goes to the analyzers bound to a started lifecycle, and is
     * closed when none takes it. Returns whether an analyzer got it. A destroyed owner unbinds.
     */
    public boolean deliverFrame(ImageProxy image) {
        List<ImageAnalysis> targets = new ArrayList<>();
        synchronized (this) {
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                unbindAll();
            }
            if (owner != null && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                for (UseCase useCase : useCases) {
                    if (useCase instanceof ImageAnalysis) {
                        targets.add((ImageAnalysis) useCase);
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            image.close();
            return false;
        }
        boolean delivered = false;
        for (ImageAnalysis analysis : targets) {
            delivered |= analysis.deliver(image);
        }
        return delivered;
    }
}
