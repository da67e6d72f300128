/*
 * Stores the position chosen on the category page as the fragment's sortIndex, which applyFilters
 * passes to the result listener.
 */
package com.elvavex.guilds.home.filter;

class ValueChangeListener implements CategoryFilterListener {

    final FiltersFragment fragment;

    ValueChangeListener(FiltersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategorySelected(int position) {
        fragment.sortIndex = position;
    }
}
