/*
 * Hosts the home screen. On first view creation it tracks the screen, asks MainActivity to
 * authorize, sets the status bar colour and toolbar title, and wires the search and settings
 * buttons. The bottom MenuBarView switches child fragments through HomeMenuListener, and selecting
 * item 1 at setup shows the map first.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.UIs.Views.MenuBarListener;
import com.elvavex.guilds.UIs.Views.MenuBarView;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.features.ConfigData;

public class HomeFragment extends Fragment implements View.OnClickListener {

    View rootView;

    MenuBarView menuBar;

    /**
     * Picks which child fragment is shown for menu ids 1 to 5.
     */
    MenuBarListener menuListener = new HomeMenuListener(this);
    MenuBarListener childMenuListener = new HomeMapMenuListener(this);

    TextView titleView;


    private void setupViews() {
        GuildsApp.getInstance().trackScreen("Home Fragment");

        MainActivity.getInstance().authorize();

        MainActivity.getInstance().setStatusBarColor(R.color.GuildsDarkThemeColor);
        titleView = (TextView) rootView.findViewById(R.id.toolbarAppTitle);
        titleView.setText(ConfigData.persianName);

        rootView.findViewById(R.id.toolbarSearchButton).setOnClickListener(this);
        rootView.findViewById(R.id.toolbarSettingButton).setOnClickListener(this);
        menuBar = (MenuBarView) rootView.findViewById(R.id.homeFragmentsHolderMenuBar);
        menuBar.setListener(menuListener);
        // نقشه مسلما باید فعال باشد
        menuBar.selectItem(1);
    }


    /**
     * Shows the activity's exit dialog.
     */
    public void showMainMenu() {
        MainActivity.getInstance().showExitDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Search opens only if it isn't already visible, so repeated taps don't stack a second
            // search screen.
            case R.id.toolbarSearchButton: {
                // check to see if the search dialog is currently visible
                if (!FragmentNavigator.isSearchVisible(getActivity())) {
                    // now show the search dialog
                    FragmentNavigator.showSearch(getActivity());
                }
                break;
            }
            case R.id.toolbarSettingButton: {
                FragmentNavigator.showSettings(getActivity());
                break;
            }
        }
    }

    public HomeFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated once; later calls reuse rootView, so setupViews, and with it authorize and
        // screen tracking, run once per fragment object.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_fragments_holder, null);

            setupViews();
        }
        return rootView;
    }

}
