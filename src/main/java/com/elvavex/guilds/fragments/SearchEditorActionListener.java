/*
 * Lets the keyboard's search action on the query field start a search in the owning fragment.
 */
package com.elvavex.guilds.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * search input editor listener for enter button clicks
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener
{
    final SearchFragment owner;

    SearchEditorActionListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            owner.startSearch();
            owner.hideKeyboard();
            return true;
        }
        // Other actions are not consumed, so the field's default handling still applies to them.
        return false;
    }
}
