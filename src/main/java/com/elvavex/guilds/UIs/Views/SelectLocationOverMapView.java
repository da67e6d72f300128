/*
 * Inflates a panel with a confirm button and a close view and reports taps to an optional
 * SelectLocationListener as action codes: 1 for confirm and 2 for close. In layout previews,
 * inflation is skipped.
 */
package com.elvavex.guilds.UIs.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.rey.material.widget.Button;

public class SelectLocationOverMapView extends RelativeLayout implements View.OnClickListener {

    private Button confirmButton;
    /**
     * Package-private and optional; while it is null, taps do nothing.
     */
    SelectLocationListener listener;

    public SelectLocationOverMapView(Context context) {
        super(context);
        if (!isInEditMode())
            initViews();
    }

    public SelectLocationOverMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            initViews();
    }

    public SelectLocationOverMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            initViews();
    }

    /**
     * The close view is looked up only to attach the click listener and is not kept in a field.
     */
    private void initViews() {

        View.inflate(getContext(), R.layout.view_select_location_over_map, this);

        confirmButton = (Button) findViewById(R.id.locationSelectButton);
        confirmButton.setTypeface(Fonts.getIranSans());

        findViewById(R.id.selectLocationClose).setOnClickListener(this);
        confirmButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both controls share this handler, so the code is chosen by view id; unknown ids are
        // ignored.
        switch (v.getId()) {

            case R.id.locationSelectButton:
                if (listener != null)
                    listener.onLocationAction(1);
                break;

            case R.id.selectLocationClose:
                if (listener != null)
                    listener.onLocationAction(2);
                break;

            default:
                break;
        }
    }

    public void setListener(SelectLocationListener listener) {
        this.listener = listener;
    }
}
