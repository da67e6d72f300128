/*
 * Edits a place's contact details through a form of single fields plus a growing list of phone
 * rows. The form is pre-filled from contactInfo when that is set before the view is built.
 * Submitting copies every field back into contactInfo, creating it if absent, rebuilds the phone
 * list from the rows and navigates back; the back button leaves without saving. The view is
 * inflated and wired only once and then reused, so unsaved edits persist while the fragment
 * instance lives.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.ContactInfoModel;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class ContactInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Read to pre-fill the form and overwritten on submit. Its cityCode is only shown here, as a
     * prefix label on each phone row.
     */
    public ContactInfoModel contactInfo;
    /**
     * One inflated row per phone entry, in display order; each row is tagged with its index at the
     * time it was added.
     */
    List<View>      phoneRows = new ArrayList<>();
    /**
     * Set in setUpViews; addPhoneRow depends on it, so rows can be added only after the views are
     * set up.
     */
    LayoutInflater  inflater;
    private View rootView;

    private TextView  backButton;
    private Button    submitButton;
    private EditText  mobileField, faxField, postalCodeField, siteField, emailField, facebookField, twitterField,
            googlePlusField, instagramField;
    private Button    addPhoneButton;
    private LinearLayout phonesHolder;

    public ContactInfoFragment() {
    }

    /**
     * Must run after rootView is inflated. Pre-filling happens only if contactInfo was already
     * assigned at this point. Otherwise no phone row exists until the add button is pressed.
     */
    private void setUpViews() {
        GuildsApp.getInstance().trackScreen("Edit Contact Info Fragment");

        inflater = LayoutInflater.from(getActivity());

        backButton = (TextView) rootView.findViewById(R.id.addPlaceContactInfoBackButton);
        submitButton = (Button) rootView.findViewById(R.id.addPlaceContactInfoSubmitButton);

        mobileField = (EditText) rootView.findViewById(R.id.addPlaceMobilePhonNumber);
        faxField = (EditText) rootView.findViewById(R.id.addPlaceFaxNumber);
        postalCodeField = (EditText) rootView.findViewById(R.id.addPlacePostalCode);
        siteField = (EditText) rootView.findViewById(R.id.addPlaceSiteAddress);
        emailField = (EditText) rootView.findViewById(R.id.addPlaceEmailAddress);
        facebookField = (EditText) rootView.findViewById(R.id.addPlaceFacebookAddress);
        twitterField = (EditText) rootView.findViewById(R.id.addPlaceTwitterAddress);
        googlePlusField = (EditText) rootView.findViewById(R.id.addPlaceGooglePlusAddress);
        instagramField = (EditText) rootView.findViewById(R.id.addPlaceInstagramAddress);

        addPhoneButton = (Button) rootView.findViewById(R.id.addPhoneButton);
        phonesHolder = (LinearLayout) rootView.findViewById(R.id.phonesHolder);

        submitButton.setTypeface(Fonts.getIranSans());
        addPhoneButton.setTypeface(Fonts.getIranSans());

        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        addPhoneButton.setOnClickListener(this);

        if (contactInfo != null) {
            populateFields();
        }
    }

    /**
     * Inflates a phone row and appends it to the holder. A number that starts with the city code
     * is shown without it: with cityCode "021", the number "02155551234" appears as "55551234". A
     * null number leaves the field empty.
     */
    private void addPhoneRow(String number) {
        if (phoneRows == null) {
            phoneRows = new ArrayList<>();
        }

        View row = inflater.inflate(R.layout.row_phone_contact_info, null);

        TextView code = (TextView) row.findViewById(R.id.code);

        if (number != null) {
            EditText phoneField = (EditText) row.findViewById(R.id.phone);
            // Non-null numbers come only from populateFields, which runs only when contactInfo is
            // set, so contactInfo is dereferenced here without a check.
            phoneField.setText(contactInfo.cityCode != null && number.startsWith(contactInfo.cityCode) ? number.substring(contactInfo.cityCode.length()) : number);
        }

        // The label reads "cityCode-" only for a non-empty code, for example "021-". Otherwise it
        // is blank.
        if (contactInfo != null && contactInfo.cityCode != null && !contactInfo.cityCode.contentEquals("")) {
            code.setText(contactInfo.cityCode + "-");
        } else {
            code.setText("");
        }

        // The tag is the row's position in phoneRows before it is added, so the first row gets
        // "0".
        row.setTag("" + phoneRows.size());
        phoneRows.add(row);

        phonesHolder.addView(row);
    }

    /**
     * Adds one row per stored number, or a single blank row when there are none. Each text field
     * is set only when its stored value is non-empty; otherwise the field is left untouched.
     */
    private void populateFields() {
        if (contactInfo.phoneNumbers != null && contactInfo.phoneNumbers.size() > 0) {
            for (String number : contactInfo.phoneNumbers) {
                addPhoneRow(number);
            }
        } else {
            addPhoneRow("");
        }

        if (contactInfo.cellPhoneNumber != null && !contactInfo.cellPhoneNumber.contentEquals("")) {
            mobileField.setText(contactInfo.cellPhoneNumber);
        }

        if (contactInfo.fax != null && !contactInfo.fax.contentEquals("")) {
            faxField.setText(contactInfo.fax);
        }

        if (contactInfo.p_O_Box != null && !contactInfo.p_O_Box.contentEquals("")) {
            postalCodeField.setText(contactInfo.p_O_Box);
        }

        if (contactInfo.webUrl != null && !contactInfo.webUrl.contentEquals("")) {
            siteField.setText(contactInfo.webUrl);
        }

        if (contactInfo.email != null && !contactInfo.email.contentEquals("")) {
            emailField.setText(contactInfo.email);
        }

        if (contactInfo.facebookUrl != null && !contactInfo.facebookUrl.contentEquals("")) {
            facebookField.setText(contactInfo.facebookUrl);
        }

        if (contactInfo.twitterUrl != null && !contactInfo.twitterUrl.contentEquals("")) {
            twitterField.setText(contactInfo.twitterUrl);
        }

        if (contactInfo.googlePlusUrl != null && !contactInfo.googlePlusUrl.contentEquals("")) {
            googlePlusField.setText(contactInfo.googlePlusUrl);
        }

        if (contactInfo.instagramUrl != null && !contactInfo.instagramUrl.contentEquals("")) {
            instagramField.setText(contactInfo.instagramUrl);
        }
    }

    /**
     * Writes the form's text into every field, empty strings included, so clearing a field clears
     * the stored value.
     */
    private void saveContactInfo() {

        if (contactInfo == null) {
            contactInfo = new ContactInfoModel();
            contactInfo.phoneNumbers = new ArrayList<>();
        }

        contactInfo.cellPhoneNumber = mobileField.getText().toString();
        contactInfo.fax = faxField.getText().toString();
        contactInfo.p_O_Box = postalCodeField.getText().toString();
        contactInfo.webUrl = siteField.getText().toString();
        contactInfo.email = emailField.getText().toString();
        contactInfo.facebookUrl = facebookField.getText().toString();
        contactInfo.twitterUrl = twitterField.getText().toString();
        contactInfo.googlePlusUrl = googlePlusField.getText().toString();
        contactInfo.instagramUrl = instagramField.getText().toString();

        // The rows show the stored numbers too, so the list is rebuilt from them; blank rows are
        // skipped.
        contactInfo.phoneNumbers = new ArrayList<>();
        for (View rowView : phoneRows) {

            if (contactInfo.phoneNumbers == null) {
                contactInfo.phoneNumbers = new ArrayList<>();
            }

            EditText phoneField = (EditText) rowView.findViewById(R.id.phone);
            // Stores the text as it appears in the field. For a pre-filled number, that text no
            // longer has the city-code prefix that addPhoneRow removed.
            String phone = phoneField.getText().toString();

            if (!phone.contentEquals("")) {
                contactInfo.phoneNumbers.add(phone);
            }
        }

        // Navigation happens only after contactInfo is updated, so whoever reads it after
        // returning sees the new values.
        MainActivity.getInstance().onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Picks the action by button id: add a blank phone row, go back without saving, or save
        // and go back.
        switch (v.getId()) {
            case R.id.addPhoneButton:
                addPhoneRow(null);
                break;
            case R.id.addPlaceContactInfoBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
            case R.id.addPlaceContactInfoSubmitButton:
                saveContactInfo();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and sets up the view only on the first call, so pre-filling runs once per
        // instance. A contactInfo assigned later is not shown. Passing a null parent means the
        // container's layout parameters are not applied.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_place_contact_info, null);
            setUpViews();
        }

        return rootView;
    }
}
