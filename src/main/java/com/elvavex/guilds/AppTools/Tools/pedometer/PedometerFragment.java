/*
 * Counts steps by feeding raw accelerometer readings into a ShakeDetector and counting each
 * reported shake as one step, shown with Persian digits. Views, sensor manager and detector are
 * set up once, when the layout is first inflated. The listener is registered at the fastest rate
 * in onResume and removed in onPause, so counting happens only while the fragment is resumed. The
 * count lives in this instance and starts again at zero on setup. As a ToolFragmentProvider it
 * also hands out new instances of itself.
 */
package com.elvavex.guilds.AppTools.Tools.pedometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tools.motion.ShakeDetector;
import com.elvavex.guilds.AppTools.Tools.motion.ShakeListener;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Utils.StringUtils;

public class PedometerFragment extends Fragment implements SensorEventListener, ShakeListener, ToolFragmentProvider {


    View rootView;
    TextView counterView;
    private ShakeDetector stepCounter;
    private SensorManager sensorManager;
    private Sensor stepSensor;

    private void showSteps(int count) {
        // The count plus a unit word is built first, and the whole text is then converted to
        // Persian digits.
        counterView.setText(StringUtils.toPersianDigits(count + " قدم "));
    }

    private void initSensors() {
        GuildsApp.getInstance().trackScreen("Pedometer Tool Fragment");
        counterView = (TextView) rootView.findViewById(R.id.toolPedometerCounter);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        stepCounter = new ShakeDetector();
        stepCounter.setListener(this);
        stepCount = 0;
        showSteps(0);
    }



    @Override
    public Fragment createFragment() {
        // Returns a new fragment each time, not this one, so each shown tool has its own count and
        // sensor state.
        return new PedometerFragment();
    }

    private int stepCount;
    @Override
    public void onShake(long timestamp) {
        // One detected shake counts as exactly one step; nothing weighs its strength.
        stepCount++;
        showSteps(stepCount);
    }



    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tool_pedometer, container, false);
            // Runs only on first inflation. onResume relies on sensorManager and stepSensor set
            // here, which holds because onCreateView comes before onResume.
            initSensors();
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {

        // The listener is registered only for the accelerometer, and this check keeps out any
        // other sensor type.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            // Passes the event time in nanoseconds and the x, y and z acceleration in m/s² as the
            // detector's input.
            this.stepCounter.update(event.timestamp, event.values[0], event.values[1], event.values[2]);
        }
    }
}
