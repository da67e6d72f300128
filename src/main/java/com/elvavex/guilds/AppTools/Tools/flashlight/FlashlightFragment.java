/*
 * Shows a flashlight button screen and ties the torch to the fragment lifecycle. The view is
 * inflated once and cached, and FlashlightClickListener flips flashOn and the colours on each tap.
 * onResume prepares the backend for the running Android version: the camera2 singleton on Lollipop
 * and later, or a new LegacyFlashController before that. onPause releases or switches off that
 * backend.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.GuildsApp;

public class FlashlightFragment extends Fragment implements ToolFragmentProvider {
    View rootView;
    TextView buttonView;
    TextView titleView;
    LegacyFlashController legacyController;
    /**
     * Starts false to match the black screen and the turn-on title from setupViews; onPause does
     * not reset it, so after a resume with the flag still true, the next tap takes the off branch.
     */
    boolean flashOn = false;

    private void setupViews() {
        GuildsApp.getInstance().trackScreen("FlashLight Tool Fragment");
        buttonView = (TextView) rootView.findViewById(R.id.flashLightButton);
        titleView = (TextView) rootView.findViewById(R.id.flashLightButtonTitle);
        rootView.setBackgroundResource(R.color.black);
        buttonView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        titleView.setText("روشن کردن");
        this.rootView.findViewById(R.id.toolsFlashLightButton).setOnClickListener(new FlashlightClickListener(this));
    }

    @Override
    public Fragment createFragment() {
        return new FlashlightFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the cached view unchanged, keeping its current colours and listener.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tool_flashlight, container, false);
            setupViews();
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // release clears the singleton, so the next onResume builds a fresh controller that
            // checks the permission again.
            CameraFlashController.getInstance().release();
        } else if (this.legacyController != null) {
            this.legacyController.turnOff();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // getActivity() is passed so that a missing permission can later be requested through
            // it.
            CameraFlashController.init(getActivity());
        } else {
            // A new controller replaces the old one, which onPause has already turned off.
            this.legacyController = new LegacyFlashController();
        }
    }
}
