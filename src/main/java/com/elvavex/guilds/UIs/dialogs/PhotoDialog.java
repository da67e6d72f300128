/*
 * Both constructors fill a PhotoDialogAdapter before the dialog is shown. onCreate then builds the
 * ViewPager around that adapter, so the pages exist only after show(), and showPhoto moves that
 * pager.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.Window;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.pager.PhotoDialogAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Full-screen pager of zoomable photos.
 */
public class PhotoDialog extends Dialog {

    private PhotoDialogAdapter adapter;
    private ViewPager pager;

    public PhotoDialog(Context context, List<PhotoModel> photos, int objectId, String objectType) {
        super(context);
        adapter = new PhotoDialogAdapter(context);
        // Page positions for showPhoto follow the adapter, which receives this list here.
        adapter.addPhotos(photos);
    }

    /**
     * Shows the large image attached to a comment.
     */
    public PhotoDialog(Context context, CommentItem comment) {
        super(context);
        adapter = new PhotoDialogAdapter(context);
        // The comment's displayLargeImageUrl is wrapped in a one-item list.
        adapter.addPhotos(Collections.singletonList(new PhotoModel(comment.displayLargeImageUrl)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features have to be requested before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        pager = new ViewPager(getContext());
        pager.setAdapter(adapter);
        setContentView(pager);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Layout and background are set after the content, so the window fills the screen over the
        // transBlack6 colour.
        getWindow().setBackgroundDrawableResource(R.color.transBlack6);
    }

    /**
     * Call after show(), once the pager exists.
     */
    public void showPhoto(int position) {
        // false jumps straight to the page without a scroll animation.
        pager.setCurrentItem(position, false);
    }
}
