/*
 * Abstract dialog that lists string items as tappable rows with thin separators and reports a tap
 * through onItemSelected. The constructors only store the title, the items and an optional
 * selected index; the views are built in onCreate after the layout is set, with one inflated cell
 * per item. Each row gets a ChoiceItemClickListener that carries its text and position, calls
 * onItemSelected and then cancels the dialog.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.DimensionUtils;

import java.util.List;

public abstract class ChoiceDialog extends Dialog {
    List<String> items;
    String title;
    /**
     * -1 matches no row, so with the three-argument constructor no tick icon is shown; any index
     * outside 0..size-1 likewise marks nothing.
     */
    private int selectedIndex = -1;
    LayoutInflater inflater;
    LinearLayout itemHolder;
    TextView titleView;

    public ChoiceDialog(Context context, String title, List<String> items) {
        super(context);
        this.title = title;
        this.items = items;
    }

    public ChoiceDialog(Context context, String title, List<String> items, int selectedIndex) {
        super(context);
        this.title = title;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }


    private void initViews() {
        // These lookups only work after setContentView in onCreate, because the ids belong to
        // dialog_report_layout.
        itemHolder = (LinearLayout) findViewById(R.id.reportIssueHolder);
        titleView = (TextView) findViewById(R.id.dialogTitle);
        titleView.setText(this.title);
        inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            final String s = items.get(index);
            View cell = inflater.inflate(R.layout.cell_dialog_list, null);
            TextView textView = (TextView) cell.findViewById(R.id.dialogListCellTitle);
            TextView selectedIcon = (TextView) cell.findViewById(R.id.dialogListCellTickIcon);
            // The icon is hidden first and shown only on the row whose index equals selectedIndex;
            // for example, selectedIndex 2 ticks the third row.
            selectedIcon.setVisibility(View.GONE);
            if (i == this.selectedIndex)
                selectedIcon.setVisibility(View.VISIBLE);
            textView.setText(s);
            cell.setOnClickListener(new ChoiceItemClickListener(this, s, index));

            itemHolder.addView(cell);


            View separator = new View(getContext());
            // Each row is followed by a full-width separator 0.5dp high, so the last row also has
            // one below it.
            separator.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(0.5f, getContext())));
            separator.setBackgroundResource(R.color.grayDark);
            itemHolder.addView(separator);
        }


    }

    /**
     * Called from a row click with the row text, its zero-based position and the clicked view; the
     * dialog is cancelled right after this returns.
     */
    public abstract void onItemSelected(String title, int position, View view);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because Android requires window features to be set
        // before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_report_layout);
        initViews();
    }
}
