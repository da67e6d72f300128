/*
 * Drives the torch through the camera2 API as a process-wide singleton, created by init and
 * cleared by release. The constructor checks the CAMERA permission. If camera "0" reports a flash
 * and permission is held, it opens that camera with CameraDeviceCallback. That callback and
 * CameraSessionCallback then fill requestBuilder, surfaceTexture, previewSurface, cameraDevice and
 * captureSession asynchronously. turnOn and turnOff only set FLASH_MODE on the shared builder and
 * resubmit it as the repeating request, so they need the session to exist. When not ready, they
 * request the permission and record the wanted state instead.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Size;
import android.view.Surface;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class CameraFlashController {

    /**
     * Null before init and after release, and getInstance returns it as is.
     */
    private static CameraFlashController instance;

    /**
     * requestPermission casts this to Activity, so with any other context the request fails
     * silently.
     */
    private final Context context;

    private boolean flashAvailable;
    private boolean permissionGranted;
    /**
     * Together with captureSession, surfaceTexture, previewSurface and cameraDevice, this is
     * written by the camera callbacks rather than by this class; release clears the device and
     * session.
     */
    CaptureRequest.Builder requestBuilder;
    CameraCaptureSession captureSession;
    SurfaceTexture surfaceTexture;
    Surface previewSurface;
    private CameraManager cameraManager;
    CameraDevice cameraDevice;
    private CameraDeviceCallback deviceCallback;
    /**
     * Set by requestPermission to the state the user asked for while the controller was not ready.
     */
    private FlashMode pendingMode;
    private boolean pendingTurnOn = false;

    private CameraFlashController(Context mContext) {
        this.context = mContext;
        // Errors are swallowed, so a failure here leaves the fields at their defaults and
        // permissionGranted false.
        try {
            cameraManager = (CameraManager) context.getSystemService(android.content.Context.CAMERA_SERVICE);
            deviceCallback = new CameraDeviceCallback(this);
            this.checkPermission();
        } catch (Exception e) {
        }
        try {
            // Must follow checkPermission, because initFlash opens the camera only if
            // permissionGranted is already true.
            this.initFlash();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by CameraDeviceCallback.onOpened to size the off-screen preview texture.
     */
    Size choosePreviewSize(String cameraId) throws CameraAccessException {
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        Size[] choices = map.getOutputSizes(SurfaceTexture.class);

        if (choices == null || choices.length == 0) {
            throw new IllegalStateException("Camera " + cameraId + "doesn't support any outputSize.");
        }

        // Takes each size that is not larger than the current pick in either dimension.
        Size chosenSize = choices[0];
        // Example: choices 1920x1080, 640x480, 1280x720 give 640x480, because 1280x720 is not
        // within 640x480; each replacement only shrinks, so the result never exceeds choices[0].
        for (Size s : choices) {
            if (chosenSize.getWidth() >= s.getWidth() && chosenSize.getHeight() >= s.getHeight()) {
                chosenSize = s;
            }
        }

        return chosenSize;
    }

    /**
     * Null until init succeeds, and null again after release.
     */
    public static CameraFlashController getInstance() {
        return instance;
    }

    /**
     * Creates the controller only once: later calls keep the existing instance and its context
     * until release clears it. Construction errors are swallowed.
     */
    public static void init(Context context) {
        try {
            if (instance == null) {
                instance = new CameraFlashController(context);
            }
        } catch (Exception e) {

        }
    }

    private void requestPermission(boolean turnOn, FlashMode mode) {
        try {
            // 42 is the request code handed back to the Activity's permission result callback.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 42);
            // Recorded only when the request call returned without throwing.
            pendingTurnOn = turnOn;
            pendingMode = mode;
            return;
        } catch (Exception e) {
            return;
        }
    }

    private void checkPermission() {
        try {
            // Only reads the current grant; this method never asks the user.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
                return;
            }
            permissionGranted = false;
            return;
        } catch (Exception e) {
            return;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initFlash() throws CameraAccessException {
        try {
            // Only camera id "0" is used, both for the flash check and for opening.
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics("0");
            // A missing FLASH_INFO_AVAILABLE value counts as no flash.
            if (cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) != null) {
                flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (flashAvailable && permissionGranted) {
                    // Opening is asynchronous; with a null handler, onOpened runs on the caller's
                    // looper.
                    cameraManager.openCamera("0", deviceCallback, null);
                    return;
                }
                return;
            }
            flashAvailable = false;
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Can be true before the asynchronous session setup has finished.
     */
    public boolean isFlashReady() {
        return flashAvailable && permissionGranted;
    }

    public void turnOn() {
        try {
            if (isFlashReady()) {
                try {
                    // TORCH keeps the flash lit for as long as the repeating request runs.
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                    // Replacing the repeating request applies the new flash mode to every
                    // following frame.
                    captureSession.setRepeatingRequest(requestBuilder.build(), null, null);
                    return;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Reached when the flash is missing as well as when permission is missing; a later
            // grant takes effect only after release and a new init.
            requestPermission(true, FlashMode.ON);
            return;
        } catch (Exception e2) {
            return;
        }
    }

    public void turnOff() {
        try {
            if (isFlashReady()) {
                try {
                    requestBuilder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                    captureSession.setRepeatingRequest(requestBuilder.build(), null, null);
                    return;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    return;
                }
            }
            requestPermission(true, FlashMode.OFF);
            return;
        } catch (Exception e2) {
            return;
        }
    }

    /**
     * Closes the camera and its session when they exist; clearing instance lets the next
     * init check the permission and open the camera again.
     */
    public void release() {
        if (cameraDevice != null) {
            try {
                if (captureSession != null) {
                    captureSession.close();
                }
                cameraDevice.close();
                cameraDevice = null;
                captureSession = null;
            } catch (Exception e) {
            }
        }
        instance = null;
    }
}
