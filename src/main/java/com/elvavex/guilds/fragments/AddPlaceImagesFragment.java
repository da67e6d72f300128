/*
 * Lets the user collect images for a place, optionally starting from a JSON array of image models
 * passed in the "images" argument. That array is parsed once into `images` and copied into the
 * recycler adapter. New pictures come from camera or gallery through helper listeners that hold
 * this fragment, and are saved under the images folder with a file name of collectionId plus a
 * timestamp. Submit writes the adapter's list into the fragment tagged "FRAGMENT_ADD_PLACE" and
 * goes back. Delete requests open a confirmation dialog whose listener gets the image and its row
 * position.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Adapters.recycler.AddPlaceImageAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.Utils.ImagePicker;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.Utils.storage.ImageSaver;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class AddPlaceImagesFragment extends Fragment implements View.OnClickListener {

    /**
     * Empty means not chosen yet. setupViews fills it from the first passed image or from the
     * clock, and every saved file name starts with it.
     */
    public String collectionId = "";
    /**
     * Models parsed from the "images" argument. Stays null when the argument is missing or empty,
     * and is only read while filling the adapter.
     */
    List<AddPlaceImageModel> images;
    private View rootView;
    private RecyclerView imagesRecycler;
    private FloatingActionButton addImageFab;
    private Button submitButton;
    AddPlaceImageAdapter imagesAdapter;
    QuestionDialog confirmDialog;
    LoadingDialog progressDialog;
    /**
     * Directory name given to ImageSaver for every saved picture.
     */
    private final String imagesFolder = "add_place_images";

    private void setupViews() {

        GuildsApp.getInstance().trackScreen("Add Place Images Fragment");

        // Reusing the first image's collection id keeps new files in the same group as existing
        // ones. With no images, a clock reading of 12345 ms gives the id "12345".
        if (collectionId.contentEquals("")) {
            if (images != null && images.size() > 0) {
                collectionId = images.get(0).collectionID;
            } else {
                collectionId = "" + System.currentTimeMillis();
            }
        }
        addImageFab = (FloatingActionButton) rootView.findViewById(R.id.addPlaceImageFab);
        imagesRecycler = (RecyclerView) rootView.findViewById(R.id.addPlaceImageRecycler);
        submitButton = (Button) rootView.findViewById(R.id.addPlaceImageSubmitButton);
        submitButton.setTypeface(Fonts.getIranSans());
        submitButton.setOnClickListener(this);

        // The adapter is attached first and only then filled with any passed images, one by one.
        imagesAdapter = new DeletableImageAdapter(this, getActivity(), null);

        imagesRecycler.setAdapter(imagesAdapter);
        if (images != null && images.size() > 0) {
            for (AddPlaceImageModel image : images) {
                imagesAdapter.addImage(image);
            }
        }

        addImageFab.setOnClickListener(this);

        rootView.findViewById(R.id.addPlaceImagesBackButton).setOnClickListener(this);
    }

    /**
     * Builds a new red-style question dialog on each call, replacing the one held in
     * confirmDialog. The listener gets both the image and its position, so the answer applies to
     * the row that was tapped.
     */
    final void showDeleteConfirmation(final int position, AddPlaceImageModel image) {
        confirmDialog = new QuestionDialogBuilder(getActivity())
                .setTitle(R.string.warningIcon).setStyle(QuestionDialog.GuildsQuestionDialogStyleRed)
                .setMessage("حذف تصویر").setIcon("آیا مایل به حذف این تصویر هستید؟")
                .setRightText("بله").setLeftText("خیر")
                .setListener(new ImageDeleteListener(this, image, position))
                .build();
        confirmDialog.show();
    }

    /**
     * The timestamp is shared by the file name and the save callback. For example, collectionId
     * "12345" and timestamp "67890" give the file name "1234567890".
     */
    final void uploadImage(Uri uri) {

        String timestamp = String.valueOf(System.currentTimeMillis());
        progressDialog = new LoadingDialog(getActivity(), "در حال پردازش");
        progressDialog.show();

        // The listener is set on the shared ImageSaver before saving starts, so the callback is
        // bound to this fragment and timestamp.
        ImageSaver.getInstance(getActivity()).setListener(
                new ImageSavedCallback(this, timestamp));

        // If saveFromUri returns false, the loading dialog is cancelled here and an error toast
        // shown. Otherwise the dialog is left open.
        if (!ImageSaver.getInstance(getActivity()).setDirectoryName(imagesFolder)
                .setFileName(collectionId + timestamp).saveFromUri(uri)) {

            progressDialog.cancel();
            ToastHelper.showToast(getActivity(), "خطا، امکان استفاده از تصویر وجود ندارد.");
        }
    }

    /**
     * Shows the source-choice dialog, which is given this fragment.
     */
    private void openImagePicker() {
        new AddPlaceOptionsListener(this, getActivity()).show();
    }

    final void launchCamera() {
        // The capture listener holds this fragment so the resulting Uri can reach it.
        ImagePicker.takePhoto(new UriCaptureListener(this));
    }

    final void launchGallery() {
        // The pick listener holds this fragment in the same way as the camera path.
        ImagePicker.pickFromGallery(new UriPickListener(this));
    }

    @Override
    public void onClick(View view) {
        // The back button only pops. Submit first copies the adapter's current images into the
        // add-place fragment and then pops. The fab opens the picker.
        switch (view.getId()) {
            case R.id.addPlaceImagesBackButton:
                MainActivity.getInstance().onBackPressed();
            break;
            case R.id.addPlaceImageSubmitButton:
                // The add-place fragment is found by its tag in the activity's fragment manager.
                AddOrEditPlaceFragment editPlaceFragment = (AddOrEditPlaceFragment)
                        getActivity().getSupportFragmentManager()
                                .findFragmentByTag("FRAGMENT_ADD_PLACE");

                editPlaceFragment.uploadImages = imagesAdapter.getImages();
                MainActivity.getInstance().onBackPressed();
            break;
            case R.id.addPlaceImageFab:
                openImagePicker();
            break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is kept across view recreation, so parsing and setupViews run only on the first
        // call, and the layout, images and adapter survive.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_add_place_images, null);
            // Parsing runs only for a present, non-empty argument. A JSON null makes Gson return a
            // null array, which leaves images as an empty list.
            if (getArguments() != null && getArguments().getString("images") != null &&
                    !getArguments().getString("images").contentEquals("")) {

                String imgJson = getArguments().getString("images");
                AddPlaceImageModel[] imgModels =
                        new Gson().fromJson(imgJson, AddPlaceImageModel[].class);

                images = new ArrayList<>();
                if (imgModels != null) {
                    for (AddPlaceImageModel imgModel : imgModels) {
                        images.add(imgModel);
                    }
                }
            }
            setupViews();
        }
        return rootView;
    }
}
