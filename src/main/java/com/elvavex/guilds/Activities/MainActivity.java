/*
 * Decides at start-up whether to hand over to the intro or to build the main screen, then starts
 * the background loads: city and category caches, notifications, the remote config followed by
 * ads, and the offline directory while none is stored. The static instance gives other code the
 * last created activity. Dialogs and the action listener call back into its public methods for the
 * login prompt, exit, status bar colour and location settings.
 */
package com.elvavex.guilds.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.PushService.InitNotification;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.Views.ItemIndexListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.ImagePicker;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.data.OfflineLocationCache;
import com.elvavex.guilds.data.WikiCityCache;
import com.elvavex.guilds.fragments.HomeFragment;
import com.elvavex.guilds.fragments.LoginRegisterFragment;
import com.elvavex.guilds.search.category.CategoryCache;
import com.elvavex.guilds.session.SessionManager;

/**
 * Launcher and host of every screen. Sends a first run, or a run after logout, to the intro, which
 * comes back with EXTRA_LAUNCH_MODE: 1 login, 2 register, 3 guest.
 */
public class MainActivity extends BaseActivity {

    public static final String EXTRA_LAUNCH_MODE = "LAUNCH_MODE";

    /**
     * Set at the start of every onCreate, before any redirect to the intro.
     */
    private static MainActivity instance;

    /**
     * Listener of the quick action menu shown on the home screens.
     */
    public ItemIndexListener contentView = new MainActionListener(this);

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // 0 means the intent carries no launch mode.
        int mode = getIntent().getIntExtra(EXTRA_LAUNCH_MODE, 0);
        // Only a start without a mode can redirect, and the intro always comes back with a mode,
        // so this cannot loop. Returning here skips the layout and every load below.
        if (mode == 0 && SessionManager.shouldShowIntro()) {
            startActivity(new Intent(this, GuildsIntroActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragments, so the first screen is added
        // only on a fresh start. The loads below still run every time.
        if (savedInstanceState == null) {
            if (mode == 1 || mode == 2) {
                // Mode 2 passes true as the register flag and mode 1 passes false.
                FragmentNavigator.replaceFragment(this, LoginRegisterFragment.newInstance(false, mode == 2),
                        "FRAGMENT_LOGIN_REGISTER", false, false);
            } else {
                // Mode 3 marks the session as guest before home is shown. Any other mode,
                // including 0 when no intro is due, goes straight to home.
                if (mode == 3)
                    SessionManager.setGuest();
                FragmentNavigator.showHome(this);
            }
        }
        WikiCityCache.getInstance().fetchIfStale();
        CategoryCache.getInstance().loadOrRefresh();
        InitNotification.init();
        // The ads are asked for once the config has set their display level.
        ApiManager.getInstance().getApi().getConfig().enqueue(new ConfigLoadCallback());
        // Skipped once a directory is stored; OfflineCitiesCallback saves the download.
        if (!OfflineLocationCache.isOfflineDataSaved())
            ApiManager.getInstance().getOfflineCities(new OfflineCitiesCallback());
    }

    /**
     * Gets a token for the saved user name and password; empty ones give a guest token.
     */
    public void authorize() {
        ApiManager.getInstance().authorizer(SessionManager.getUserName(), SessionManager.getPassword(), new AuthorizeCallback());
    }

    public void promptLogin() {
        // Only a guest with a connection gets the login choice. A signed-in user, or any user
        // while offline, gets the toast instead.
        if (NetworkUtils.isNetworkConnected() && SessionManager.isGuest()) {
            new QuestionDialogBuilder(this)
                    .setStyle(QuestionDialog.GuildsQuestionDialogStyleDefault).setTitle(R.string.profileIcon)
                    .setMessage("حساب اپ نمونه نیاز است").setIcon("برای این کار باید با نام کاربری خود وارد شوید.")
                    .setRightText("ثبت نام یا ورود").setLeftText("نه، ممنون")
                    .setListener(new LoginPromptListener(this)).build().show();
        } else {
            ToastHelper.showToast(this, "برای این کار ارتباط با اینترنت مورد نیاز است.");
        }
    }

    public void showExitDialog() {
        new QuestionDialogBuilder(this)
                .setStyle(QuestionDialog.GuildsQuestionDialogStyleRed)
                .setTitle(R.string.powerOffIcon)
                .setMessage("خروج از برنامه")
                .setIcon("آیا قصد خروج از برنامه را دارید؟")
                .setRightText("بله")
                .setLeftText("خیر")
                .setListener(new ExitDialogListener(this))
                .build().show();
    }

    public void setStatusBarColor(int colorResId) {
        // Window.setStatusBarColor exists from API 21 on; on older versions nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorResId));
        }
    }

    public void openLocationSettings() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Closes the top screen; at the root, home and the login screen decide what Back does.
     */
    @Override
    public void onBackPressed() {
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
        // Only with an empty back stack do the root fragments handle Back themselves: home shows
        // its main menu and the login screen runs its goBack. In every other case the normal pop
        // or finish happens.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && top instanceof HomeFragment) {
            ((HomeFragment) top).showMainMenu();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && top instanceof LoginRegisterFragment) {
            ((LoginRegisterFragment) top).goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to ImagePicker, whatever its request code.
        ImagePicker.onActivityResult(requestCode, resultCode, data);
    }
}
