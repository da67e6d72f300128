/*
 * Registers the notes screen as a Tool whose fragment is a new NotesFragment, together with two
 * text strings, a drawable, the integer 1 and a fixed tag.
 */
package com.elvavex.guilds.AppTools.Tools.notes;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class NotesToolFactory {

    public static Tool create() {
        return new Tool(
                "یاد داشت ها",
                R.drawable.notes_icon,
                "در این بخش می توانید یاد داشت های خود را ذخیره کنید.",
                1,
                new NotesFragment(),
                "ELVAVEX_NOTE_TOOL_FRAGMENT"
        );
    }
}
