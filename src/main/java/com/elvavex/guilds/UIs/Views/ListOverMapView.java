/*
 * A search-results list that starts hidden and fills a RecyclerView through its own SearchAdapter.
 * It hides itself again when its close button is tapped. setItems only adds items and never
 * changes visibility, so showing the list is left to the caller.
 */
package com.elvavex.guilds.UIs.Views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Adapters.recycler.SearchAdapter;
import com.elvavex.guilds.Logics.Models.search.SearchItems;

import java.util.List;

/**
 * List of search items shown over the map.
 */
public class ListOverMapView extends RelativeLayout {
    private TextView closeButton;
    private RecyclerView itemsRecyclerView;
    private SearchAdapter adapter;


    public ListOverMapView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initView();
        }
    }

    public ListOverMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
    }

    public ListOverMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }
    }


    private void initView() {
        // The view starts GONE, and this class only ever hides it; making it visible happens from
        // outside.
        setVisibility(GONE);

        View.inflate(getContext(), R.layout.view_list_over_map, this);

        closeButton = (TextView) findViewById(R.id.listOverMapCloseButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the view; the adapter keeps its items.
                setVisibility(GONE);
            }
        });
        itemsRecyclerView = (RecyclerView) findViewById(R.id.listOverMapRecyclerView);

        itemsRecyclerView.setItemAnimator(new b.a.b.a.o());
        itemsRecyclerView.getItemAnimator().setAddDuration(200);

        adapter = new SearchAdapter(getContext());
        itemsRecyclerView.setAdapter(adapter);


    }


    /**
     * Appends each item in order after any already in the adapter. An empty list adds nothing, and
     * a null list throws NullPointerException.
     */
    public void setItems(List<SearchItems> items) {

        for (SearchItems item :
                items) {
            adapter.addItem(item);

        }
    }


}
