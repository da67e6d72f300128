/*
 * Shows the saved notes in a RecyclerView with a floating add button and an empty-state view. The
 * layout is inflated once; setupViews wires the adapter and the scroll and click listeners, then
 * posts NotesLoadRunnable 300 ms later to load notes from NoteStore. Helper classes in this
 * package read the package-visible fields directly, and the static instance lets code without a
 * reference call addNote, replaceNote and removeNote on the current list.
 */
package com.elvavex.guilds.AppTools.Tools.notes;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import recycler.animators.list.items.ListItemAnimator;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tools.notes.adapter.NoteListAdapter;
import com.elvavex.guilds.AppTools.Tools.notes.adapter.OnItemClickListener;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.AppTools.Tools.notes.edit.NoteEditFragment;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.Utils.FragmentNavigator;

public class NotesFragment extends Fragment implements View.OnClickListener , ToolFragmentProvider {

    /**
     * Set in setupViews, so it refers to the last NotesFragment whose views were created, and is
     * null before that.
     */
    private static NotesFragment instance;

    public static NotesFragment getInstance() {
        return instance;
    }

    View rootView;
    FloatingActionButton addButton;
    RecyclerView recyclerView;
    NoteListAdapter adapter;
    RetryView emptyView;

    RecyclerView.OnScrollListener scrollListener = new NotesScrollListener(this);

    /**
     * One listener object, shared by the adapter and NotesDelayedRefresh, which reinstalls it
     * after a click has detached it.
     */
    OnItemClickListener itemClickListener = new NotesItemClickListener(this);

    public NotesFragment() {
        super();
    }

    private void setupViews(){
        GuildsApp.getInstance().trackScreen("Notes Tool Fragment");
        instance = this;
        emptyView = (RetryView) rootView.findViewById(R.id.noteNoItemView);
        addButton = (FloatingActionButton) rootView.findViewById(R.id.toolNoteNewNoteFAB);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.toolNoteRecyclerView);
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.getItemAnimator().setAddDuration(200);
        adapter = new NoteListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        addButton.setOnClickListener(this);
        // Loading waits 300 ms after setup; until NotesLoadCallback runs, the list is empty and
        // the empty view has not been shown.
        new Handler().postDelayed(new NotesLoadRunnable(this), 300L);
        adapter.setListener(itemClickListener);
    }

    final void showEmptyState(){
        emptyView.show(R.string.editIcon, "هیچ یادداشتی ثبت نشده است.", "ثبت یادداشت جدید");
        emptyView.setActionListener(new NotesRetryListener(this));
    }

    @Override
    public Fragment createFragment() {
        return new NotesFragment();
    }

    public void replaceNote(int position , Note note){
        adapter.replaceNote(position , note);
    }

    public void addNote(Note note){
        adapter.addNote(note);
        // Once a note is added the list is no longer empty, so the empty-state view is hidden;
        // replaceNote and removeNote leave it as it is.
        emptyView.hide();
    }

    public void removeNote(Note note){
        // Matches by GUID rather than by object and removes only the first match; a GUID that is
        // not in the list leaves it unchanged.
        for (int i = 0 ; i < adapter.getNotes().size() ; i ++){
            if (adapter.getNotes().get(i).getGuid().contentEquals(note.getGuid())) {
                adapter.removeNote(i);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolNoteNewNoteFAB:
                // Opens a blank editor in place of this screen, the same action NotesRetryListener
                // gives the empty view.
                FragmentNavigator.replaceFragment(
                        getActivity(),
                        NoteEditFragment.newInstance(),
                        "NOTE_EDITOR_FRAGMENT_TAG",
                        true,
                        true
                );
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_tool_note, container, false);
            setupViews();
        }
        return rootView;
    }
}
