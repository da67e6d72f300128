/*
 * Shows a one-button informational dialog when the stored suggested places have loaded. Its text
 * depends on whether the place is being edited or newly added. The only button uses
 * NoOpDialogListener, so pressing it triggers nothing further.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AddPlaceModel;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.place.temp.TempPlaceEntry;
import com.elvavex.guilds.place.temp.TempPlacesCallback;

import java.util.List;

class SavePlaceCallback implements TempPlacesCallback {

    final AddOrEditPlaceFragment fragment;
    final AddPlaceModel          place;

    SavePlaceCallback(AddOrEditPlaceFragment fragment, AddPlaceModel place) {
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public void onTempPlacesLoaded(List<TempPlaceEntry> suggesteds) {
        String title;
        // Picks the dialog text from the place's edit flag.
        if (place.isEditPlace()) {
            title = "ویرایش مکان";
        } else {
            title = "ذخیره ثبت مکان";
        }
        // Hiding the left button leaves only the right-hand close button. Because the dialog is
        // cancelable, it can also be dismissed without pressing that button.
        new QuestionDialogBuilder(fragment.getActivity()).setStyle(QuestionDialog.GuildsQuestionDialogStyleDefault)
                .setTitle(R.string.checkIcon)
                .setMessage(title)
                .setIcon("در حال حاضر امکان ثبت مکان وجود ندارد، مکان معرفی شده ی شما در لیست مکان های پیشنهادی ذخیره شد، شما میتوانید در آنجا به اطلاعات ثبت شده دستسری داشته اقدام به ارسال اطلاعات در زمان مناسب نمایید.")
                .setCancelable(true)
                .setHideLeftButton(true).setRightText("بستن")
                .setListener(new NoOpDialogListener(SavePlaceCallback.this))
                .build()
                .show();
    }
}
