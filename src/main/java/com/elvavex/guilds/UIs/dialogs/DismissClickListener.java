/*
 * Click handler that dismisses the CommentDialog it was created with.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CommentDialog dialog;

    DismissClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
