/*
 * Dialog for rating one object, identified by objectId and objectType. The constructor builds the
 * views at once, and a RatingBarListener copies the bar's rating into rateNumber. The send button
 * posts a RateRequestModel through ApiManager while a LoadingDialog is shown, and RateCallback
 * dismisses that loading dialog and cancels this one on success. The close button cancels without
 * sending.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.RateRequestModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.Widgets.ElvavexRatingBar;

public class RateDialog extends Dialog implements View.OnClickListener {

    private ElvavexRatingBar ratingBar;
    private TextView closeButton, messageView, titleView, sendButton;
    private int objectId;
    private String objectType;

    /**
     * Starts at 1, so sending without touching the bar rates 1; it is package-private so that
     * RatingBarListener can update it.
     */
    int rateNumber = 1;

    /**
     * @param objectId   Id of the object which should be rated
     * @param objectType Type of the object which should be rated
     */
    public RateDialog(Context context, int objectId, String objectType) {
        super(context);
        this.objectId = objectId;
        this.objectType = objectType;
        // The views exist as soon as construction ends, so setMessage can be called before show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_layout);
        initViews();
    }

    private void initViews() {

        ratingBar = (ElvavexRatingBar) findViewById(R.id.ratingDialogRateBar);
        closeButton = (TextView) findViewById(R.id.rateDialogCloseButton);
        messageView = (TextView) findViewById(R.id.rateDialogMessage);
        titleView = (TextView) findViewById(R.id.rateDialogTitle);
        sendButton = (TextView) findViewById(R.id.dialogRateSendButton);

        ratingBar.setListener(new RatingBarListener(this));

        closeButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rateDialogCloseButton:
                cancel();
                break;
            case R.id.dialogRateSendButton:
                RateRequestModel model = new RateRequestModel();
                model.objectId = this.objectId;
                model.objectType = this.objectType;
                // The rating sent is whatever rateNumber holds at the moment send is pressed.
                model.rateNumber = this.rateNumber;

                // A new loading dialog is made for each press, so a second press before the reply
                // shows another one and sends another request.
                final LoadingDialog progressDialog = new LoadingDialog(getContext(), "در حال ارسال امتیاز");
                progressDialog.show();

                // Falls to one of 'onResponse' or 'onFailure' of the callback
                ApiManager.getInstance().sendRate(model, new RateCallback(this, progressDialog));
                break;
        }
    }

}
