/*
 * Fluent builder for QuestionDialog: each setter stores one option and returns the builder, and
 * build passes the stored options to a new dialog. The defaults give a cancelable two-button
 * dialog with no input that cancels after any button click.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.content.Context;

public class QuestionDialogBuilder {

    int style = QuestionDialog.GuildsQuestionDialogStyleDefault;

    String title = "";
    String message = "";
    String icon = "";
    /**
     * The default button labels are fixed Persian words, not string resources.
     */
    String leftText = "بلی";
    String rightText = "خیر";
    String hint = "";

    boolean hideLeftButton = false;
    boolean showInput = false;
    boolean cancelOnClick = true;
    boolean cancelable = true;

    Context context;

    OnQuestionButtonListener listener;

    public QuestionDialogBuilder(Context context){
        this.context = context;
    }

    /**
     * Each call creates a new dialog from the current settings, so one builder can produce several
     * dialogs.
     */
    public QuestionDialog build() {
        QuestionDialog dialog = new QuestionDialog(
                context,
                hideLeftButton,
                style,
                title,
                message,
                icon,
                leftText,
                rightText,
                showInput,
                hint,
                cancelOnClick,
                listener
        );

        // Cancelable is applied to the built dialog because the constructor has no parameter for
        // it.
        dialog.setCancelable(this.cancelable);
        return dialog;
    }

    public QuestionDialogBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public QuestionDialogBuilder setListener(OnQuestionButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public QuestionDialogBuilder setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public QuestionDialogBuilder setHideLeftButton(boolean hideLeftButton) {
        this.hideLeftButton = hideLeftButton;

        return this;
    }

    /**
     * Takes a string resource id and resolves it at once through the context, so an unknown id
     * throws here rather than when the dialog is shown.
     */
    public QuestionDialogBuilder setTitle(int title) {
        this.title = context.getResources().getString(title);

        return this;
    }


    public QuestionDialogBuilder setMessage(String message) {
        this.message = message;

        return this;
    }

    public QuestionDialogBuilder setShowInput(boolean showInput) {
        this.showInput = showInput;

        return this;
    }

    public QuestionDialogBuilder setLeftText(String leftText) {
        this.leftText = leftText;

        return this;
    }

    public QuestionDialogBuilder setCancelOnClick(boolean cancelOnClick) {
        this.cancelOnClick = cancelOnClick;

        return this;
    }

    public QuestionDialogBuilder setRightText(String rightText) {
        this.rightText = rightText;

        return this;
    }

    public QuestionDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public QuestionDialogBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }
}
