/*
 * Listens for the answer to the comment-report question dialog that
 * TimelineAdapter.showReportDialog opens. On confirmation it builds a ReportModel for the entry's
 * id, shows a loading dialog and sends the report through ApiManager. A ReportCallback receives
 * the result and closes the dialog.
 */
package com.elvavex.guilds.Adapters.recycler.timeline;

import android.view.View;

import com.elvavex.guilds.Logics.Models.ReportModel;
import com.elvavex.guilds.Logics.Models.TimeLineResponse;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;
import com.elvavex.guilds.UIs.dialogs.OnQuestionButtonListener;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;

class CommentReportListener implements OnQuestionButtonListener {

    final TimelineAdapter adapter;
    /**
     * This is the timeline entry being reported. Its id becomes the report's id.
     */
    final TimeLineResponse response;

    CommentReportListener(TimelineAdapter adapter,TimeLineResponse response) {

        this.adapter=adapter;
        this.response = response;

    }

    @Override
    public void onButtonClick(int button, View view, String inputText) {

        // The left button is the decline choice. Any other button id counts as confirmation.
        if (button != QuestionDialog.GuildsQuestionDialogLeftButtonId) {

            ReportModel model = new ReportModel();
            model.elementType = "comment";
            model.id = response.id;
            model.type = "comment";

            // The dialog is handed to ReportCallback, which cancels it on every outcome.
            final LoadingDialog progressDialog =
                    new LoadingDialog(adapter.context, "در حال ارسال گزارش...");
            progressDialog.show();

            ApiManager.getInstance().reportAbuse(model, new ReportCallback(this,progressDialog));
        }
    }
}
