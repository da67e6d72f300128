/*
 * Handles the answer to the delete-confirmation dialog that NoteListAdapter.confirmDelete opens
 * for one row. On the submit button it takes the note at the stored row position and starts a
 * background delete in NoteStore, passing a DeleteResultCallback that removes the row afterwards.
 */
package com.elvavex.guilds.AppTools.Tools.notes.adapter;

import android.view.View;

import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteStore;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;

class DeleteConfirmListener implements OnQuestionButtonListener {

    final NoteListAdapter adapter;
    final int position;

    DeleteConfirmListener(NoteListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {
        // only button 2 confirms the deletion
        if (button == QuestionDialog.GuildsQuestionDialogSubmitButtonId) {
            Note realNote = adapter.notes.get(position);
            DeleteResultCallback callback = new DeleteResultCallback(this);
            NoteStore.getInstance().deleteNoteAsync(realNote, callback);
        }
    }

}
