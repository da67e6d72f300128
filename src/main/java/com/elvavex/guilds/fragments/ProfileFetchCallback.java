/*
 * Receives the result of the profile request that ProfileFragment.loadProfile starts, and writes
 * the returned profile straight into the fragment's package-visible fields and widgets. On success
 * it fills the text fields, gender, images and birth-date spinners, caches the profile in the
 * session, and then starts the province load that chains on to the cities. On any failure it hides
 * the content and shows the fragment's retry view, whose listener calls loadProfile again through
 * this callback. Both paths dismiss the loading dialog that loadProfile opened.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.GenderTypes;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.Utils.date.CalendarConverter;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.elvavex.guilds.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileFetchCallback implements Callback<OauthResponse<UserProfileModel>> {

    final ProfileFragment fragment;

    ProfileFetchCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResponse(Call<OauthResponse<UserProfileModel>> call, Response<OauthResponse<UserProfileModel>> response) {
        // Success needs both the HTTP code and the status inside the body's meta to be 200.
        // Anything else goes through onFailure with null arguments, so it gets the same retry
        // screen as a network error.
        if (response.code() == 200 && (response.body().meta != null && response.body().meta.statusCode == 200)) {


            fragment.mainContent.setVisibility(View.VISIBLE);
            // Setting userProfile here is what later reads depend on: saveProfile, onPhotoChanged,
            // the image dialogs and the image click all use this object.
            fragment.userProfile = response.body().data;
            fragment.userNameText.setText(fragment.userProfile.userName);
            fragment.firstNameField.setText(fragment.userProfile.firstName);
            fragment.lastNameField.setText(fragment.userProfile.lastName);

            fragment.addressField.setText(fragment.userProfile.address);
            SessionManager.saveProfileAsync(fragment.userProfile);

            // An empty or missing phone number leaves the field as it is rather than writing a
            // blank.
            if (fragment.userProfile.cellphoneNumber != null && !fragment.userProfile.cellphoneNumber.contentEquals("")) {

                fragment.mobilePhoneField.setText(fragment.userProfile.cellphoneNumber);
            }


            // A gender that is null or matches neither constant leaves both holders unselected,
            // and genderSelection stays at none.
            if (fragment.userProfile.gender != null) {
                if (fragment.userProfile.gender.contentEquals(GenderTypes.FEMALE))
                    fragment.selectFemale();
                else if (fragment.userProfile.gender.contentEquals(GenderTypes.MALE))
                    fragment.selectMale();
            }

            ImageLoader.create(fragment.getActivity()).loadDefault(fragment.userProfile.mainProfilePicture.mediumImageUrl, fragment.userImage);
            ImageLoader.create(fragment.getActivity()).loadScaled(fragment.userProfile.mainProfilePicture.largeImageUrl, fragment.bannerImage);
            // The image click is wired only here, after userProfile exists, because
            // ProfileFragment.onClick reads userProfile.mainProfilePicture.
            fragment.userImage.setOnClickListener(fragment);

            // Each row that doesn't match resets the spinner to the placeholder, and the first
            // match stops the loop. For example, a birth day of "12" found at row 12 selects row
            // 12; with no match the spinner ends on 0.
            for (int i = 0; i < fragment.dayAdapter.getCount(); i++) {
                if (fragment.dayAdapter.getItemText(i).contentEquals(fragment.userProfile.getBirthDay())) {
                    fragment.daySpinner.setSelection(i);
                    break;
                } else
                    fragment.daySpinner.setSelection(0);
            }

            // For example, a stored month of "3" is looked up as monthNames[2] against each
            // adapter row.
            for (int i = 0; i < fragment.monthAdapter.getCount(); i++) {
                // The stored month number counts from 1 (0 when unset, which matches no name and so
                // ends on the placeholder); its name is then looked up in the adapter.
                int birthMonth = Integer.parseInt(fragment.userProfile.getBirthMonth());
                if (birthMonth > 0 && fragment.monthAdapter.getItemText(i).contentEquals(CalendarConverter.monthNames[birthMonth - 1])) {
                    fragment.monthSpinner.setSelection(i);
                    break;
                } else
                    fragment.monthSpinner.setSelection(0);

            }

            // Same search as the day loop, matching the birth year text exactly.
            for (int i = 0; i < fragment.yearAdapter.getCount(); i++) {
                if (fragment.yearAdapter.getItemText(i).contentEquals(fragment.userProfile.getBirthYear())) {
                    fragment.yearSpinner.setSelection(i);
                    break;
                } else
                    fragment.yearSpinner.setSelection(0);
            }


            // The ids are copied before the load so saveProfile has them even if the user never
            // touches the spinners. The province id is also passed on so ProvinceLoadCallback can
            // preselect it.
            fragment.provinceId = fragment.userProfile.provinceRef;
            fragment.cityId = fragment.userProfile.cityRef;
            fragment.loadProvinces(fragment.userProfile.provinceRef);


        } else
            onFailure(null, null);


        // Runs on both branches. The failure branch has already dismissed the dialog inside
        // onFailure.
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<OauthResponse<UserProfileModel>> call, Throwable t) {
        fragment.progressDialog.dismiss();
        fragment.mainContent.setVisibility(View.GONE);

        // The error text depends on whether the device has a network connection at the moment of
        // failure.
        String toastMessage = NetworkUtils.isNetworkConnected() ? "خطا در دریافت اطلاعات" : "ارتباط با اینترنت برقرار نیست";
        fragment.retryView.show(R.string.warningIcon, toastMessage, "تلاش دوباره");

        // The retry listener keeps this callback so it can reach the fragment and fetch again.
        fragment.retryView.setActionListener(new ProfileRetryListener(this));


    }
}
