/*
 * Click handler for one report row: it sends the item's value, not its displayed title, to
 * ReportDialog.submitReport, so each tap starts a new submission.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.view.View;

import com.elvavex.guilds.Logics.Models.ReportTypes;

class ReportItemClickListener implements View.OnClickListener {
    final ReportDialog dialog;
    final ReportTypes.ReportItem item;

    ReportItemClickListener(ReportDialog dialog, ReportTypes.ReportItem item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.submitReport(this.item.value);
    }
}
