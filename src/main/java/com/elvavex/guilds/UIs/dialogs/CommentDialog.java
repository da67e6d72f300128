/*
 * Bottom-anchored dialog for writing a comment on an object identified by objectId and type,
 * optionally with an image. The constructor builds the window and views at once and hands the
 * dialog to separate click listener classes for send, attach, camera, gallery and close. Sending
 * goes through package-private methods: uploadPendingImage starts a CommentUploadTask, uploadImage
 * sends a file to temporary storage through ApiManager with an UploadCallback, and sendComment
 * posts the final CommentSendModel with a CommentCallback.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.Logics.Models.CommentSendModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.rey.material.widget.Button;

import java.io.File;

public class CommentDialog extends Dialog {

    /**
     * View fields are package-private and are filled by initViews; the listener classes receive
     * this dialog and can reach them.
     */
    Button cameraButton;
    Button galleryButton;
    TextView closeButton;
    LinearLayout sendButton;
    LinearLayout addImageButton;
    EditText bodyInput;
    TextView titleView;
    ImageView imagePreview;
    RelativeLayout selectImageView;
    RelativeLayout selectImageContent;

    AppCompatActivity activity;

    LoadingDialog uploader;
    Uri pictureUri;
    String type;

    /**
     * The send listener also captures the target id at construction, so a later change here
     * reaches sendComment but not that listener.
     */
    int objectId;

    public CommentDialog(AppCompatActivity activity, int objectId, String type){
        super(activity);

        this.objectId = objectId;
        this.type = type;
        this.activity = activity;

        // requestWindowFeature has to come before setContentView; the window calls after it give a
        // transparent, full-width panel as tall as its content and pinned to the bottom.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comment_layout);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Listeners are wired only after initViews, because the button fields are null until then.
        initViews();
        sendButton.setOnClickListener(new CommentSendClickListener(this, type, objectId));
        addImageButton.setOnClickListener(new AttachToggleListener(this));

        cameraButton.setOnClickListener(new CameraClickListener(this));
        galleryButton.setOnClickListener(new GalleryClickListener(this));
        closeButton.setOnClickListener(new DismissClickListener(this));
    }


    private void initViews(){
        cameraButton = (Button) findViewById(R.id.commentFromCameraButton);
        galleryButton = (Button) findViewById(R.id.commentFromGalleryButton);
        closeButton = (TextView) findViewById(R.id.commentDialogCloseButton);
        addImageButton = (LinearLayout) findViewById(R.id.commentDialogAddImageButton);
        sendButton = (LinearLayout) findViewById(R.id.commentDialogSendButton);
        titleView = (TextView) findViewById(R.id.commentTitle);
        bodyInput = (EditText) findViewById(R.id.commentBody);
        imagePreview = (ImageView) findViewById(R.id.commentImagePreview);
        // The image preview and the camera and gallery chooser both start hidden.
        imagePreview.setVisibility(View.GONE);
        cameraButton.setTypeface(Fonts.getIranSans());
        galleryButton.setTypeface(Fonts.getIranSans());

        selectImageView = (RelativeLayout) findViewById(R.id.selectImageView);
        selectImageContent = (RelativeLayout) findViewById(R.id.selectImageContent);
        selectImageView.setVisibility(View.GONE);
    }

    void uploadPendingImage(final CommentSendModel model){
        CommentUploadTask task = new CommentUploadTask(this, model);
        task.execute();
    }

    void uploadImage(final CommentSendModel model, File sourceFile){
        ApiManager.getInstance().uploadImageToTemp(sourceFile, new UploadCallback(this, model));
    }

    /**
     * Builds the request from the given text and uploaded file id plus the stored objectId and
     * type; uploadFileId is copied into the model unchanged, including null.
     */
    void sendComment(String comment, String uploadFileId){
        CommentSendModel model = new CommentSendModel();
        model.bodyText = comment;
        model.objectID = objectId;
        model.type = type;
        model.uploadedPicturePath = uploadFileId;
        ApiManager.getInstance().sendComment(model, new CommentCallback(this));
    }

    /**
     * After a comment is added, image attachment is hidden and the title names the author of the
     * added item.
     */
    public void onCommentAdded(CommentItem addedItem){
        this.addImageButton.setVisibility(View.GONE);
        this.titleView.setText("نوشتن نظر برای: " + addedItem.userDisplayName);
    }

    public void showReplyTarget(String targetName) {
        this.titleView.setText("نوشتن نظر برای: " + targetName);
    }

    @Override
    public void onBackPressed() {
        this.cancel();
    }
}
