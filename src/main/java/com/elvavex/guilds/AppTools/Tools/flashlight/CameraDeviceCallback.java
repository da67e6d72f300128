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

    final CameraFlashController outer;
    CameraDeviceCallback(CameraFlashController ref){
        outer = ref;
    }
    @Override
    public void onOpened(CameraDevice camera) {
        outer.cameraDevice = camera;
        try {
            // TEMPLATE_PREVIEW, with auto-exposure then switched on.
            outer.requestBuilder = outer.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            outer.requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);

            List<Surface> outputs = new ArrayList<>();

            // The texture name 1 is just a handle; the frames are never displayed.
            outer.surfaceTexture = new SurfaceTexture(1);

            // An IllegalStateException from here is not caught by the CameraAccessException
            // handler.
            Size mPreviewSize = outer.choosePreviewSize(outer.cameraDevice.getId());

            outer.surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            outer.previewSurface = new Surface(outer.surfaceTexture);
            outputs.add(outer.previewSurface);
            outer.requestBuilder.addTarget(outer.previewSurface);

            camera.createCaptureSession(outputs, new CameraSessionCallback(outer), null);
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
