/*
 * Shows the signed-in user's profile and lets the user edit it or change the password, both on one
 * screen whose two panels are swapped by tab buttons. onCreateView inflates the layout once, and
 * initViews binds the widgets and starts the profile fetch. ProfileFetchCallback then fills the
 * fields and triggers the province load, and the province listener loads cities. The helper
 * classes in this package read and write the fragment's package-visible fields directly, so these
 * fields are the state shared across the flow. One submit button either saves the profile or
 * changes the password, depending on which panel is visible.
 */
package com.elvavex.guilds.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.ChangePasswordModel;
import com.elvavex.guilds.Logics.Models.GenderTypes;
import com.elvavex.guilds.Logics.Models.OfflineCityModel;
import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;
import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;
import com.elvavex.guilds.UIs.dialogs.CurrentProfileImageDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.pickers.DateSpinnerAdapter;
import com.elvavex.guilds.pickers.LocationListAdapter;
import com.elvavex.guilds.data.OfflineLocationCache;
import com.elvavex.guilds.session.SessionManager;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private LinearLayout mrsHolder;
    private LinearLayout mrHolder;

    private LinearLayout changePasswordHolder;
    private LinearLayout infoHolder;

    /**
     * These spinners and the adapters below are filled and selected by the fetch and location
     * callbacks, not only in this class.
     */
    Spinner yearSpinner;
    Spinner monthSpinner;
    Spinner daySpinner;
    Spinner provinceSpinner;
    Spinner citySpinner;


    LocationListAdapter<OfflineProvinceModel> provinceAdapter;
    LocationListAdapter<OfflineCityModel> cityAdapter;

    /**
     * cityId 0 and an empty provinceId both mean nothing is chosen. ProvinceSelectionListener
     * resets them to these values when the placeholder row is picked.
     */
    int cityId;
    String provinceId;
    RetryView retryView;
    View mainContent;


    /**
     * Replaced by a new dialog at each request, and dismissed by whichever callback receives that
     * request's answer.
     */
    LoadingDialog progressDialog;

    TextView changePasswordButton;
    TextView infoButton;

    ImageView bannerImage;
    ImageView userImage;
    TextView userNameText;


    EditText firstNameField;
    EditText lastNameField;
    EditText addressField;
    EditText mobilePhoneField;

    EditText currentPasswordField;
    EditText newPasswordField;
    EditText confirmPasswordField;

    Button submitButton;

    DateSpinnerAdapter dayAdapter;
    DateSpinnerAdapter monthAdapter;
    DateSpinnerAdapter yearAdapter;

    /**
     * Null until ProfileFetchCallback succeeds. saveProfile edits this same object in place.
     */
    UserProfileModel userProfile;

    /**
     * Kept as a field so ProfileImageDialog can cancel it when a source is chosen.
     */
    CurrentProfileImageDialog imageDialog;


    private final int genderNone = 0;
    private final int genderMale = 1;
    private final int genderFemale = 2;


    boolean showChangePassword = false;


    /**
     * Holds one of the three gender constants. It is set only by selectMale and selectFemale and
     * read by saveProfile.
     */
    private int genderSelection = genderNone;


    public boolean fromRegister = false;

    public ProfileFragment() {
        // Required empty public constructor
    }


    /**
     * Both flags travel in the arguments bundle, so they are kept when the system recreates the
     * fragment through the empty constructor.
     */
    public static ProfileFragment newInstance(boolean fromRegister, boolean passwordMode) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean("SHOW_CHANGE_PASSWORD", passwordMode);
        args.putBoolean("IS_FROM_REGISTER", fromRegister);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Called once from onCreateView. The date adapters must exist before loadProfile, because the
     * fetch callback searches them to set the birth-date spinners.
     */
    private void initViews() {
        GuildsApp.getInstance().trackScreen("Profile Fragment");

        retryView = (RetryView) rootView.findViewById(R.id.profileRetryView);
        mainContent = rootView.findViewById(R.id.profileMaincontent);

        changePasswordButton = (TextView) rootView.findViewById(R.id.profileChangePassButton);
        infoButton = (TextView) rootView.findViewById(R.id.profileInfoButton);
        changePasswordHolder = (LinearLayout) rootView.findViewById(R.id.profileChangePasswordHolder);
        infoHolder = (LinearLayout) rootView.findViewById(R.id.profileInfoHolder);
        submitButton = (Button) rootView.findViewById(R.id.profileSubmitButton);


        mrHolder = (LinearLayout) rootView.findViewById(R.id.profileMrHolder);
        mrsHolder = (LinearLayout) rootView.findViewById(R.id.profileMrsHolder);


        yearSpinner = (Spinner) rootView.findViewById(R.id.profileBirthDayYearSpinner);
        monthSpinner = (Spinner) rootView.findViewById(R.id.profileBirthDayMonthSpinner);
        daySpinner = (Spinner) rootView.findViewById(R.id.profileBirthDayDaySpinner);
        provinceSpinner = (Spinner) rootView.findViewById(R.id.profileProvinceSpinner);
        citySpinner = (Spinner) rootView.findViewById(R.id.profileCitySpinner);

        bannerImage = (ImageView) rootView.findViewById(R.id.profileBannerImage);
        userImage = (ImageView) rootView.findViewById(R.id.ProfileUserImage);

        userNameText = (TextView) rootView.findViewById(R.id.profileUserName);

        firstNameField = (EditText) rootView.findViewById(R.id.profileFirstName);
        lastNameField = (EditText) rootView.findViewById(R.id.profileLastName);
        addressField = (EditText) rootView.findViewById(R.id.profileAddress);
        mobilePhoneField = (EditText) rootView.findViewById(R.id.profileMobilePhone);

        currentPasswordField = (EditText) rootView.findViewById(R.id.profileChangePassCurrentPass);
        newPasswordField = (EditText) rootView.findViewById(R.id.profileChangePassNewPass);
        confirmPasswordField = (EditText) rootView.findViewById(R.id.profileChangePassNewPassConfirm);


        // adapter kinds: 1 year, 2 month, 3 day
        yearAdapter = new DateSpinnerAdapter(getActivity(), 1);
        yearSpinner.setAdapter(yearAdapter);

        monthAdapter = new DateSpinnerAdapter(getActivity(), 2);
        monthSpinner.setAdapter(monthAdapter);

        dayAdapter = new DateSpinnerAdapter(getActivity(), 3);
        daySpinner.setAdapter(dayAdapter);


        changePasswordButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        mrsHolder.setOnClickListener(this);
        mrHolder.setOnClickListener(this);
        submitButton.setTypeface(Fonts.getIranSans());
        submitButton.setOnClickListener(this);
        rootView.findViewById(R.id.profileBackButton).setOnClickListener(this);
        rootView.findViewById(R.id.profileLogoutButton).setOnClickListener(this);


        // The fetch is asynchronous, so the mode chosen below is applied before any profile data
        // arrives.
        loadProfile();


        if (showChangePassword)
            showChangePasswordMode();
        else
            showInfoMode();

    }


    /**
     * The id is handed to the callback only so it can preselect that province once the list
     * arrives.
     */
    void loadProvinces(String selectedId) {
        OfflineLocationCache.getProvinces("1", new ProvinceLoadCallback(this, selectedId));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getArguments returns null when the fragment was built without newInstance. The catch
        // then leaves both flags false.
        try {
            showChangePassword = getArguments().getBoolean("SHOW_CHANGE_PASSWORD", false);
            fromRegister = getArguments().getBoolean("IS_FROM_REGISTER", false);
        } catch (Exception ex) {

        }
    }

    /**
     * A submit answer is handled by LogoutConfirmListener, which ends the session.
     */
    private void showLogoutDialog() {
        new QuestionDialogBuilder(getActivity())
                .setStyle(QuestionDialog.GuildsQuestionDialogStyleRed)
                .setTitle(R.string.powerOffIcon)
                .setMessage("خروج از حساب کاربری")
                .setIcon("آیا قصد خروج از حساب کاربری خود را دارید؟")
                .setRightText("بله")
                .setLeftText("خیر")
                .setListener(new LogoutConfirmListener(this)).build().show();


    }

    /**
     * Called by ProvinceSelectionListener each time a real province is picked.
     */
    final void loadCities(String provinceId) {

        OfflineLocationCache.getCities("1", provinceId, new CityListCallback(this));


    }

    /**
     * Also used by the retry view, so each call opens a fresh loading dialog before the request is
     * sent.
     */
    final void loadProfile() {
        progressDialog = new LoadingDialog(getActivity(), "در حال دریافت اطلاعات کاربری");
        progressDialog.show();


        ApiManager.getInstance().getProfile(ApiStatics.oauthModel.userID, new ProfileFetchCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            // The view is inflated only while rootView is null and then reused. initViews, and
            // with it the profile fetch, therefore runs once per fragment instance and not on each
            // return to it.
            rootView = inflater.inflate(R.layout.fragment_profile, container, false);
            initViews();
        }
        return rootView;
    }


    /**
     * The two holders act as a pair of radio buttons: one background marks the choice and the
     * other is reset.
     */
    final void selectFemale() {
        mrHolder.setBackgroundResource(R.drawable.gender_default_bg);
        mrsHolder.setBackgroundResource(R.drawable.gender_selected_bg);
        genderSelection = genderFemale;

    }

    final void selectMale() {
        mrHolder.setBackgroundResource(R.drawable.gender_selected_bg);
        mrsHolder.setBackgroundResource(R.drawable.gender_default_bg);
        genderSelection = genderMale;
    }


    /**
     * The submit label follows the visible panel. onClick uses the visibility of
     * changePasswordHolder to pick the action, so these two methods must keep the panels opposite.
     */
    private void showInfoMode() {
        changePasswordHolder.setVisibility(View.GONE);
        infoHolder.setVisibility(View.VISIBLE);

        infoButton.setTextColor(getActivity().getResources().getColor(R.color.white));
        infoButton.setShadowLayer(1.0f, 0.0f, 0.0f, Color.BLACK);


        changePasswordButton.setTextColor(0xFF355153);
        changePasswordButton.setShadowLayer(1.0f, 1.0f, 1.0f, getActivity().getResources().getColor(R.color.white));


        submitButton.setText("ویرایش مشخصات");
    }

    private void showChangePasswordMode() {
        changePasswordHolder.setVisibility(View.VISIBLE);
        infoHolder.setVisibility(View.GONE);

        changePasswordButton.setTextColor(getActivity().getResources().getColor(R.color.white));
        changePasswordButton.setShadowLayer(1.0f, 0.0f, 0.0f, Color.BLACK);


        infoButton.setTextColor(0xFF355153);
        infoButton.setShadowLayer(1.0f, 1.0f, 1.0f, getActivity().getResources().getColor(R.color.white));


        submitButton.setText("تغییر رمز عبور");
    }


    /**
     * profile is the same object as userProfile, so the fields below change the cached profile
     * even when a later check returns early.
     */
    private void saveProfile() {


        final UserProfileModel profile = userProfile;

        profile.firstName = firstNameField.getText().toString();
        profile.lastName = lastNameField.getText().toString();
        profile.cellphoneNumber = mobilePhoneField.getText().toString();
        // When no gender was chosen, the gender is sent as an empty string instead of keeping the
        // old value.
        if (genderSelection > 0) {
            if (genderSelection == genderMale)
                profile.gender = GenderTypes.MALE;
            else
                profile.gender = GenderTypes.FEMALE;
        }
        else
            profile.gender ="";


        // Passes when no province is chosen or when a city is chosen. For example, provinceId "5"
        // with cityId 0 shows the toast and stops.
        if (provinceId.contentEquals("") || cityId !=0) {
            profile.provinceRef = provinceId;
            profile.cityRef = cityId;
        }else
        {
            ToastHelper.showToast(getActivity(), "شهر را باید انتخاب کنید.", Toast.LENGTH_LONG);
            return;
        }


        profile.address = addressField.getText().toString();


        int selectedDay = 0;
        int selectedMonth = 0;
        int selectedYear = 0;
        // set when any part of the birth date is left unselected
        boolean isSelected = false;

        if (daySpinner.getSelectedItemPosition() == 0)
            isSelected = true;
        else
            selectedDay = Integer.parseInt(dayAdapter.getItemText(daySpinner.getSelectedItemPosition()));

        // The month is the spinner position itself, since row 0 is the placeholder. Row 3 gives
        // month 3.
        if (monthSpinner.getSelectedItemPosition() == 0)
            isSelected = true;
        else
            selectedMonth = Integer.parseInt(monthSpinner.getSelectedItemPosition() + "");

        if (yearSpinner.getSelectedItemPosition() == 0)
            isSelected = true;
        else
            selectedYear = Integer.parseInt(yearAdapter.getItemText(yearSpinner.getSelectedItemPosition()));


        // A date that is partly filled is rejected. For example, day 10 with month and year
        // unselected sets the flag while selectedDay is 10, so the toast shows. An all-empty date
        // passes.
        if (isSelected && (selectedDay != 0 || selectedMonth != 0 || selectedYear != 0)) {
            ToastHelper.showToast(getActivity(), "تاریخ تولد را کامل وارد کنید.");
            return;
        }

        // Rejects day 31 in any month numbered 7 or higher.
        if (selectedMonth >= 7 && selectedDay == 31) {
            ToastHelper.showToast(getActivity(), "تاریخ وارد شده اشتباه است.");
            return;
        }

        // The date is stored as year-month-day with no zero padding. Year 1365, month 5, day 12
        // gives "1365-5-12".
        if (selectedYear != 0 || selectedMonth != 0 || selectedDay != 0)
            profile.userBirthDay = selectedYear + "-" + selectedMonth + "-" + selectedDay;
        else
            profile.userBirthDay = "";


        progressDialog = new LoadingDialog(getActivity(), "در حال بروزرسانی پروفایل");
        progressDialog.show();
        // The edited profile is passed on so the callback can use it once the server answers.
        ApiManager.getInstance().updateProfile(profile, new ProfileEditCallback(this, profile));


    }

    private void changePassword() {

        // The check is made against the password stored in the session, and that stored value is
        // also sent as the old password.
        if (!SessionManager.getPassword().contentEquals(currentPasswordField.getText().toString()))
            ToastHelper.showToast(getActivity(), "رمز عبور فعلی وارده شده اشتباه است.");
        else {
            if (newPasswordField.getText().toString().contentEquals(confirmPasswordField.getText().toString())) {
                final String password = SessionManager.getPassword();
                final String newPassword = newPasswordField.getText().toString();
                final ChangePasswordModel model = new ChangePasswordModel(password, newPassword);
                progressDialog = new LoadingDialog(getActivity(), "در حال تغییر رمز عبور");
                progressDialog.show();

                // The new password goes to the callback, so the session can be updated only after
                // the server answers.
                ApiManager.getInstance().changePassword(model, new PasswordChangeCallback(this, newPassword));


            } else
                ToastHelper.showToast(getActivity(), "تکرار رمز عبور اشتباه است");


        }
    }


    /**
     * A null photo clears the picture, and both image views are loaded with null. The profile is
     * cached in the session either way.
     */
    public void onPhotoChanged(PhotoModel newPic) {


        if (newPic != null) {
            userProfile.mainProfilePicture = newPic.picture;
            ImageLoader.create(getActivity()).loadDefault(userProfile.mainProfilePicture.mediumImageUrl, userImage);
            ImageLoader.create(getActivity()).loadScaled(userProfile.mainProfilePicture.largeImageUrl, bannerImage);
        } else {
            userProfile.mainProfilePicture = null;
            ImageLoader.create(getActivity()).loadDefault(null, userImage);
            ImageLoader.create(getActivity()).loadScaled(null, bannerImage);

        }

        SessionManager.saveProfile(userProfile);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profileLogoutButton:
                showLogoutDialog();
                break;
            case R.id.profileChangePassButton:
                showChangePasswordMode();
                break;
            case R.id.profileInfoButton:
                showInfoMode();
                break;
            case R.id.ProfileUserImage:


                // The current picture counts as present only if it exists, its large URL is
                // non-empty, and it differs from the fixed preview URL. Otherwise the user goes
                // straight to choosing a source.
                if (userProfile.mainProfilePicture != null &&
                        userProfile.mainProfilePicture.largeImageUrl != null &&
                        !userProfile.mainProfilePicture.largeImageUrl.contentEquals("") &&
                        (!userProfile.mainProfilePicture.largeImageUrl.contentEquals("http://images.example/DisplayImage.aspx?PreviewPictureID=0&ImageSize=Large"))) {
                    imageDialog = new ProfileImageDialog(this, getActivity(), userProfile);
                    imageDialog.show();
                } else {


                    // The list position is passed on as the source selection, so position 0 is the
                    // first entry and position 1 the second.
                    List<String> choices = new ArrayList<>();
                    choices.add("از دوربین");
                    choices.add("از گالری تصاویر گوشی");

                    new ProfileImageSourceDialog(this, getContext(), "انتخاب تصویر پروفایل:", choices).show();


                }
                break;
            case R.id.profileMrHolder:
                selectMale();
                break;
            case R.id.profileMrsHolder:
                selectFemale();
                break;
            case R.id.profileSubmitButton:
                // Picks the action from whichever panel showInfoMode or showChangePasswordMode
                // left visible.
                if (changePasswordHolder.getVisibility() == View.VISIBLE)
                    changePassword();
                else
                    saveProfile();

                break;

            case R.id.profileBackButton:
                MainActivity.getInstance().onBackPressed();
                break;

        }
    }
}
