/*
 * Shows the user's profile photo gallery, loads it from the server in pages of 20, and lets the
 * user add photos, delete them or pick the main picture. Helper objects in this package hold a
 * reference to the fragment and call back into its package-private methods and fields, chiefly
 * progressDialog, which each long operation replaces with a new loading dialog for the shown
 * callbacks to cancel. For adding, startUpload shows the dialog and starts ProfileUriToFileTask,
 * uploadFile sends a file to temporary storage, and updateProfilePicture puts a given path on the
 * profile and saves it through UpdateProfileCallback. The public fields mode and profile are read
 * by setupViews, so they must be set before the view is first created.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Adapters.recycler.PhotoGalleryAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.Utils.ImagePicker;

import java.io.File;

public class ProfileImageFragment extends Fragment implements View.OnClickListener {
    View rootView;
    FloatingActionButton addButton;
    RecyclerView galleryRecyclerView;
    PhotoGalleryAdapter galleryAdapter;
    LoadingDialog progressDialog;
    /**
     * Offset sent with every page request, each of which asks for 20 profile photos.
     */
    int photoOffset = 0;
    int mainPictureId;
    public int mode;
    public UserProfileModel profile;

    private void setupViews() {
        GuildsApp.getInstance().trackScreen("Profile Image Fragment");
        // profile must be set before this runs; a null profile or mainProfilePicture throws here.
        mainPictureId = profile.mainProfilePicture.id;
        galleryRecyclerView = (RecyclerView) rootView.findViewById(R.id.profileGalleryRecyclerView);
        addButton = (FloatingActionButton) rootView.findViewById(R.id.profileImageAddFab);

        rootView.findViewById(R.id.profileGalleryBackButton).setOnClickListener(this);
        addButton.setOnClickListener(this);

        galleryAdapter = new PhotoGalleryAdapter(getActivity());
        // Here selectedPosition holds a photo id, the same kind of value SelectPhotoCallback
        // writes after a new main picture is chosen.
        galleryAdapter.selectedPosition = mainPictureId;
        galleryRecyclerView.setAdapter(galleryAdapter);
        galleryAdapter.setListener(new PhotoItemListener(this));

        // The first page is requested before any picker opens. Mode 0 schedules the runnable that
        // calls openCamera and mode 1 the one that calls openGallery, each after 500 ms; any other
        // mode opens nothing.
        loadPhotos();
        switch (mode) {
            case 0:
                new Handler().postDelayed(new GalleryDelayRunnable(this), 500);
                break;
            case 1:
                new Handler().postDelayed(new CameraDelayRunnable(this), 500);
                break;
        }
    }

    void startUpload(Uri uri) {
        // This replaces progressDialog, so the callbacks for this upload cancel the new dialog.
        progressDialog = new LoadingDialog(getActivity(), "در حال ارسال تصویر");
        progressDialog.show();
        new ProfileUriToFileTask(this, uri).execute();
    }

    void confirmDelete(PhotoModel photo) {
        new QuestionDialogBuilder(getActivity())
                .setTitle(R.string.warningIcon)
                .setMessage("حذف تصویر پروفایل")
                .setIcon("آیا می خواهید تصویر پروفایل خود را از گالری حذف کنید؟")
                .setStyle(QuestionDialog.GuildsQuestionDialogStyleRed)
                .setRightText("بله")
                .setLeftText("خیر")
                .setListener(new DeletePhotoListener(this, photo))
                .build()
                .show();
    }

    void uploadFile(File file) {
        ApiManager.getInstance().uploadImageToTemp(file, new ProfileImageUploadCallback(this));
    }

    void updateProfilePicture(String path) {
        profile.uploadedPicturePath = path;
        ApiManager.getInstance().updateProfile(profile, new UpdateProfileCallback(this));
    }

    final void loadPhotos() {
        // Requests 20 photos of type "profile" for the logged-in user, starting at photoOffset;
        // PhotoMetaDataCallback handles the result.
        ApiManager.getInstance().photo(ApiStatics.oauthModel.userID, "profile", 20, photoOffset, new PhotoMetaDataCallback(this));
    }

    final void showUriDialog(Uri uri) {
        // The crop dialog passes a confirmed result to startUpload and ignores a cancel.
        new UriPickerDialog(this, getActivity(), uri).show();
    }

    private void showAddDialog() {
        new ActionSelectListener(this, getActivity()).show();
    }

    final void openGallery() {
        ImagePicker.pickFromGallery(new ProfileGalleryPickCallback(this));
    }

    final void openCamera() {
        ImagePicker.takePhoto(new ProfileCameraPickCallback(this));
    }

    final void showSuccessDialog() {
        new QuestionDialogBuilder(getActivity())
                .setTitle(R.string.checkCircleFilled)
                .setStyle(QuestionDialog.GuildsQuestionDialogStyleDefault)
                .setMessage("عکس پروفایل")
                .setIcon("عکس پروفایل شما با موفقیت اضافه شد، و بعد از تایید قابل مشاهده است.")
                .setHideLeftButton(true)
                .setRightText("تایید")
                .build()
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per fragment instance. Later calls return the cached view without
        // reloading photos or reopening a picker.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_profile_image, null);
            setupViews();
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profileGalleryBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
            case R.id.profileImageAddFab:
                showAddDialog();
                break;
        }
    }
}
