/*
 * Finishes the flash setup once the capture session on the preview surface is configured. It
 * stores the session on the controller and starts the builder's current request repeating. From
 * then on, turnOn and turnOff can resubmit that request with a new flash mode. A failed
 * configuration is ignored.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    final CameraFlashController controller;
    CameraSessionCallback(CameraFlashController controller){
        this.controller = controller;
    }
    @Override
    public void onConfigured(CameraCaptureSession session) {
        controller.captureSession = session;
        try {
            controller.captureSession.setRepeatingRequest(controller.requestBuilder.build(), null, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {

    }
}
