/*
 * Switches the torch with the deprecated android.hardware.Camera API on versions before Lollipop.
 * turnOn opens the default camera, starts a preview, sets the torch flash mode and schedules
 * TorchTimeoutTask. turnOff cancels that timer, sets the off mode and releases the camera. The
 * camera field acts as the on flag, so repeated calls to either method change nothing. Both return
 * false on failure instead of throwing.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Build;
import android.os.Handler;

@SuppressWarnings("deprecation")
public class LegacyFlashController {
    private Camera camera;
    /**
     * Bound to the constructing thread's Looper, so the timeout runs on that thread.
     */
    private Handler handler = new Handler();

    public boolean turnOn() {
        try {
            if (camera == null) {
                camera = Camera.open();
                camera.startPreview();

                Parameters params = camera.getParameters();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    params.setFlashMode(Parameters.FLASH_MODE_TORCH);
                } else {
                    params.set("flash-mode", "torch");
                }

                camera.setParameters(params);

                // Turn the torch off automatically after 3 minutes.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new TorchTimeoutTask(this), 180000);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean turnOff() {
        try {
            if (camera != null) {
                // Cancels the pending timeout so it cannot fire after a later turnOn.
                handler.removeCallbacksAndMessages(null);

                Camera.Parameters params = camera.getParameters();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    params.setFlashMode(Parameters.FLASH_MODE_OFF);
                } else {
                    params.set("flash-mode", "off");
                }

                camera.setParameters(params);

                // Stops the preview started in turnOn before the camera is released.
                camera.stopPreview();
                camera.release();

                // Clearing the field lets the next turnOn open the camera again.
                camera = null;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
