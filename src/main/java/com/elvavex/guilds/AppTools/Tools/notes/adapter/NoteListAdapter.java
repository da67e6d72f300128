/*
 * Backs a RecyclerView with an in-memory list of notes, one cell per note, and sends the matching
 * notify call after each change. Cells are inflated by createCell and filled by bindCell, which
 * hands the note to NoteViewHolder.bind. The holder reads context, notes and listener directly and
 * calls confirmDelete. After a background delete, DeleteResultCallback reaches back into notes and
 * calls removeNote.
 */
package com.elvavex.guilds.AppTools.Tools.notes.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class NoteListAdapter extends RecyclerView.Adapter<NoteViewHolder> {

    Context context;
    /**
     * getNotes returns this same list, so changes made through it send no notify call.
     */
    List<Note> notes;
    OnItemClickListener listener;
    LayoutInflater inflater;

    public NoteListAdapter(Context context) {
        this.context = context;
        this.notes = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Each RecyclerView this adapter is attached to gets a vertical LinearLayoutManager,
        // replacing the one it had.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCell(parent, viewType);
    }

    public NoteViewHolder createCell(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; parent only supplies
        // layout params.
        return new NoteViewHolder(this, inflater.inflate(R.layout.tool_note_list_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        bindCell(holder, position);
    }

    public void bindCell(NoteViewHolder holder, int position) {
        holder.bind(notes.get(position));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public void addNote(Note note) {
        notes.add(note);
        // The note is appended, so its index is size minus one: adding to 3 notes puts it at index
        // 3.
        this.notifyItemInserted(notes.size() - 1);
    }

    public List<Note> getNotes() {
        return notes;
    }

    public void removeNote(int position) {
        // position must be in range, or the list throws IndexOutOfBoundsException.
        notes.remove(position);
        this.notifyItemRemoved(position);
    }

    public void replaceNote(int position, Note note) {
        // Removing and re-adding at one index leaves every other note in place, so only that row
        // is rebound.
        notes.remove(position);
        notes.add(position, note);
        this.notifyItemChanged(position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    final void confirmDelete(int position) {
        OnQuestionButtonListener listener = new DeleteConfirmListener(this, position);
        new QuestionDialogBuilder(context)
                .setTitle(R.string.warningIcon).setMessage("حذف یاد داشت")
                .setIcon("آیا تصمیم به حذف یاد این یاد داشت را دارید؟")
                .setStyle(QuestionDialog.GuildsQuestionDialogStyleRed).setRightText("بله")
                .setLeftText("خیر").setListener(listener).build().show();
    }
}
