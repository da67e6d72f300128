/*
 * Handles the answer to the delete question dialog. Only the submit button starts an asynchronous
 * delete of the editing fragment's note from NoteStore. The delete uses a NoteDeleteCallback that
 * later updates the list and closes the editor.
 */
package com.elvavex.guilds.AppTools.Tools.notes.edit;

import android.view.View;

import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteStore;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;

class DeleteConfirmListener implements OnQuestionButtonListener {
    final NoteEditFragment fragment;
    final Note note;

    DeleteConfirmListener(NoteEditFragment fragment, Note note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        // Any other button id does nothing, so the editor stays open with its text.
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {
            NoteStore.getInstance().deleteNoteAsync(fragment.note, new NoteDeleteCallback(this));
        }
    }
}
