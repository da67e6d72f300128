/*
 * Builds the settings screen: a cached root view with fixed menu and social-link buttons, plus
 * account rows whose visibility depends on whether the session is a guest. onCreateView inflates
 * and binds the layout once. onResume then refreshes the favorites badge, the suggestion counter,
 * the user header and the account rows each time the screen returns. Every click goes to one
 * onClick that dispatches on the view id, and several ids share a handler. Online-only actions
 * check connectivity first and show a toast when offline.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.EventTracker;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.elvavex.guilds.data.FavoritesManager;
import com.elvavex.guilds.place.temp.TempPlaceDatabase;
import com.elvavex.guilds.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends Fragment implements View.OnClickListener
{
    /**
     * Inflated once in onCreateView and kept afterwards, so bindViews and its listeners run a
     * single time per fragment instance.
     */
    View rootView;
    /**
     * Favorites badge, filled in onResume and visible only when at least one favorite exists.
     */
    TextView favoriteCountView;
    TextView suggestCountView;
    TextView languageView;
    TextView userNameView;
    TextView userFullNameView;
    ImageView profileImageView;

    /**
     * Looks up the views that are always present and wires the fixed buttons to onClick. The
     * account rows are wired separately in showAccountButtons, because they are hidden for guests.
     */
    private void bindViews()
    {
        GuildsApp.getInstance().trackScreen("Setting Fragment");
        profileImageView = (ImageView) rootView.findViewById(R.id.settingUserProfileImage);
        userNameView = (TextView) rootView.findViewById(R.id.settingUserNameTV);
        userFullNameView = (TextView) rootView.findViewById(R.id.settingUserProfileNameTV);
        favoriteCountView = (TextView) rootView.findViewById(R.id.settingFavoriteCount);
        suggestCountView = (TextView) rootView.findViewById(R.id.settingSuggestCount);
        languageView = (TextView) rootView.findViewById(R.id.settingLanguage);
        // The language label is fixed to Persian, the only entry the language dialog offers.
        languageView.setText("فارسی");

        rootView.findViewById(R.id.settingBackButton).setOnClickListener(this);
        rootView.findViewById(R.id.elvavexLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.profileButton).setOnClickListener(this);
        rootView.findViewById(R.id.addPlaceButton).setOnClickListener(this);
        rootView.findViewById(R.id.favoritsButton).setOnClickListener(this);
        rootView.findViewById(R.id.suggestPlacesButton).setOnClickListener(this);
        rootView.findViewById(R.id.rateToAppButton).setOnClickListener(this);
        rootView.findViewById(R.id.aboutAppButton).setOnClickListener(this);
        rootView.findViewById(R.id.shareAppButton).setOnClickListener(this);
        rootView.findViewById(R.id.moreButton).setOnClickListener(this);
        rootView.findViewById(R.id.languageButton).setOnClickListener(this);

        rootView.findViewById(R.id.facebookLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.instagramLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.twitterLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.googlePlusLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.telegramLinkButton).setOnClickListener(this);

    }

    /**
     * Only shows the login prompt through MainActivity; used when a guest taps a profile button.
     */
    private void openMainMenu()
    {
        MainActivity.getInstance().promptLogin();
    }

    /**
     * Offline always yields a toast. Online, a guest gets the login prompt and a signed-in user
     * opens the default profile screen with false as its flag.
     */
    private void openProfileOrLogin()
    {
        if (NetworkUtils.isNetworkConnected())
        {
            if (SessionManager.isGuest())
                openMainMenu();
            else
                FragmentNavigator.showProfileDefault(getActivity(), false);
        } else
        {
            ToastHelper.showToast(getActivity(), getString(R.string.needInternetConnection));
        }
    }

    /**
     * Opens the user rating screen only when online. This differs from rateToAppButton, which goes
     * through IntentHelper.openRateApp.
     */
    private void rateApp()
    {
        if (NetworkUtils.isNetworkConnected())
        {
            FragmentNavigator.showUserRating(getActivity());
        } else
        {
            ToastHelper.showToast(getActivity(), "دسترسی به اینترنت نیاز است.");
        }
    }

    /**
     * Asks for confirmation in a red-styled question dialog with yes and no buttons; the answer
     * goes to a LogoutDialogListener that is given this fragment.
     */
    private void confirmLogout()
    {
        new QuestionDialogBuilder(getActivity())
                .setStyle(QuestionDialog.GuildsQuestionDialogStyleRed)
                .setTitle(R.string.powerOffIcon)
                .setMessage("خروج از حساب کاربری")
                .setIcon("آیا قصد خروج از حساب کاربری خود را دارید؟")
                .setRightText("بله")
                .setLeftText("خیر")
                .setListener(new LogoutDialogListener(this))
                .build().show();
    }

    /**
     * Uses getView(), the root returned by onCreateView, so it must run after the view exists, as
     * it does in onResume. The splitter lines are hidden together with their buttons so no stray
     * dividers remain.
     */
    private void hideAccountButtons()
    {
        getView().findViewById(R.id.userRatebuttonInHeader).setVisibility(View.GONE);
        getView().findViewById(R.id.userProfileButtonInHeader).setVisibility(View.GONE);
        getView().findViewById(R.id.userLogoutButtonInHeader).setVisibility(View.GONE);

        getView().findViewById(R.id.ratesButton).setVisibility(View.GONE);
        getView().findViewById(R.id.changePasswordButton).setVisibility(View.GONE);
        getView().findViewById(R.id.logOutButton).setVisibility(View.GONE);
        getView().findViewById(R.id.ratesButtonSplitter).setVisibility(View.GONE);
        getView().findViewById(R.id.changePasswordButtonSplitter).setVisibility(View.GONE);
        getView().findViewById(R.id.logOutButtonSplitter).setVisibility(View.GONE);
    }

    /**
     * Mirror of hideAccountButtons that also attaches onClick. These listeners are set only here,
     * so the account buttons get handlers only after a non-guest resume.
     */
    private void showAccountButtons()
    {
        getView().findViewById(R.id.userRatebuttonInHeader).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.userProfileButtonInHeader).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.userLogoutButtonInHeader).setVisibility(View.VISIBLE);

        getView().findViewById(R.id.ratesButton).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.changePasswordButton).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.logOutButton).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.ratesButtonSplitter).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.changePasswordButtonSplitter).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.logOutButtonSplitter).setVisibility(View.VISIBLE);

        getView().findViewById(R.id.userRatebuttonInHeader).setOnClickListener(this);
        getView().findViewById(R.id.userProfileButtonInHeader).setOnClickListener(this);
        getView().findViewById(R.id.userLogoutButtonInHeader).setOnClickListener(this);

        getView().findViewById(R.id.ratesButton).setOnClickListener(this);
        getView().findViewById(R.id.changePasswordButton).setOnClickListener(this);
        getView().findViewById(R.id.logOutButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Several ids share a handler: both profile buttons open the profile or the login prompt,
        // both rate buttons open the rating screen, and both logout buttons ask for confirmation.
        switch (v.getId())
        {
            case R.id.facebookLinkButton:
                IntentHelper.openUrl(getActivity(), "https://www.facebook.com/exampleguide");
                break;
            case R.id.instagramLinkButton:
                IntentHelper.openUrl(getActivity(), "https://www.instagram.com/exampleguide/");
                break;
            case R.id.twitterLinkButton:
                IntentHelper.openUrl(getActivity(), "https://twitter.com/ExampleGuide");
                break;
            case R.id.googlePlusLinkButton:
                IntentHelper.openUrl(getActivity(), "https://plus.google.com/+ExampleGuide");
                break;
            case R.id.telegramLinkButton:
                IntentHelper.openTelegram(getActivity());
                break;
            case R.id.elvavexLinkButton:
                IntentHelper.openUrl(getActivity(), "http://exampleguide.example");
                break;
            // Back is passed to MainActivity's onBackPressed instead of being handled by the
            // fragment.
            case R.id.settingBackButton:
                MainActivity.getInstance().onBackPressed();
                break;

            case R.id.userRatebuttonInHeader:
                rateApp();
                break;
            case R.id.userProfileButtonInHeader:
                openProfileOrLogin();
                break;
            case R.id.userLogoutButtonInHeader:
                confirmLogout();
                break;

            case R.id.profileButton:
                openProfileOrLogin();
                break;

            case R.id.ratesButton:
                rateApp();
                break;
            // Opens the profile screen with flags false and true, unlike the profile button's
            // default entry.
            case R.id.changePasswordButton:
                FragmentNavigator.showProfile(getActivity(), false, true);
                break;
            case R.id.addPlaceButton:
                // Guests are sent to the login prompt. Signed-in users open the add-place screen
                // with no preset location, and the cast fixes the type of the null argument.
                if (!SessionManager.isGuest())
                {
                    FragmentNavigator.showAddPlace(getActivity(), (LatLng) null);
                } else
                {
                    MainActivity.getInstance().promptLogin();
                }
                break;
            case R.id.favoritsButton:
                FragmentNavigator.showFavoriteList(getActivity());
                break;
            case R.id.suggestPlacesButton:
                FragmentNavigator.showPlaceArchive(getActivity());
                break;

            case R.id.languageButton:
                // Only one language label is offered. LanguageChoiceDialog receives this fragment,
                // a title and the label list.
                List<String> labels = new ArrayList<>();
                labels.add("فارسی");
                new LanguageChoiceDialog(SettingFragment.this, getActivity(),
                        "انتخاب زبان", labels).show();
                break;

            case R.id.rateToAppButton:
                IntentHelper.openRateApp(getActivity());
                break;

            case R.id.aboutAppButton:
                FragmentNavigator.showAbout(getActivity());
                break;
            case R.id.shareAppButton:
                // The share is recorded with EventTracker before the share intent is launched.
                EventTracker.shareApp();
                IntentHelper.shareApp(getActivity());
                break;
            case R.id.moreButton:
                IntentHelper.openMoreApps(getActivity());
                break;
            case R.id.logOutButton:
                confirmLogout();
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated without a parent and kept, so later calls return the same view
        // with its references and listeners already bound.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.fragment_setting, null);
            bindViews();
        }
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The badge is hidden first and shown only for a count above zero: 3 favorites show 3 in
        // Persian digits, and 0 leaves it hidden.
        int favoritesCount = FavoritesManager.getInstance().getFavorites().size();
        favoriteCountView.setVisibility(View.GONE);
        if (favoritesCount > 0)
        {
            favoriteCountView.setText(StringUtils.intToPersianDigits(favoritesCount));
            favoriteCountView.setVisibility(View.VISIBLE);
        }
        // The suggestion counter is hidden at every resume before the asynchronous temp-place
        // fetch starts with a PhotoCountUpdater for this fragment.
        suggestCountView.setVisibility(View.GONE);
        TempPlaceDatabase.getInstance().fetchTempAsync(new PhotoCountUpdater(this));
        // Signed-in users get their saved profile and the account rows. Guests get placeholder
        // names, the default image and hidden account rows.
        if (!SessionManager.isGuest())
        {
            UserProfileModel profileModel = SessionManager.getSavedProfile();
            // With no saved profile, the header text and image keep their previous values, but the
            // account rows are still shown.
            if (profileModel != null)
            {
                userNameView.setText("@" + profileModel.userName);
                String fullName = "";
                // The full name needs a non-empty first name: first X and last Y give "X Y", first
                // X alone gives "X", and an empty first name gives an empty name even when a last
                // name exists.
                if (profileModel.firstName == null || profileModel.firstName.contentEquals("")) {
                    fullName = "";
                } else {
                    fullName = profileModel.firstName;
                    if (profileModel.lastName != null && !profileModel.lastName.contentEquals(""))
                        fullName += " " + profileModel.lastName;
                }
                userFullNameView.setText(fullName);
                // Without a main profile picture, the default drawable replaces any image left
                // from an earlier resume; otherwise the medium-size URL is loaded.
                if (profileModel.mainProfilePicture != null)
                {
                    ImageLoader.create(getActivity()).loadDefault(profileModel.mainProfilePicture.mediumImageUrl, profileImageView);
                } else
                {
                    profileImageView.setImageResource(R.drawable.user_default_profile_image);
                }
            }
            showAccountButtons();
        } else
        {
            hideAccountButtons();
            userNameView.setText("@guest.user");
            userFullNameView.setText("کاربر میهمان");
            profileImageView.setImageResource(R.drawable.user_default_profile_image);
        }
    }
}
