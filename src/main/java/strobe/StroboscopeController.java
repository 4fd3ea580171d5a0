/*
 * Controls the flash unit through the camera2 torch API. The constructor picks the first camera
 * that reports a flash. setTorch switches the torch and records its state. toggle starts or stops
 * the flip runnable, which inverts the torch and reposts itself on the main thread every frequency
 * ms.
 */
package strobe;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/** Drives the torch of the first camera with a flash: steady, or flashing every frequency ms. */
public final class StroboscopeController {
    // Interval between torch flips, in ms
    public long frequency;

    private final CameraManager cameraManager;
    private String cameraId;
    /**
     * All flips run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private boolean torchOn;
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            setTorch(!torchOn);
            // frequency is read on each repost, so a change applies from the next flip; a full
            // on-off cycle takes twice frequency.
            handler.postDelayed(this, frequency);
        }
    };

    public StroboscopeController(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /** Starts the strobe, or stops it and turns the torch off. */
    public void toggle() {
        running = !running;
        // Removing any pending flip first keeps repeated toggles from running two loops at once.
        handler.removeCallbacks(flip);
        if (running) {
            // Runs the first flip immediately instead of waiting one interval.
            flip.run();
        } else {
            setTorch(false);
        }
    }

    public void setTorch(boolean on) {
        try {
            cameraManager.setTorchMode(cameraId, on);
            // torchOn changes only after a successful call, so after a failure the next flip works
            // from the last state that succeeded.
            torchOn = on;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
