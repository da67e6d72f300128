/*
 * Edits one note, either a fresh one or a stored one found by guid. onCreate reads the factory
 * arguments, and onCreateView inflates once and binds views. setupEditor then creates an empty
 * Note or has NoteStore load all notes for NoteLookupCallback to fill in. The back button calls
 * saveNote, which closes, inserts, updates or asks to delete; the NoteStore callbacks pop the back
 * stack and update NotesFragment. Two font buttons resize the editor text in pixels.
 */
package com.elvavex.guilds.AppTools.Tools.notes.edit;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteStore;
import com.elvavex.guilds.AppTools.Tools.notes.data.model.Note;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;

/**
 * This class is a Fragment that will show after user decides to create a new Note or
 * open a existing one.
 *
 */
public class NoteEditFragment extends Fragment implements View.OnClickListener {

    /**
     * True for a note not yet stored; saveNote uses it to choose insert or update.
     */
    private boolean   isNew;
    /**
     * Read by saveNote to decide whether anything must be stored; this class itself never sets it
     * to true.
     */
    boolean     changed = false;
    /**
     * Key of the stored note to look up; empty for a new note.
     */
    String   guid;
    /**
     * List position handed to NotesFragment.replaceNote after an update.
     */
    int order;
    /**
     * Count of big-font steps not undone, kept between 0 and 15.
     */
    private int fontStep = 0;

    private View rootView;
    private TextView titleView;
    EditText editor;
    /**
     * Stays null until setupEditor creates one or NoteLookupCallback finds a match; saveNote
     * treats null as nothing to save.
     */
    Note note;

    /**
     * A field, so NoteLookupCallback can attach the same watcher once the loaded text is in place.
     */
    TextWatcher textWatcher = new NoteTextWatcher(this);

    public NoteEditFragment() {
        // Required empty public constructor
    }

    /**
     * Uses the same values onCreate falls back to when a key is absent.
     */
    public static NoteEditFragment newInstance() {
        NoteEditFragment fragment = new NoteEditFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION_KEY", 0);
        args.putString("GUID_KEY", "");
        args.putBoolean("IS_NEW_KEY", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * order must be the note's index in NotesFragment, because NoteUpdateCallback replaces the
     * note at that index.
     */
    public static NoteEditFragment newInstance(int order, String guid) {
        NoteEditFragment fragment = new NoteEditFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION_KEY", order);
        args.putString("GUID_KEY", guid);
        args.putBoolean("IS_NEW_KEY", false);
        fragment.setArguments(args);
        return fragment;
    }

    private void confirmDelete(Note note) {
        QuestionDialogBuilder questionDialogBuilder = new QuestionDialogBuilder(getActivity());
        // The listener gets this fragment so a confirmed delete can reach its note and activity.
        questionDialogBuilder.setTitle(R.string.warningIcon)
                .setStyle(QuestionDialog.GuildsQuestionDialogStyleRed)
                .setMessage("حذف یادداشت")
                .setIcon("برای حذف این یادداشت مطمئن هستید؟")
                .setRightText("بله")
                .setLeftText("خیر")
                .setListener(new DeleteConfirmListener(this, note))
                .build()
                .show();
    }

    private void bindViews() {
        rootView.findViewById(R.id.noteEditBackButton).setOnClickListener(this);
        rootView.findViewById(R.id.noteEditSmallFontButton).setOnClickListener(this);
        rootView.findViewById(R.id.noteEditBigFontButton).setOnClickListener(this);

        editor = (EditText) rootView.findViewById(R.id.noteFragmentEditor);
        titleView = (TextView) rootView.findViewById(R.id.noteEditTitle);

        setupEditor();
    }

    private void setupEditor() {
        if (isNew) {
            note = new Note();
            editor.setText(note.body);
            // The watcher is added after setText, so setting the starting text does not reach it.
            editor.addTextChangedListener(textWatcher);
            titleView.setText("یادداشت جدید");
        } else {
            titleView.setText("ویرایش یادداشت");
            // Only the title is set now; the body arrives when NoteLookupCallback runs, and until
            // then note is null.
            NoteStore.getInstance().loadNotesAsync(new NoteLookupCallback(this));
        }
    }

    public void saveNote() {
        if (this.note == null) {
            // An existing note that was not found or not yet loaded just closes the editor.
            getActivity().getSupportFragmentManager().popBackStack();
            return;
        }
        // Set before branching, so the in-memory note gets the new body and time even when nothing
        // is stored.
        this.note.body = editor.getText().toString();
        this.note.edited = true;
        this.note.date = System.currentTimeMillis();

        // New note: no change or empty text closes without storing, otherwise insert. Stored note:
        // emptied text asks to delete, other changes update, no change closes.
        if (isNew) {
            if (changed) {
                if (editor.getText().toString().contentEquals("")) {
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    NoteStore.getInstance().insertNoteAsync(note, new NoteInsertCallback(this));
                }
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else {
            if (changed) {
                if (editor.getText().toString().contentEquals("")) {
                    this.confirmDelete(this.note);
                } else {
                    NoteStore.getInstance().updateNoteAsync(note, new NoteUpdateCallback(this));
                }
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noteEditBackButton:
                saveNote();
                break;
            case R.id.noteEditSmallFontButton:
                if (fontStep > 0) {
                    fontStep--;
                    // getTextSize returns pixels, so the pixel unit keeps sizes consistent; the
                    // size drops by the step count after it is lowered.
                    editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, editor.getTextSize() - fontStep);
                }
                break;
            case R.id.noteEditBigFontButton:
                if (fontStep < 15) {
                    fontStep++;
                    // Each press adds the new step count, so from 40px the first two presses give
                    // 41px, then 43px.
                    editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, editor.getTextSize() + fontStep);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep Java defaults: isNew false, order 0, guid null.
        if (getArguments() != null) {
            isNew = getArguments().getBoolean("IS_NEW_KEY", true);
            order = getArguments().getInt("POSITION_KEY", 0);
            guid = getArguments().getString("GUID_KEY", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            // The inflated view is kept across view re-creation, so views are bound and the note
            // loaded only once, and coming back keeps the typed text.
            rootView = inflater.inflate(R.layout.fragment_note_edit_notes, container, false);
            bindViews();
        }
        return rootView;
    }

}
