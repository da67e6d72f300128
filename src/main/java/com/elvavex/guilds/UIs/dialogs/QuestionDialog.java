/*
 * Configurable confirm dialog with an icon, title, message, two buttons and an optional text
 * input, in a default or a red style. The constructor only stores the configuration; onCreate sets
 * the content view, and initViews then finds the views and applies text, visibility, fonts and
 * colors, so field changes after the first show are not applied. A click on either button reports
 * a button id and the current input text to the OnQuestionButtonListener, and the dialog then
 * cancels if cancelOnClick is set.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.rey.material.widget.Button;

public class QuestionDialog extends Dialog implements View.OnClickListener {

    TextView titleView;
    Button rightButton, leftButton;
    TextView messageView, iconView;

    EditText inputView;

    View dashLine;
    RelativeLayout headerView;

    /**
     * Only GuildsQuestionDialogStyleRed changes the look; any other value keeps the layout's
     * defaults.
     */
    int style = GuildsQuestionDialogStyleDefault;

    /**
     * These flags are read once in initViews: hide the left button, show the input field, and
     * cancel after any click.
     */
    boolean hideLeftButton;
    boolean showInput;
    boolean cancelOnClick;

    /**
     * The constructor overwrites these defaults, and the values reach the views in initViews.
     */
    String icon = "", title = "", message = "", leftText = "", rightText = "", hint = "";

    OnQuestionButtonListener listener;

    public static final int
            GuildsQuestionDialogStyleDefault = 0,
            GuildsQuestionDialogStyleRed = 1;


    /**
     * Ids reported to the listener: 1 for the left button and 2 for the right, or submit, button.
     */
    public static final int
            GuildsQuestionDialogSubmitButtonId = 2,
            GuildsQuestionDialogLeftButtonId = 1;

    /**
     * The constructor is package-private, so instances come from QuestionDialogBuilder or other
     * code in this package.
     */
    QuestionDialog(Context context,
                   boolean hideLeftButton,
                   int style,
                   String icon,
                   String title,
                   String message,
                   String leftText,
                   String rightText,
                   boolean showInput,
                   String hint,
                   boolean cancelOnClick,
                   OnQuestionButtonListener listener){

        super(context);
        this.hideLeftButton = hideLeftButton;

        this.style = style;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.showInput = showInput;
        this.hint = hint;
        this.cancelOnClick = cancelOnClick;
        this.listener = listener;
    }

    private void initViews(){
        inputView = (EditText) findViewById(R.id.questionDialogInputMessage);

        rightButton = (Button) findViewById(R.id.rightButton);
        leftButton = (Button) findViewById(R.id.leftButton);

        titleView = (TextView) findViewById(R.id.questionDialogTitle);
        messageView = (TextView) findViewById(R.id.questionDialogMessage);
        iconView = (TextView) findViewById(R.id.questionDialogIcon);

        headerView = (RelativeLayout) findViewById(R.id.questionDialogHeader);
        dashLine = findViewById(R.id.questionDialogDashLine);

        // Hidden views use GONE, so they also give up their layout space.
        if(hideLeftButton){
            leftButton.setVisibility(View.GONE);
        }

        if(!showInput) {
            inputView.setVisibility(View.GONE);
        }

        rightButton.setTypeface(Fonts.getIranSans());
        leftButton.setTypeface(Fonts.getIranSans());

        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);

        iconView.setText(icon);
        messageView.setText(message);
        titleView.setText(title);
        leftButton.setText(leftText);
        rightButton.setText(rightText);

        inputView.setHint(hint);

        // The red style replaces the dash line, the header, the left-button border and the
        // right-button fill; the default style keeps what the layout defines.
        if(style == GuildsQuestionDialogStyleRed){
            dashLine.setBackgroundResource(R.drawable.question_dialog_dash_line_red);
            headerView.setBackgroundResource(R.color.GuildsQuestionDialogHeaderRedColor);
            leftButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rect_red_border));
            rightButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.GuildsQuestionDialogHeaderRedColor));
        }
    }

    @Override
    public void onClick(View view) {
        // Views other than the two buttons report nothing but still reach the cancel step below.
        switch (view.getId()) {
            case R.id.leftButton:
                if(listener != null){
                    // Both buttons send the input text, so a listener must check the button id to
                    // tell confirm from the other choice.
                    listener
                            .onButtonClick(GuildsQuestionDialogLeftButtonId, view, inputView.getText().toString());
                }

                break;

            case R.id.rightButton:
                if(listener != null) {
                    listener
                            .onButtonClick(GuildsQuestionDialogSubmitButtonId, view, inputView.getText().toString());
                }

                break;
            default:
                break;
        }

        // Cancel runs after the listener, so the listener can still read the dialog's views.
        if(cancelOnClick){
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request comes before setContentView, and initViews must follow it because
        // findViewById needs the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_question);

        initViews();
    }
}
