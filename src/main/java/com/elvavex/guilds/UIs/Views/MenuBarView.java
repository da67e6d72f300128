/*
 * Menu bar with exactly five fixed slots, each made of a holder, an icon text, a title text and a
 * space view inflated from a layout. Construction inflates the layout, routes the five holders'
 * clicks to onClick, resets the colors and fills the slots from string resources. A click on a
 * different slot, or a call to selectItem, goes through setSelectedItem. That method restyles the
 * slots with updateSelection, records selectedIndex and then notifies the listener. Indexes run
 * from 1 to 5; the initial 0 means nothing is selected.
 */
package com.elvavex.guilds.UIs.Views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The view is its own click listener for the five holders, so onClick dispatches by view id.
 */
public class MenuBarView extends LinearLayout implements View.OnClickListener {

    /**
     * There is one field per slot, numbered 1 to 5 to match the selection index. There are no
     * arrays, so any change to the slot count has to touch every switch and setItems.
     */
    private RelativeLayout holder1, holder2, holder3, holder4, holder5;
    /**
     * updateSelection hides the newly selected slot's space view and shows the previously selected
     * slot's space view again.
     */
    private View spaceView1, spaceView2, spaceView3, spaceView4, spaceView5;
    private TextView icon1, icon2, icon3, icon4, icon5;
    private TextView title1, title2, title3, title4, title5;

    /**
     * 1-based index of the current slot. It starts at 0, which matches no slot, so the first
     * selection has nothing to unselect.
     */
    private int selectedIndex;
    /**
     * When false, onClick ignores taps, but selectItem still changes the selection.
     */
    private boolean enabled;

    private List<MenuBarItem> items;

    /**
     * Optional; while it is null, selections are applied without any notification.
     */
    private MenuBarListener listener;

    /**
     * Duration passed to every icon pulse in updateSelection.
     */
    private final long animationDuration = 100;
    /**
     * First argument passed to pulseGrow for the newly selected icon; pulseShrink is given 0
     * instead.
     */
    private final float dimAlpha = 0.5f;

    public MenuBarView(Context context) {
        super(context);
        // In edit mode (the layout preview), initViews is skipped, so nothing is inflated and
        // every slot field stays null.
        if (!isInEditMode())
            initViews();
    }

