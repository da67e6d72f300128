/*
 * A filter panel that inflates its layout, starts with its header, buttons, ribbon and close
 * control GONE, and routes clicks from close, clear and search to hideWithAnimation. Clearing sets
 * the checked flag to false on every secondary feature in the shared FeatureRegistry before
 * telling the MenuSelectionListener to dismiss, while searching only notifies and hides. The hide
 * path records state 1 and, when the view is not idle, also reports onSelect(1) to the listener.
 */
package com.elvavex.guilds.UIs.Views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Adapters.recycler.FilterListener;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.features.FeatureRegistry;
import com.rey.material.widget.Button;

public class FilterView extends RelativeLayout implements View.OnClickListener {


    TextView headerText;

    View closeButton;
    LinearLayout buttonsHolder;
    View filterRobanView;

    Button clearFiltersButton;
    Button searchButton;

    private int animationOffset;
    RecyclerView filtersRecyclerView;
    MenuSelectionListener listener;
    /**
     * Stays 0 until the first hideWithAnimation sets it to 1; getState exposes it.
     */
    private int state ;


    private FilterListener filterListener = new FilterViewFeatureListener(this);

    /**
     * While this is true, hiding does not report onSelect to the listener.
     */
    boolean isIdle = true;


    public FilterView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initViews();
        }
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initViews();
        }
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initViews();
        }
    }


    private void initViews() {
        View.inflate(getContext(),R.layout.view_filter_layout,this);
        filterRobanView = findViewById(R.id.filterRoban);
        closeButton = findViewById(R.id.filterCloseButton);
        headerText = (TextView) findViewById(R.id.filterHeader);
        buttonsHolder = (LinearLayout) findViewById(R.id.buttonsHolder);
        filtersRecyclerView = (RecyclerView) findViewById(R.id.filtersRecyclerView);
        clearFiltersButton = (Button) findViewById(R.id.clearFiltersButton);
        searchButton = (Button) findViewById(R.id.searchButton);

        filtersRecyclerView.setItemAnimator(new b.a.b.a.o());
        filtersRecyclerView.getItemAnimator().setAddDuration(300);

        clearFiltersButton.setTypeface(Fonts.getIranSans());
        searchButton.setTypeface(Fonts.getIranSans());

        closeButton.setOnClickListener(this);
        headerText.setOnClickListener(this);
        clearFiltersButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);


        // These four controls start GONE.
        buttonsHolder.setVisibility(View.GONE);
        filterRobanView.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        headerText.setVisibility(View.GONE);

        headerText.setText("انتخاب کنید");

        getViewTreeObserver()
                .addOnGlobalLayoutListener(new FilterLayoutListener(this));



    }

    public void hideWithAnimation() {

        // Only a VISIBLE panel is animated; an invisible or gone panel is left as it is, and state
        // and the listener are untouched.
        if (getVisibility() == VISIBLE) {

            final ViewHeightAnimation heightAnimation
                    = new ViewHeightAnimation(this, this, 300, 1);

            animationOffset = heightAnimation.getViewHeight();

            startAnimation(heightAnimation);
            state = 1;

            if (!isIdle &&  listener != null){
                listener.onSelect(1);
            }


            heightAnimation.setAnimationListener(new FilterViewAnimationListener(this));

        }


    }


    public int getState() {
        return state;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){


            case R.id.filterCloseButton:
                hideWithAnimation();
                break;
            case R.id.clearFiltersButton:
                for (Feature feature : FeatureRegistry.getSecondaryFeatures()) {
                    feature.isChecked = false;
                }
                // Features are unchecked first, so the listener sees the reset selection when it
                // dismisses.
                if (listener != null){
                    listener.onDismiss();
                }
                hideWithAnimation();
                break;
            case R.id.searchButton:
                // Search keeps the current selection and only notifies before hiding.
                if (listener != null){
                    listener.onDismiss();
                }
                hideWithAnimation();
                break;
        }


    }


    /**
     * Null is allowed; every use of the listener in this class checks for it.
     */
    public void setListener(MenuSelectionListener listener) {
        this.listener = listener;
    }
}
