/*
 * Opens the comment dialog for the shown place when the comment button is tapped, or shows a toast
 * when there is no network connection.
 */
package com.elvavex.guilds.fragments;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.dialogs.CommentDialog;
import com.elvavex.guilds.Utils.NetworkUtils;

class CommentFabClickListener implements View.OnClickListener {
    final InnerPageFragment fragment;

    CommentFabClickListener(InnerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isNetworkConnected()) {
            // A new dialog is built on each tap and kept on the fragment; the reply target reads
            // the place title from fragment.adapter, so showPlace must have run first.
            fragment.commentDialog = new CommentDialog((AppCompatActivity) fragment.getActivity(), fragment.itemId, fragment.type);
            fragment.commentDialog.showReplyTarget(fragment.adapter.getPlace().getTitle());
            fragment.commentDialog.show();
        } else {
            ToastHelper.showToast(fragment.getActivity(), "برای ثبت نظر اتصال به اینترنت مورد نیاز است.");
        }
    }
}
