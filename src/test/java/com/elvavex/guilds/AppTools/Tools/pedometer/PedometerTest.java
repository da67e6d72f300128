/*
 * Feeds made-up accelerometer samples through Robolectric's shadow sensor manager to the pedometer
 * tool, and checks the step counter text, including across a pause and resume of the activity. The
 * walk helper builds the stream of samples and returns the next timestamp, so a later stream
 * carries on the same timeline.
 */
package com.elvavex.guilds.AppTools.Tools.pedometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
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
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager shadow = shadowOf(sensors);
        // The accelerometer is added before the activity starts, so it already exists when the
        // tool opens.
        shadow.addSensor(accelerometer);

        MainActivity main = AppHost.start("", "");
        PedometerFragment pedometer = (PedometerFragment) ToolHost.open(main, "گام شمار");
        TextView counter = (TextView) pedometer.getView().findViewById(R.id.toolPedometerCounter);
        // Before any sample arrives the counter shows zero, written with a Persian digit and a
        // trailing space.
        assertEquals("۰ قدم ", counter.getText().toString());

        // the phone at rest, then three steps: a jolt along gravity of 0.2 s each second (50 samples a second)
        long t = walk(shadow, accelerometer, 0, 190);
        // In 190 samples, jolts run at i = 40–49, 90–99 and 140–149. The next would start at 190,
        // past the last sample, so the count is exactly three.
        assertEquals("۳ قدم ", counter.getText().toString());

        // the screen turns off and on again: the count goes on from three
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // Gives the fragment time to take up listening again after the resume.
        AppHost.run(300);
        // Timestamps carry on from t, so time does not jump back; in 90 samples only i = 40–49 is
        // a jolt, which adds one step.
        walk(shadow, accelerometer, t, 90);
        assertEquals("۴ قدم ", counter.getText().toString());
    }

    /** Sends the samples from time t on and returns the time after them. */
    private static long walk(ShadowSensorManager shadow, Sensor accelerometer, long t, int samples) {
        // Samples are 20,000,000 ns (20 ms) apart, which gives 50 per second.
        for (int i = 0; i < samples; i++, t += 20_000_000L) {
            // The first 40 samples (0.8 s) are at rest; after that, the first 10 of every 50 push
            // the z axis from 9.81 to 35.
            boolean jolt = i >= 40 && (i - 40) % 50 < 10;
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(t).setValues(new float[]{0f, 0f, jolt ? 35f : 9.81f}).build());
        }
        return t;
    }
}
