package com.elvavex.guilds.AppTools.Tools.pedometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class PedometerTest {

    @Test
    public void countsOneStepPerShakeOfTheAccelerometer() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before the tool opens, so it is there when the tool looks for
        // one.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager shadow = shadowOf(sensors);
        shadow.addSensor(accelerometer);

        PedometerFragment pedometer = (PedometerFragment) ToolHost.open(AppHost.start("", ""), "گام شمار");
        TextView counter = (TextView) pedometer.getView().findViewById(R.id.toolPedometerCounter);
        assertEquals("۰ قدم ", counter.getText().toString());

        // the phone at rest, then three steps: a jolt along gravity of 0.2 s each second (50 samples a second)
        long t = 0;
        // There are 190 samples 20 ms apart (3.8 s). Samples 0–39 are at rest, then samples 40–49,
        // 90–99 and 140–149 are jolts: three 0.2 s jolts one second apart.
        for (int i = 0; i < 190; i++, t += 20_000_000L) {
            boolean jolt = i >= 40 && (i - 40) % 50 < 10;
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(t).setValues(new float[]{0f, 0f, jolt ? 35f : 9.81f}).build());
        }
        // Each jolt counts as exactly one step.
        assertEquals("۳ قدم ", counter.getText().toString());
    }
}
