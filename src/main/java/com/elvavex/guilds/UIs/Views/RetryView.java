/*
 * Error panel with an icon text, a message and a retry button, inflated from a layout and hidden
 * until show is called. show fills all three texts and makes both the button and the panel
 * visible, and hide removes the panel again. Button taps go to the optional actionListener; while
 * it is null, taps do nothing.
 */
package com.elvavex.guilds.UIs.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.rey.material.widget.Button;

public class RetryView extends RelativeLayout implements View.OnClickListener {

    private TextView icon;
    private TextView message;
    private Button button;

    private RetryActionListener actionListener;

    public RetryView(Context context) {
        super(context);
        initViews();
    }

    public RetryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RetryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor runs this, even in edit mode, and the panel ends up GONE.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.view_retry_layout, this);

        icon = (TextView) findViewById(R.id.retryViewIcon);
        message = (TextView) findViewById(R.id.retryViewMessage);
        button = (Button) findViewById(R.id.retryViewButton);

        button.setTypeface(Fonts.getIranSans());

        button.setOnClickListener(this);

        setVisibility(GONE);
    }

    /**
     * Hides only the button; the next show makes it visible again.
     */
    public void hideButton() {
        button.setVisibility(GONE);
    }

    /**
     * Resolves a resource id to its text and delegates, so icon must be a valid text resource id.
     */
    public void show(int icon, String message, String buttonText) {
        show(getResources().getText(icon).toString(), message, buttonText);
    }

    public void show(String icon, String message, String buttonText) {
        this.icon.setText(icon);
        this.message.setText(message);
        this.button.setText(buttonText);
        this.button.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (actionListener != null)
            actionListener.onRetryClick(v);
    }

    public void setActionListener(RetryActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
