/*
 * Robolectric tests of the flashlight tool on a simulated back camera with a flash. Two shadows
 * stand in for the camera classes: one records the flash mode of the request the app repeats, and
 * the other passes a handler on the caller's looper when the app gives none. Before each test the
 * camera is registered, the controller's static instance is cleared and the recorded mode is
 * reset, so nothing carries over between tests.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FlashlightTest.TorchSession.class, FlashlightTest.Camera.class})
public class FlashlightTest {

    /** The camera's capture session, keeping the flash mode of the request the app last repeats. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class TorchSession extends ShadowCameraCaptureSessionImpl {
        /**
         * Static so the test can read it without reaching the session; null means no repeating
         * request has been made since the last reset.
         */
        static Integer flashMode;

        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            flashMode = request.get(CaptureRequest.FLASH_MODE);
            // No capture runs and the callback is not called; the returned sequence id is always
            // 1.
            return 1;
        }
    }

    /** The camera device, answering on the calling thread's looper when no handler is given, as Android does. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl")
    public static class Camera extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
            // Looper.myLooper() is the looper of the calling thread, so the session callbacks run
            // when that looper is idled, as AppHost.run does.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private View screen, button;

    @Before
    public void backCameraWithAFlash() throws Exception {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(
                new StreamConfiguration[]{new StreamConfiguration(ImageFormat.PRIVATE, 640, 480, false)},
                new StreamConfigurationDuration[0], new StreamConfigurationDuration[0],
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false));
        // Registered as camera id 0 with the application's camera service.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
        // The controller is kept in a static field; clearing it makes each test build a new one
        // against the camera just added instead of reusing one from an earlier test.
        ReflectionHelpers.setStaticField(CameraFlashController.class, "instance", null);
        TorchSession.flashMode = null;
    }

    private void openFlashlight() throws Exception {
        main = AppHost.start("", "");
        screen = ToolHost.open(main, "چراغ قوه").getView();
        button = screen.findViewById(R.id.toolsFlashLightButton);
    }

    @Test
    public void tapLightsTheTorchAndTheWhiteScreenAndTapAgainPutsThemOut() throws Exception {
        // Granted before the tool opens, so the first tap lights the torch without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openFlashlight();
        button.performClick();
        assertEquals(CameraMetadata.FLASH_MODE_TORCH, (int) TorchSession.flashMode);
        // The screen turns white while the torch is lit and black once it is put out.
        assertEquals(app.getColor(R.color.white), ((ColorDrawable) screen.getBackground()).getColor());

        button.performClick();
        assertEquals(CameraMetadata.FLASH_MODE_OFF, (int) TorchSession.flashMode);
        assertEquals(app.getColor(R.color.black), ((ColorDrawable) screen.getBackground()).getColor());
    }

    @Test
    public void withoutTheCameraPermissionItAsksAndLightsOnceTheUserAllowsIt() throws Exception {
        openFlashlight();
        button.performClick();
        // Without the permission the first tap only requests it, so no flash mode is checked yet.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // Android's permission dialog pauses the app while the user allows the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppHost.run(300);
        button.performClick();
        // Each tap toggles the light, as the other test shows, so ending in torch mode after two
        // taps means the light was already lit when the activity resumed.
        button.performClick();
        assertEquals(CameraMetadata.FLASH_MODE_TORCH, (int) TorchSession.flashMode);
    }
}
