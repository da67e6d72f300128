/*
 * Drives the notes tool end to end under Robolectric, by clicking the real buttons of the main
 * activity: it opens the tool, then creates, edits, shares and deletes notes, and checks each step
 * both in the list on screen and in notes.db. The write helper fills the editor and leaves it by
 * its back button. The stored helper joins the body of every database row into one string, so a
 * whole table can be compared with a single expected text. Checks go through AppHost.waitFor
 * because the list and the database may change only after a click has returned.
 */
package com.elvavex.guilds.AppTools.Tools.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;
import com.elvavex.guilds.AppTools.Tools.notes.data.notestore.NoteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void writesEditsSharesAndDeletesANoteKeptInNotesDb() throws Exception {
        // Clears the static instance field of NoteStore by reflection, so a store kept from an
        // earlier test in the same JVM is not reused here.
        ReflectionHelpers.setStaticField(NoteStore.class, "instance", null);
        MainActivity main = AppHost.start("", "");
        View screen = ToolHost.open(main, "یاد داشت ها").getView();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.toolNoteRecyclerView);
        // With no notes yet, the empty-state view must be visible before anything is written.
        assertTrue(AppHost.waitFor(() -> screen.findViewById(R.id.noteNoItemView).getVisibility() == View.VISIBLE));

        screen.findViewById(R.id.toolNoteNewNoteFAB).performClick();
        write(main, "Ferry to Naxos at 7");
        // Only one row exists, so the joined bodies must equal this one text.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1 && stored().equals("Ferry to Naxos at 7")));
        assertEquals(View.GONE, screen.findViewById(R.id.noteNoItemView).getVisibility());

        // Saving an edit must rewrite the row in place: stored() holding only the new text shows
        // the old body is gone and no second row was added.
        list.getChildAt(0).findViewById(R.id.noteCellEditButton).performClick();
        write(main, "Ferry to Paros at 8");
        assertTrue(AppHost.waitFor(() -> stored().equals("Ferry to Paros at 8")
                && ((TextView) list.getChildAt(0).findViewById(R.id.toolNoteCellBody)).getText().toString().equals("Ferry to Paros at 8")));

        list.getChildAt(0).findViewById(R.id.noteCellShareButton).performClick();
        // The share button starts a chooser, so the intent that carries the note text is the one
        // wrapped in EXTRA_INTENT of the started intent.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ferry to Paros at 8", share.getStringExtra(Intent.EXTRA_TEXT));

        // two more notes; the second delete is confirmed before the first one's answer arrives
        for (String body : new String[]{"Delos", "Tinos"}) {
            screen.findViewById(R.id.toolNoteNewNoteFAB).performClick();
            write(main, body);
            // Lets each editor close before the next new-note click.
            AppHost.run(500);
        }
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 3));
        for (int row = 0; row < 2; row++) {
            list.getChildAt(row).findViewById(R.id.noteCellDeleteButton).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        }
        // The test expects rows in creation order ("Ferry to Paros at 8", "Delos", "Tinos"), so
        // deleting rows 0 and 1 must leave only "Tinos", both on screen and in the table.
        assertTrue(AppHost.waitFor(() -> stored().equals("Tinos") && list.getChildCount() == 1
                && ((TextView) list.getChildAt(0).findViewById(R.id.toolNoteCellBody)).getText().toString().equals("Tinos")));

        list.getChildAt(0).findViewById(R.id.noteCellDeleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        // With the last row deleted, stored() gets no rows back from the cursor and returns the
        // empty string.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 0 && stored().isEmpty()));
    }

    /** Types the text into the open editor once it holds the note, then taps back, which saves. */
    private static void write(MainActivity main, String text) throws Exception {
        // Gives the previous screen time to settle, so top() returns the editor and not the list.
        AppHost.run(500);
        View editor = AppHost.top(main).getView();
        // The editor is ready when it shows an existing body (edit) or the new-note title
        // (create); the boolean result is not checked.
        AppHost.waitFor(() -> ((EditText) editor.findViewById(R.id.noteFragmentEditor)).getText().length() > 0
                || ((TextView) editor.findViewById(R.id.noteEditTitle)).getText().toString().equals("یادداشت جدید"));
        ((EditText) editor.findViewById(R.id.noteFragmentEditor)).setText(text);
        editor.findViewById(R.id.noteEditBackButton).performClick();
    }

    /** The bodies of the notes in notes.db. */
    private static String stored() {
        // Opens the application's notes.db read-only, so checking the table does not change it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("notes.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        StringBuilder bodies = new StringBuilder();
        // Each note_object cell holds JSON whose "body" field is appended with no separator, so
        // the rows "Delos" and "Tinos" give "DelosTinos".
        try (Cursor rows = db.rawQuery("select note_object from place_archive", null)) {
            while (rows.moveToNext())
                bodies.append(new com.google.gson.Gson().fromJson(rows.getString(0), com.google.gson.JsonObject.class).get("body").getAsString());
        } finally {
            // Closes the database even when a row fails to parse.
            db.close();
        }
        return bodies.toString();
    }
}
