/*
 * Callback from QuestionDialog that carries the button id constant, the clicked view and the input
 * field's text.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.view.View;

public interface OnQuestionButtonListener {
    public void onButtonClick(int button, View view, String inputText);
}
