/*
 * Dialog that lists report reasons as tappable rows and submits the chosen one. reportMode picks
 * the list: 1 gives the ReportTypes photo items and any other value gives the site items. The rows
 * are built in onCreate after the layout is set, and a tap goes to ReportItemClickListener, which
 * calls submitReport with the item's value. submitReport builds a ReportModel from elementType,
 * reportId and that value, shows a LoadingDialog kept in progressDialog, and sends the model
 * through ApiManager with a ReportCallback.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.ReportModel;
import com.elvavex.guilds.Logics.Models.ReportTypes;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.Utils.DimensionUtils;

import java.util.List;

public class ReportDialog extends Dialog {

    LinearLayout itemHolder;
    private String elementType;
    private int reportId;
    private int reportMode; // 1 for photo reports, otherwise site items
    /**
     * Set by submitReport and hidden by ReportCallback; it is null until the first submission.
     */
    LoadingDialog progressDialog;

    public ReportDialog(Context context, int reportId, String elementType, int reportMode) {
        super(context);
        this.reportId = reportId;
        this.elementType = elementType;
        this.reportMode = reportMode;
    }




    private void initItems() {

        // Uses the same holder id as ChoiceDialog, since both set dialog_report_layout as their
        // content.
        itemHolder = (LinearLayout) findViewById(R.id.reportIssueHolder);
        List<ReportTypes.ReportItem> items;
        if (this.reportMode == 1) {
            items = ReportTypes.getPhotoItems();
        } else {
            items = ReportTypes.getSiteItems();
        }

        for (final ReportTypes.ReportItem item : items) {
            PersianTextView textView = new PersianTextView(getContext());
            textView.setGravity(Gravity.RIGHT);
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.textSizeMedium));
            textView.setText(item.title);
            textView.setClickable(true);
            // Padding is left 0, top 8dp, right 20dp and bottom 8dp, which suits the right gravity
            // set above.
            textView.setPadding(0, DimensionUtils.dpToPx(8, getContext()), DimensionUtils.dpToPx(20, getContext()), DimensionUtils.dpToPx(8, getContext()));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.grayDark));
            TypedValue outValue = new TypedValue();
            // Resolves the theme's selectableItemBackground so that the row shows the platform's
            // touch feedback.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
            textView.setOnClickListener(new ReportItemClickListener(this, item));
            itemHolder.addView(textView);
            View separator = new View(getContext());
            separator.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(0.5f, getContext())));
            separator.setBackgroundResource(R.color.grayDark);
            itemHolder.addView(separator);
        }
    }

    final void submitReport(String typeString) {
        ReportModel model = new ReportModel();
        model.elementType = this.elementType;
        model.id = this.reportId;
        model.type = typeString;

        // If creating or showing the loading dialog throws, the exception is ignored and the
        // report below is still sent.
        try {
            this.progressDialog = new LoadingDialog(getContext(), "در حال ارسال گزارش");
            this.progressDialog.show();
        } catch (Exception ex) {
        }

        ApiManager.getInstance().reportAbuse(model, new ReportCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because Android requires window features to be set
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_report_layout);
        initItems();
    }


}
