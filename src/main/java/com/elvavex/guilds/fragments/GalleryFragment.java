/*
 * Shows a three-column grid of pictures for one object, fetched from the server 20 at a time, and
 * lets the user add a picture. Arguments give the object's id and type, whether it has images, and
 * whether to open the upload flow at once. The upload path runs: showPictureSourceDialog, then a
 * camera or gallery callback, then uploadPicture, which shows uploadDialog and starts a
 * UriToFileTask. uploadFile sends a file to temporary storage with an UploadTempCallback, and
 * attachPhotoToServer links an uploaded path to the object. The helper listeners and callbacks
 * read and write these package-visible fields directly.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Adapters.recycler.GalleryGridAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.AttachPictureToServerRequestModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.RTLGridLayoutManager;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;
import com.elvavex.guilds.UIs.dialogs.PhotoDialog;
import com.elvavex.guilds.Utils.DimensionUtils;
import com.elvavex.guilds.Utils.SpacingItemDecoration;
import com.rey.material.widget.ProgressView;

import java.io.File;
import java.util.ArrayList;

import b.a.b.a.n;

public class GalleryFragment extends Fragment {
    View rootView;
    RecyclerView galleryRecycler;
    GalleryGridAdapter adapter;
    ProgressView linearProgress, circularProgress;
    /**
     * loadedCount is the offset of the next page; PhotoListCallback adds each page's size to it.
     */
    int id, loadedCount = 0;
    String type;

    FloatingActionButton fab;
    /**
     * Written by PhotoListCallback after each page.
     */
    boolean canLoadMore = true;
    private RTLGridLayoutManager layoutManager;
    LoadingDialog uploadDialog;
    PhotoDialog pictureDialog;
    /**
     * Both stay false when the fragment has no arguments.
     */
    private boolean haveImage, openUploadDialog;
    RetryView retryView;

    private void initViews() {
        GuildsApp.getInstance().trackScreen("Gallery Fragment");
        galleryRecycler = (RecyclerView) rootView.findViewById(R.id.galleryGridRecyclerView);
        linearProgress = (ProgressView) rootView.findViewById(R.id.linearProgressView);
        circularProgress = (ProgressView) rootView.findViewById(R.id.circularProgressView);

        fab = (FloatingActionButton) rootView.findViewById(R.id.pictureFab);
        retryView = (RetryView) rootView.findViewById(R.id.galleryRetryViw);
        rootView.findViewById(R.id.galleryBackButton).setOnClickListener(new BackButtonListener(this));
        rootView.findViewById(R.id.galleryNoImageMessage).setOnClickListener(new AddPictureClickListener(this));
        // Without images the no-image message stays visible and no first load is made.
        if (haveImage)
            rootView.findViewById(R.id.galleryNoImageMessage).setVisibility(View.GONE);

        adapter = new PictureAdapter(this, getActivity(), new ArrayList<>());
        layoutManager = new RTLGridLayoutManager(getActivity(), 3);
        galleryRecycler.setLayoutManager(layoutManager);
        galleryRecycler.setAdapter(adapter);
        galleryRecycler.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(1.0F, getActivity())));
        // Offset 0 is the first load, which PhotoListCallback treats differently on failure.
        if (haveImage)
            loadPhotos(0);
        fab.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.AppThemeColor));
        // The grid animates added items over 150 ms.
        galleryRecycler.setItemAnimator(new n());
        galleryRecycler.getItemAnimator().setAddDuration(150);
        fab.setOnClickListener(new FabClickListener(this));
        // The delay lets the view settle before the simulated fab tap opens the picture source
        // dialog.
        if (openUploadDialog)
            new Handler().postDelayed(new FabAutoClickRunnable(this), 500);
    }

    /**
     * first is the offset to fetch from; 0 means the initial load.
     */
    void loadPhotos(int first) {
        // Turned off so scrolling can't fire a second request before PhotoListCallback re-enables
        // it.
        adapter.setLoadMoreEnabled(false);
        // Later pages show the linear bar and the first load shows the circular spinner; the
        // callback stops both.
        if (first > 0)
            linearProgress.start();
        if (first == 0)
            circularProgress.start();
        // Requests 20 photos starting at first. After two full pages, loadedCount is 40, so the
        // next call asks for items 40 to 59.
        ApiManager.getInstance().photo(id + "", type,
                20, first, new PhotoListCallback(this, first));
    }

    void uploadPicture(Uri uri) {
        // The dialog stays up through conversion, temporary upload and attach, and
        // AttachPhotoCallback hides it on success.
        uploadDialog = new LoadingDialog(getActivity(), "در حال ارسال تصویر");
        uploadDialog.show();
        new UriToFileTask(this, uri).execute();
    }

    void uploadFile(File file) {
        ApiManager.getInstance().uploadImageToTemp(file,
                new UploadTempCallback(this));
    }

    /**
     * Ties the path returned by the temporary upload to this fragment's object id and type.
     */
    void attachPhotoToServer(String url) {
        AttachPictureToServerRequestModel model =
                new AttachPictureToServerRequestModel();
        model.id = id;
        model.ObjectType = type;
        model.UploadedPicturePath = url;
        ApiManager.getInstance().attachPhoto(model, new AttachPhotoCallback(this));
    }

    final void showPictureSourceDialog() {
        new PictureSourceDialog(this, getActivity()).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused when the fragment's view is recreated, so the
        // loaded grid and fields persist.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_galley_grid, null);
            // Without arguments, id stays 0, type null, and both flags false.
            if (getArguments() != null) {
                id = getArguments().getInt("ID");
                type = getArguments().getString("TYPE");
                haveImage = getArguments().getBoolean("HAVE_IMAGE");
                openUploadDialog = getArguments().getBoolean("OPEN_UPLOAD_DIALOG");
            }
            initViews();
        }
        return rootView;
    }
}