    public MenuBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            initViews();
    }

    public MenuBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            initViews();
    }

    /**
     * Inflates the five-slot layout into this view, looks up each slot's views, wires the clicks
     * and applies the default items. It must run before any other method, because all of them
     * dereference the slot fields.
     */
    private void initViews() {
        // Passing this as the root attaches the inflated children directly, so the findViewById
        // calls below search them.
        View.inflate(getContext(), R.layout.view_menu_bar_layout, this);

        holder1 = (RelativeLayout) findViewById(R.id.menuBarItem1Holder);
        holder2 = (RelativeLayout) findViewById(R.id.menuBarItem2Holder);
        holder3 = (RelativeLayout) findViewById(R.id.menuBarItem3Holder);
        holder4 = (RelativeLayout) findViewById(R.id.menuBarItem4Holder);
        holder5 = (RelativeLayout) findViewById(R.id.menuBarItem5Holder);

        spaceView1 = findViewById(R.id.menuBarItem1SpaceView);
        spaceView2 = findViewById(R.id.menuBarItem2SpaceView);
        spaceView3 = findViewById(R.id.menuBarItem3SpaceView);
        spaceView4 = findViewById(R.id.menuBarItem4SpaceView);
        spaceView5 = findViewById(R.id.menuBarItem5SpaceView);

        icon1 = (TextView) findViewById(R.id.menuBarItem1Icon);
        icon2 = (TextView) findViewById(R.id.menuBarItem2Icon);
        icon3 = (TextView) findViewById(R.id.menuBarItem3Icon);
        icon4 = (TextView) findViewById(R.id.menuBarItem4Icon);
        icon5 = (TextView) findViewById(R.id.menuBarItem5Icon);

        title1 = (TextView) findViewById(R.id.menuItem1Title);
        title2 = (TextView) findViewById(R.id.menuItem2Title);
        title3 = (TextView) findViewById(R.id.menuItem3Title);
        title4 = (TextView) findViewById(R.id.menuItem4Title);
        title5 = (TextView) findViewById(R.id.menuItem5Title);

        holder1.setOnClickListener(this);
        holder2.setOnClickListener(this);
        holder3.setOnClickListener(this);
        holder4.setOnClickListener(this);
        holder5.setOnClickListener(this);

        // All slots start with the unselected colors; no slot is highlighted until a click or a
        // selectItem call.
        resetColors();
        enabled = true;

        // set default items
        items = new ArrayList<MenuBarItem>();
        Resources resources = getContext().getResources();
        // config is 1, so the first case supplies the defaults. Each case adds exactly five items,
        // as setItems needs; any other value would leave the list empty and make setItems throw.
        int config = 1;
        switch (config) {
            case 1:
                items.add(new MenuBarItem(this, resources.getString(R.string.WikiCityMenuItem1Title), resources.getString(R.string.WikiCityMenuItem1Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.WikiCityMenuItem2Title), resources.getString(R.string.WikiCityMenuItem2Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.ArbaeinMenuItem3Title), resources.getString(R.string.ArbaeinMenuItem3Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.WikiCityMenuItem4Title), resources.getString(R.string.WikiCityMenuItem4Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.WikiCityMenuItem5Title), resources.getString(R.string.WikiCityMenuItem5Icon)));
                break;

            case 2:
                items.add(new MenuBarItem(this, resources.getString(R.string.GuildsMenuItem1Title), resources.getString(R.string.GuildsMenuItem1Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.GuildsMenuItem2Title), resources.getString(R.string.GuildsMenuItem2Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.GuildsMenuItem3Title), resources.getString(R.string.GuildsMenuItem3Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.GuildsMenuItem4Title), resources.getString(R.string.GuildsMenuItem4Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.GuildsMenuItem5Title), resources.getString(R.string.GuildsMenuItem5Icon)));
                break;

            case 3:
                items.add(new MenuBarItem(this, resources.getString(R.string.ArbaeinMenuItem1Title), resources.getString(R.string.ArbaeinMenuItem1Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.ArbaeinMenuItem2Title), resources.getString(R.string.ArbaeinMenuItem2Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.ArbaeinMenuItem3Title), resources.getString(R.string.ArbaeinMenuItem3Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.ArbaeinMenuItem4Title), resources.getString(R.string.ArbaeinMenuItem4Icon)));
                items.add(new MenuBarItem(this, resources.getString(R.string.ArbaeinMenuItem5Title), resources.getString(R.string.ArbaeinMenuItem5Icon)));
                break;
        }
        setItems(items);

    }

    /**
     * Returns all five slots to the unselected look: a MenuBarItemColor background and
     * MenuBarIconColor for icon and title text. updateSelection calls this first, so only the new
     * slot ends up highlighted.
     */
    private void resetColors() {
        holder1.setBackgroundResource(R.color.MenuBarItemColor);
        holder2.setBackgroundResource(R.color.MenuBarItemColor);
        holder3.setBackgroundResource(R.color.MenuBarItemColor);
        holder4.setBackgroundResource(R.color.MenuBarItemColor);
        holder5.setBackgroundResource(R.color.MenuBarItemColor);
        icon5.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
        icon4.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
        icon3.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
        icon2.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
        icon1.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
        title1.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
        title2.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
        title3.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
        title4.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
        title5.setTextColor(getContext().getResources().getColor(R.color.MenuBarIconColor));
    }

    /**
     * Restyles the bar while selectedIndex still holds the old index. The old icon gets
     * pulseShrink and its space view is shown; then the new slot gets the selected colors, its
     * icon gets pulseGrow and its space view is hidden. For example, going from 2 to 4 shrinks
     * icon2, shows spaceView2, turns slot 4 white on the selected color and hides spaceView4. An
     * index outside 1 to 5 only resets the colors.
     */
    private void updateSelection(int index) {
        resetColors();
        // This switch reads the field, not the parameter, so the caller has to update
        // selectedIndex only after this call. While the field is still 0, nothing is shrunk.
        switch (selectedIndex) {
            case 1:
                AnimationUtils.pulseShrink(0f, icon1, animationDuration, null);
                spaceView1.setVisibility(VISIBLE);
                break;
            case 2:
                AnimationUtils.pulseShrink(0f, icon2, animationDuration, null);
                spaceView2.setVisibility(VISIBLE);
                break;
            case 3:
                AnimationUtils.pulseShrink(0f, icon3, animationDuration, null);
                spaceView3.setVisibility(VISIBLE);
                break;
            case 4:
                AnimationUtils.pulseShrink(0f, icon4, animationDuration, null);
                spaceView4.setVisibility(VISIBLE);
                break;
            case 5:
                AnimationUtils.pulseShrink(0f, icon5, animationDuration, null);
                spaceView5.setVisibility(VISIBLE);
                break;

            default:
                break;
        }

        // The selected slot gets a MenuBarItemSelectedColor background with white icon and title
        // text.
        switch (index) {
            case 1:
                holder1.setBackgroundResource(R.color.MenuBarItemSelectedColor);
                icon1.setTextColor(getContext().getResources().getColor(R.color.white));
                title1.setTextColor(getContext().getResources().getColor(R.color.white));
                AnimationUtils.pulseGrow(dimAlpha, icon1, animationDuration, null);
                spaceView1.setVisibility(GONE);
                break;
            case 2:
                holder2.setBackgroundResource(R.color.MenuBarItemSelectedColor);
                icon2.setTextColor(getContext().getResources().getColor(R.color.white));
                title2.setTextColor(getContext().getResources().getColor(R.color.white));
                AnimationUtils.pulseGrow(dimAlpha, icon2, animationDuration, null);
                spaceView2.setVisibility(GONE);
                break;
            case 3:
                holder3.setBackgroundResource(R.color.MenuBarItemSelectedColor);
                icon3.setTextColor(getContext().getResources().getColor(R.color.white));
                title3.setTextColor(getContext().getResources().getColor(R.color.white));
                AnimationUtils.pulseGrow(dimAlpha, icon3, animationDuration, null);
                spaceView3.setVisibility(GONE);
                break;
            case 4:
                holder4.setBackgroundResource(R.color.MenuBarItemSelectedColor);
                icon4.setTextColor(getContext().getResources().getColor(R.color.white));
                title4.setTextColor(getContext().getResources().getColor(R.color.white));
                AnimationUtils.pulseGrow(dimAlpha, icon4, animationDuration, null);
                spaceView4.setVisibility(GONE);
                break;
            case 5:
                holder5.setBackgroundResource(R.color.MenuBarItemSelectedColor);
                icon5.setTextColor(getContext().getResources().getColor(R.color.white));
                title5.setTextColor(getContext().getResources().getColor(R.color.white));
                AnimationUtils.pulseGrow(dimAlpha, icon5, animationDuration, null);
                spaceView5.setVisibility(GONE);
                break;

            default:
                break;
        }

    }

    /**
     * updateSelection must see the old selectedIndex, so the field is assigned after it, and the
     * listener is notified last.
     */
    private void setSelectedItem(int index) {
        updateSelection(index);
        selectedIndex = index;
        if (listener != null)
            listener.onItemSelected(index);
    }

    /**
     * Public entry point for choosing a slot from code. It ignores the enabled flag and does not
     * skip the current index, so selecting the same index again runs both pulses and notifies the
     * listener again.
     */
    public void selectItem(int index) {
        setSelectedItem(index);
    }

    /**
     * Maps each holder id to its index and selects it only if it is not already selected, so
     * repeated taps on the active slot neither animate nor notify. It does nothing while disabled.
     */
    @Override
    public void onClick(View v) {

        if (!enabled)
            return;

        switch (v.getId()) {
            case R.id.menuBarItem1Holder:
                if (selectedIndex != 1)
                    setSelectedItem(1);
                break;
            case R.id.menuBarItem2Holder:
                if (selectedIndex != 2)
                    setSelectedItem(2);
                break;
            case R.id.menuBarItem3Holder:
                if (selectedIndex != 3)
                    setSelectedItem(3);
                break;
            case R.id.menuBarItem4Holder:
                if (selectedIndex != 4)
                    setSelectedItem(4);
                break;
            case R.id.menuBarItem5Holder:
                if (selectedIndex != 5)
                    setSelectedItem(5);
                break;

            default:
                break;
        }
    }

    /**
     * Only gates taps in onClick; the views' own enabled state is not changed.
     */
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Copies titles and icon texts from the first five items into slots 1 to 5 in order. The list
     * needs at least five entries, or get throws IndexOutOfBoundsException, and any extra entries
     * are not shown. The current selection is left as it is.
     */
    public void setItems(List<MenuBarItem> items) {
        this.items = items;

        title1.setText(items.get(0).title);
        icon1.setText(items.get(0).icon);

        title2.setText(items.get(1).title);
        icon2.setText(items.get(1).icon);

        title3.setText(items.get(2).title);
        icon3.setText(items.get(2).icon);

        title4.setText(items.get(3).title);
        icon4.setText(items.get(3).icon);

        title5.setText(items.get(4).title);
        icon5.setText(items.get(4).icon);
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setListener(MenuBarListener listener) {
        this.listener = listener;
    }
}
