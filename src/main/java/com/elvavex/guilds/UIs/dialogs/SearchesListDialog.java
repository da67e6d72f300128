/*
 * Builds its RecyclerView and SearchAdapter in the constructor, so items can be added before the
 * dialog is shown. The dialog registers itself as the adapter's SearchListener and turns row
 * clicks into onItemSelected calls for subclasses.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elvavex.guilds.Adapters.recycler.SearchAdapter;
import com.elvavex.guilds.Adapters.recycler.SearchListener;
import com.elvavex.guilds.Logics.Models.search.SearchItems;

import java.util.List;

/**
 * List of search results; tapping a row reports its item and closes the dialog.
 */
public abstract class SearchesListDialog extends Dialog implements SearchListener {

    private SearchAdapter adapter;

    public SearchesListDialog(Context context) {
        super(context);
        // Called before setContentView, because window features must be requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        adapter = new SearchAdapter(context);
        adapter.setListener(this);
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(adapter);
        setContentView(list);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void addItems(List<SearchItems> items) {
        // Items are added one at a time, so duplicates are kept and a null list throws.
        for (SearchItems item : items) {
            adapter.addItem(item);
        }
    }

    public abstract void onItemSelected(SearchItems item);

    @Override
    public void onItemClick(int position, View v) {
        // The subclass runs first, and the dialog closes after it returns.
        onItemSelected(adapter.getItem(position));
        dismiss();
    }

    @Override
    public void onLoadMore() {
    }
}
