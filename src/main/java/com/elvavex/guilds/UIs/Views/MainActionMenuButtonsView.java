/*
 * A floating action menu with four labelled buttons that all share one click listener, a
 * MainActionMenuClickListener built with a reference to this view. The ItemIndexListener set
 * through setActionListener is stored on the view. Unlike the other views in this package, it
 * inflates its layout and sets its labels even in edit mode.
 */
package com.elvavex.guilds.UIs.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.clans.fab.LabelFont;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.storage.Fonts;

public class MainActionMenuButtonsView extends FrameLayout {


    FloatingActionMenu actionMenu;
    private FloatingActionButton nearByButton;
    private FloatingActionButton commentButton;
    private FloatingActionButton photoButton;
    private FloatingActionButton addPlaceButton;
    ItemIndexListener actionListener;
    /**
     * Field initializers run before any constructor body, so this is non-null when initView
     * attaches it to the buttons.
     */
    View.OnClickListener clickListener = new MainActionMenuClickListener(this);

    public MainActionMenuButtonsView(Context context) {
        super(context);
        initView();
    }

    public MainActionMenuButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainActionMenuButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {


        View.inflate(getContext(), R.layout.view_main_action_menu_button_layout, this);

        actionMenu = (FloatingActionMenu) findViewById(R.id.fabMenu);
        nearByButton = (FloatingActionButton) findViewById(R.id.fabMenuNearByItem);
        commentButton = (FloatingActionButton) findViewById(R.id.fabMenuCommentItem);
        photoButton = (FloatingActionButton) findViewById(R.id.fabMenuPhotoItem);
        addPlaceButton = (FloatingActionButton) findViewById(R.id.fabMenuAddNewPlaceItem);

        // Each label gets the same shared typeface from Fonts before its text is set.
        LabelFont.set(nearByButton, Fonts.getIranSans());
        LabelFont.set(commentButton, Fonts.getIranSans());
        LabelFont.set(photoButton, Fonts.getIranSans());
        LabelFont.set(addPlaceButton, Fonts.getIranSans());

        nearByButton.setLabelText("اطراف من");
        commentButton.setLabelText("افزودن نظر");
        photoButton.setLabelText("افزودن تصویر");
        addPlaceButton.setLabelText("ثبت مکان جدید");


        // All four buttons share one listener instance, which must tell them apart by the clicked
        // view.
        nearByButton.setOnClickListener(clickListener);
        commentButton.setOnClickListener(clickListener);
        photoButton.setOnClickListener(clickListener);
        addPlaceButton.setOnClickListener(clickListener);

    }


    /**
     * May stay null until set.
     */
    public void setActionListener(ItemIndexListener actionListener) {
        this.actionListener = actionListener;
    }
}
