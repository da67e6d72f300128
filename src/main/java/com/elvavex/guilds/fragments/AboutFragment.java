/*
 * Builds the about screen once per fragment instance and sends every tap on it through one click
 * handler. onCreateView inflates the layout only while rootView is still null. setupViews then
 * fills the about text and hides the extra info block when its string resource is empty. It also
 * registers the fragment as listener on the back button, the link buttons, the mail button and the
 * contact rows. onClick switches on the tapped view's id and either hands off to IntentHelper to
 * open a link, the Telegram app, an email draft or the dialer, or asks MainActivity to go back.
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
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.features.ConfigData;

public class AboutFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept across view recreation, so the layout is inflated and its listeners are wired only once
     * for each fragment instance.
     */
    View rootView;
    private String aboutContent = "";
    TextView aboutText;

    private void setupViews() {
        GuildsApp.getInstance().trackScreen("About Fragment");
        aboutContent = getActivity().getResources().getString(R.string.AboutAppContent);
        // An empty extra info string means there is nothing to show, so the block is removed from
        // the layout with GONE instead of leaving blank space.
        if (getString(R.string.extraSplashInfo).contentEquals("")) {
            rootView.findViewById(R.id.extraInfo).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.aboutAppBackButton).setOnClickListener(this);
        aboutText = (TextView) rootView.findViewById(R.id.aboutAppText);

        rootView.findViewById(R.id.facebookLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.instagramLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.twitterLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.googlePlusLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.telegramLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.elvavexLinkButton).setOnClickListener(this);
        rootView.findViewById(R.id.aboutMailButton).setOnClickListener(this);
        rootView.findViewById(R.id.aboutPhoneNumber).setOnClickListener(this);
        rootView.findViewById(R.id.aboutMailAddress).setOnClickListener(this);
        rootView.findViewById(R.id.aboutSiteAddress).setOnClickListener(this);
        (((TextView) rootView.findViewById(R.id.aboutPhoneNumber))).setText(StringUtils.toPersianDigits("02155500"));

        aboutText.setText(aboutContent);
    }

    @Override
    public void onClick(View view) {
        // Each id here must also be registered in setupViews, or its case can never be reached;
        // taps on ids without a case are ignored.
        switch (view.getId()) {
            case R.id.aboutAppBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
            case R.id.elvavexLinkButton:
                IntentHelper.openLink(getActivity(), "http://sampleguide.example");
                break;
            case R.id.telegramLinkButton:
                IntentHelper.openTelegram(getActivity());
                break;
            case R.id.googlePlusLinkButton:
                IntentHelper.openLink(getActivity(), "https://plus.google.com/+SampleGuide");
                break;
            case R.id.twitterLinkButton:
                IntentHelper.openLink(getActivity(), "https://twitter.com/SampleGuide");
                break;
            case R.id.instagramLinkButton:
                IntentHelper.openLink(getActivity(), "https://www.instagram.com/sampleguide/");
                break;
            case R.id.facebookLinkButton:
                IntentHelper.openLink(getActivity(), "https://www.facebook.com/sampleguide");
                break;
            case R.id.aboutMailButton:
                // The subject carries the app's Persian name and its version name, so incoming
                // mail shows which build sent it.
                IntentHelper.sendEmail(getActivity(), "info@sampleguide.example", "ارسالی از اپلیکیشن " + ConfigData.persianName + " نسخه: " + GuildsApp.getVersionName());
                break;
            case R.id.aboutMailAddress:
                IntentHelper.sendEmail(getActivity(), "info@sampleguide.example", "ارسالی از اپلیکیشن " + ConfigData.persianName + " نسخه:" + GuildsApp.getVersionName());
                break;
            case R.id.aboutPhoneNumber:
                IntentHelper.dialNumber(getActivity(), "02155500");
                break;
            case R.id.aboutSiteAddress:
                IntentHelper.openLink(getActivity(), "http://sampleguide.example");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Passing null as parent means the layout root's own layout params are not applied;
            // the container argument goes unused.
            rootView = inflater.inflate(R.layout.fragment_about_app, null);
            setupViews();
        }
        return rootView;
    }
}
