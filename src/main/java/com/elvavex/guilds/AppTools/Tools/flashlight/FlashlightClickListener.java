/*
 * Toggles the flashlight on each tap, taking the fragment's flashOn flag as the current state. It
 * calls CameraFlashController on Lollipop and later, or the fragment's LegacyFlashController
 * before that. It then flips the flag, swaps the black and white colours and changes the title.
 * The flag and colours change whether or not the controller actually switched the torch.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elvavex.country.GreeceGardi.R;

class FlashlightClickListener implements View.OnClickListener{

    final FlashlightFragment fragment;

    FlashlightClickListener(FlashlightFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if (fragment.flashOn) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getInstance is null unless init has run since the last release;
                // FlashlightFragment.onResume provides that.
                CameraFlashController.getInstance().turnOff();
            } else {
                // legacyController is created in onResume, so this path relies on the fragment
                // having resumed.
                fragment.legacyController.turnOff();
            }
            fragment.flashOn = false;
            fragment.rootView.setBackgroundResource(R.color.black);
            fragment.buttonView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
            fragment.titleView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
            // The title always names the action that the next tap will perform.
            fragment.titleView.setText("روشن کردن");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CameraFlashController.getInstance().turnOn();
        } else {
            fragment.legacyController.turnOn();
        }
        fragment.flashOn = true;
        fragment.rootView.setBackgroundResource(R.color.white);
        fragment.buttonView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.black));
        fragment.titleView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.black));
        fragment.titleView.setText("خاموش کردن");
    }
}
