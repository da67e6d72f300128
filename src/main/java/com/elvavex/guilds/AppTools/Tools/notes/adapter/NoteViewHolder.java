/*
 * Holds one note cell's two text views and routes its clicks. bind fills a missing tag from the
 * body and a missing title from the note's date, storing both on the note so later binds reuse
 * them. Clicks on the cell and on its share, delete and edit buttons all reach onClick, which
 * checks the current adapter position first.
 */
package com.elvavex.guilds.AppTools.Tools.notes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.date.CalendarConverter;
import com.elvavex.guilds.Utils.date.PersianDate;

import java.util.Calendar;

public class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView bodyView;
    public TextView dateView;

    final NoteListAdapter adapter;

    public NoteViewHolder(NoteListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        bodyView = (TextView) itemView.findViewById(R.id.toolNoteCellBody);
        dateView = (TextView) itemView.findViewById(R.id.toolNoteCellDate);
        // One listener serves the cell and three buttons; onClick tells them apart by view id. The
        // edit button falls into the default branch, like a plain cell click.
        itemView.setOnClickListener(this);
        itemView.findViewById(R.id.noteCellShareButton).setOnClickListener(this);
        itemView.findViewById(R.id.noteCellDeleteButton).setOnClickListener(this);
        itemView.findViewById(R.id.noteCellEditButton).setOnClickListener(this);
    }

    public void bind(Note note) {
        // The tag is a preview. Bodies over 150 characters are cut to 150 plus an ellipsis, so a
        // 200-character body shows 153 characters. Shorter bodies are used whole.
        if (note.tag == null || note.tag.contentEquals(""))
            if (note.body.length() > 150) {
                note.tag = note.body.substring(0, 150);
                note.tag += "...";
            } else
                note.tag = note.body;
        // An empty title becomes the note's date converted to the Persian calendar, followed by
        // hour and minute, all in Persian digits. Minutes are not zero-padded, so 9:05 shows as
        // 9:5.
        if (note.title == null || note.title.contentEquals("")) {
            Calendar calendar = note.getCalendar();
            note.title = StringUtils.toPersianDigits(CalendarConverter.toPersianDate(
                    new PersianDate(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)))
                    .formatDate() + " ساعت: " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
        }
        bodyView.setText(note.tag);
        dateView.setText(note.title);
    }

    @Override
    public void onClick(View v) {
        // After a removal and before the next layout, the holder can have no position; the click
        // is then ignored rather than indexing the list with -1.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        switch (v.getId()) {
            case R.id.noteCellDeleteButton:
                adapter.confirmDelete(getAdapterPosition());
                break;
            case R.id.noteCellShareButton:
                // The full body is shared, not the shortened tag.
                IntentHelper.shareText(adapter.context, "", adapter.notes.get(getAdapterPosition()).body);
                break;
            default:
                if (adapter.listener != null)
                    adapter.listener.onItemClicked(getAdapterPosition(), adapter.notes.get(getAdapterPosition()));
                break;
        }

    }
}
