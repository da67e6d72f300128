/*
 * Shows a fixed row of six category cells and styles one at a time as selected. setupViews builds
 * the cells through addCell, each tagged with a CategoryViewHolder, and selects the cell matching
 * SearchBuilder's filterMode. A click deselects every cell and then selects the clicked one. Each
 * selection reports its category id to the CategoryFilterListener, if one is set.
 */
package com.elvavex.guilds.home.filter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.data.SearchBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter By categories.
 */
public class CategoryFilterFragment extends Fragment implements View.OnClickListener {

    //region ||  Properties  ||

    public int selectedIndex = 0;
    private View rootView;
    private LinearLayout categoriesHolder;
    private LayoutInflater inflater;
    /**
     * Cells in the order they were added, so a cell's index equals its category id; setupViews
     * relies on this when indexing by filterMode.
     */
    private List<View> cellViews;
    /**
     * May be null. If it is set before the view is created, the initial selection is reported to
     * it too.
     */
    private CategoryFilterListener listener;


    //endregion

    //region ||  Methods  ||

    /**
     * Setup views and data
     */
    private void setupViews() {
        categoriesHolder = (LinearLayout) rootView.findViewById(R.id.categoriesHolder);
        inflater = LayoutInflater.from(getActivity());
        cellViews = new ArrayList<>();
        // Ids 0 to 5 follow the add order, with id 0 on the first cell.
        addCell(0, R.string.pinIcon, "همه گروه ها");
        addCell(1, R.string.flowerIcon, "گردشگری");
        addCell(2, R.string.foodIcon, "خوردن و نوشیدن");
        addCell(3, R.string.hotelIcon, "مراکز اقامتی");
        addCell(4, R.string.shoppingIcon, "مراکز خرید");
        addCell(5, R.string.healthIcon, "مراکز سلامت");
        // filterMode must lie between 0 and 5, since it is used directly as a list index.
        selectCell(cellViews.get(SearchBuilder.getInstance().filterMode));
    }

    /**
     * Add a cell View to layout
     */
    private void addCell(int id, int iconServerId, String title) {
        // Each cell uses the same row layout; the holder is stored as the view's tag and read back
        // by selectCell and deselectCell.
        View cv = inflater.inflate(R.layout.category_filter_row_cell, null);
        CategoryViewHolder cvh = new CategoryViewHolder(this, id, cv);
        // iconServerId is a string resource id, so setText loads the icon text from resources.
        cvh.iconView.setText(iconServerId);
        cvh.titleView.setText(title);
        cv.setTag(cvh);
        cv.setOnClickListener(this);
        categoriesHolder.addView(cv);
        cellViews.add(cv);
    }

    /**
     * Select and set cell its selected styling
     */
    private void selectCell(View cv) {
        // Styles only this cell and notifies the listener; other cells are left untouched, which
        // is why onClick deselects them first.
        CategoryViewHolder cvh = (CategoryViewHolder) cv.getTag();
        cvh.mainHolder.setBackgroundResource(R.drawable.rect_theme_color_rounded);
        cvh.titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        cvh.iconView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        cvh.selected = true;
        if (listener != null) {
            listener.onCategorySelected(cvh.categoryId);
        }
    }

    /**
     * Disable all selected cells
     */
    private void deselectAll() {
        for (View view : cellViews) {
            deselectCell(view);
        }
    }

    /**
     * De-select and set cell its default styling
     */
    private void deselectCell(View cv) {
        CategoryViewHolder cvh = (CategoryViewHolder) cv.getTag();
        // Restores the bordered, theme-colored look and clears the holder's selected flag.
        cvh.mainHolder.setBackgroundResource(R.drawable.rect_white_rounded_theme_bordered);
        cvh.titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.GuildsThemeColor));
        cvh.iconView.setTextColor(ContextCompat.getColor(getActivity(), R.color.GuildsThemeColor));
        cvh.selected = false;

    }

    public void setListener(CategoryFilterListener listener) {
        this.listener = listener;
    }

    //endregion

    //region ||  Events  ||

    @Override
    public void onClick(View view) {
        // Clearing first leaves one selected cell; clicking the cell that is already selected
        // selects it again and reports its id again.
        deselectAll();
        for (View cell : cellViews) {
            // The clicked view is matched by identity against each stored cell.
            if (view == cell) {
                selectCell(cell);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and builds the cells once; later calls reuse the view, so no duplicate cells
        // are added.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_filter_category, container, false);
            setupViews();
        }
        return rootView;
    }

    //endregion


}
