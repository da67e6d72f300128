/*
 * Opens the clicked note in NoteEditFragment, passing its list position and GUID. The adapter's
 * listener is set to null before navigating, and NotesDelayedRefresh puts the fragment's shared
 * listener back 300 ms later, so clicks arriving in that window are not delivered to this
 * listener.
 */
package com.elvavex.guilds.AppTools.Tools.notes;

import android.os.Handler;

import com.elvavex.guilds.AppTools.Tools.notes.adapter.OnItemClickListener;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.AppTools.Tools.notes.edit.NoteEditFragment;
import com.elvavex.guilds.Utils.FragmentNavigator;

class NotesItemClickListener implements OnItemClickListener {

    final NotesFragment fragment;

    NotesItemClickListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(int position, Note item) {
        fragment.adapter.setListener(null);
        FragmentNavigator.replaceFragment(
                fragment.getActivity(),
                NoteEditFragment.newInstance(position, item.getGuid()),
                "NOTE_EDITOR_FRAGMENT_TAG",
                true,
                true
        );
        new Handler().postDelayed(new NotesDelayedRefresh(this), 300L);
    }
}
