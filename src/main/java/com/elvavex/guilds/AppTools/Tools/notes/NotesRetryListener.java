/*
 * Handles the action button on the notes empty-state view by opening a blank NoteEditFragment in
 * place of the notes screen, with the same tag and flags as the add button.
 */
package com.elvavex.guilds.AppTools.Tools.notes;

import android.view.View;

import com.elvavex.guilds.AppTools.Tools.notes.edit.NoteEditFragment;
import com.elvavex.guilds.UIs.Views.RetryActionListener;
import com.elvavex.guilds.Utils.FragmentNavigator;

class NotesRetryListener implements RetryActionListener {

    final NotesFragment fragment;

    NotesRetryListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        FragmentNavigator.replaceFragment(
                fragment.getActivity(),
                NoteEditFragment.newInstance(),
                "NOTE_EDITOR_FRAGMENT_TAG",
                true,
                true
        );
    }
}
