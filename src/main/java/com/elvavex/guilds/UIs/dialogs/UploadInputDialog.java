/*
 * Abstract dialog that offers camera or gallery as the image source. The constructor sets the
 * layout and wires both buttons. A click reports code 1 or 2 through onOptionSelected and then
 * hides the dialog.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.elvavex.country.GreeceGardi.R;

public abstract class UploadInputDialog extends Dialog implements View.OnClickListener {
    public UploadInputDialog(Context context) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_upload_input_layout);
        this.initViews();
    }

    private void initViews() {
        this.findViewById(R.id.uploadDialogCameraButton).setOnClickListener(this);
        this.findViewById(R.id.uploadDialogGalleryButton).setOnClickListener(this);
    }

    public abstract void onOptionSelected(int code);

    @Override
    public void onClick(View view) {

        // 1 = camera, 2 = gallery
        switch (view.getId()) {
            case R.id.uploadDialogCameraButton:
                this.onOptionSelected(1);
                break;
            case R.id.uploadDialogGalleryButton:
                this.onOptionSelected(2);
                break;
        }

        // Runs after the switch for any click this listener receives, so the dialog hides only
        // after the subclass has been told the choice.
        this.hide();

    }
}
