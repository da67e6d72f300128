/*
 * Fragment that loads the user's rating when its view is first built and fills a vertical layout
 * with two titled sections of coloured score rows. setupViews binds the views and calls loadRates,
 * which shows the progress view and sends the request with a UserRatingCallback. That callback
 * answers with showRates or showError, and each of them hides the progress view again. The retry
 * button runs loadRates once more, and the back button passes the press to MainActivity.
 */
package com.elvavex.guilds.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.ColorScoreModel;
import com.elvavex.guilds.Logics.Models.UserRatesModel;
import com.elvavex.guilds.Logics.Models.UserRatesResponseModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.UIs.Views.RetryActionListener;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.Utils.StringUtils;

/**
 * The signed-in user's scores, overall and for this month; each score is marked with the colour
 * the server gives it.
 */
public class UserRatingFragment extends Fragment implements View.OnClickListener, RetryActionListener {

    View rootView;
    LinearLayout scoresLayout;
    View progressView;
    RetryView retryView;

    private void setupViews() {
        GuildsApp.getInstance().trackScreen("User Rating Fragment");
        rootView.findViewById(R.id.userRatingBackButton).setOnClickListener(this);
        scoresLayout = (LinearLayout) rootView.findViewById(R.id.userRatingScores);
        progressView = rootView.findViewById(R.id.userRatingProgress);
        retryView = (RetryView) rootView.findViewById(R.id.userRatingRetryView);
        retryView.setActionListener(this);
        loadRates();
    }

    final void loadRates() {
        progressView.setVisibility(View.VISIBLE);
        // The id is read from ApiStatics.oauthModel on every call, so a retry uses whatever id is
        // stored at that moment.
        ApiManager.getInstance().getUserRating(ApiStatics.oauthModel.userID, new UserRatingCallback(this));
    }

    final void showError() {
        progressView.setVisibility(View.GONE);
        // Connectivity is checked when the failure arrives: with a connection the request itself
        // failed, and without one the missing connection is reported.
        String errMSG = NetworkUtils.isNetworkConnected() ? "خطا در دریافت اطلاعات" : "ارتباط به اینترنت برقرار نیست";
        retryView.show(R.string.warningIcon, errMSG, "تلاش دوباره");
    }

    final void showRates(UserRatesResponseModel rates) {
        progressView.setVisibility(View.GONE);
        // Clearing first keeps a reload after a retry from stacking a second copy of the sections.
        scoresLayout.removeAllViews();
        addSection("امتیازات کل", rates.overallRating);
        addSection("امتیازات این ماه", rates.ratingThisMonth);
    }

    private void addSection(String title, UserRatesModel rates) {
        // A null period is skipped along with its title, so a response holding only one of the two
        // periods shows one section.
        if (rates == null)
            return;
        TextView titleView = new PersianTextView(scoresLayout.getContext());
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(0, 24, 0, 8);
        scoresLayout.addView(titleView);
        addRow("مجموع", rates.total);
        addRow("نظرها", rates.commentCount);
        addRow("عکس ها", rates.photoCount);
        addRow("امتیاز دادن ها", rates.rateCount);
        addRow("لایک ها", rates.likeCount);
        addRow("دعوت های پذیرفته", rates.acceptedInvitationCount);
        addRow("پیشنهاد ویرایش", rates.editSuggestCount);
        addRow("پیشنهاد مکان", rates.siteSuggestCount);
    }

    private void addRow(String label, ColorScoreModel score) {
        // Null scores are skipped, so a section may show fewer than eight rows.
        if (score == null)
            return;
        // Only the leading bullet, the range 0 to 1, gets the colour; the label and the score,
        // whose digits StringUtils turns into Persian ones, keep the row's dark grey.
        SpannableString text = new SpannableString("● " + label + ": " + StringUtils.toPersianDigits(score.score));
        try {
            // Color.parseColor takes forms such as #RRGGBB and throws for anything it cannot read.
            text.setSpan(new ForegroundColorSpan(Color.parseColor(score.color)), 0, 1, 0);
        } catch (Exception e) {
            // An unknown colour leaves the mark in the text colour.
        }
        TextView row = new PersianTextView(scoresLayout.getContext());
        row.setText(text);
        row.setTextColor(Color.DKGRAY);
        row.setPadding(16, 8, 16, 8);
        scoresLayout.addView(row);
    }

    @Override
    public void onRetryClick(View v) {
        retryView.hide();
        loadRates();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userRatingBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in the field, so when this fragment's view is created again, as after
        // coming back to it, the filled layout is reused without a new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_rating, container, false);
            setupViews();
        }
        return rootView;
    }
}
