/*
 * A tap counter stored in PrefsHelper under counterKey, so the count survives closing the app.
 * Each tap on the circle reads the stored value, adds one, writes it back and shows it in Persian
 * digits with a 20 ms vibration. Reset stores 0 with a 500 ms vibration. The view is inflated and
 * wired once per fragment instance, while the Vibrator is fetched on every onCreateView.
 */
package com.elvavex.guilds.AppTools.Tools.salavat;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.storage.PrefsHelper;

public class SalavatCounterFragment extends Fragment implements View.OnClickListener, ToolFragmentProvider{
    private View rootView;

    private final String counterKey = "SALAVAT_COUNTER_SAVE_KEY";
    TextView counterText;
    Vibrator vibrator;

    private void initViews() {
        GuildsApp.getInstance().trackScreen("Salavat Counter Tool Fragment");
        counterText = (TextView) rootView.findViewById(R.id.salavatMainCounter);
        rootView.findViewById(R.id.salavatCounterCircle).setOnClickListener(this);
        rootView.findViewById(R.id.salavatResetButton).setOnClickListener(this);
        counterText.setText(StringUtils.intToPersianDigits(PrefsHelper.getInt(counterKey)));
    }

    @Override
    public Fragment createFragment() {
        return new SalavatCounterFragment();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.salavatCounterCircle:
                // Reading from storage on each tap keeps the display and the saved value in step.
                // For example, a stored 41 becomes 42 in both.
                int counterValue = PrefsHelper.getInt(counterKey) + 1;
                PrefsHelper.putInt(counterKey, counterValue);
                counterText.setText(StringUtils.intToPersianDigits(counterValue));
                vibrator.vibrate(20);
                break;
            case R.id.salavatResetButton:
                PrefsHelper.putInt(counterKey, 0);
                counterText.setText(StringUtils.intToPersianDigits(0));
                vibrator.vibrate(500);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tools_salavat_counter, container, false);
            initViews();
        }
        // Placed outside the rootView check so that the vibrator comes from the current activity
        // whenever the view is recreated.
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        return rootView;
    }
}
