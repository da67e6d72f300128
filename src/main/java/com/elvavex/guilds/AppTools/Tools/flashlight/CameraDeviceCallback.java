/*
 * Continues CameraFlashController's setup once the camera device opens. It stores the device on
 * the controller and builds a preview request with auto-exposure on. It aims that request at an
 * off-screen Surface, backed by a new SurfaceTexture sized by choosePreviewSize. It then starts a
 * capture session on that one surface, and CameraSessionCallback begins the repeating request once
 * it is configured. Later torch changes only rewrite FLASH_MODE on this same builder. Disconnects
 * and errors are ignored.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class CameraDeviceCallback extends CameraDevice.StateCallback {

    final CameraFlashController controller;
    CameraDeviceCallback(CameraFlashController controller){
        this.controller = controller;
    }
    @Override
    public void onOpened(CameraDevice camera) {
        controller.cameraDevice = camera;
        try {
            // TEMPLATE_PREVIEW, with auto-exposure then switched on.
            controller.requestBuilder = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            controller.requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);

            List<Surface> outputs = new ArrayList<>();

            // The texture is attached to no view; it only supplies the output surface that the
            // session and the request need.
            controller.surfaceTexture = new SurfaceTexture(1);

            // choosePreviewSize throws IllegalStateException if the camera lists no SurfaceTexture
            // output sizes.
            Size mPreviewSize = controller.choosePreviewSize(controller.cameraDevice.getId());

            controller.surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            controller.previewSurface = new Surface(controller.surfaceTexture);
            outputs.add(controller.previewSurface);
            // The surface has to be both a session output and a request target for the repeating
            // request to be accepted.
            controller.requestBuilder.addTarget(controller.previewSurface);

            // With a null handler, session callbacks arrive on the calling thread's looper.
            camera.createCaptureSession(outputs, new CameraSessionCallback(controller), null);
            return;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {

    }

    @Override
    public void onError(CameraDevice camera, int error) {

    }
}
