/*
 * Shows the saved favorite places in a list and opens a place's details on tap. setupViews runs
 * once, when the view is first inflated. It attaches an empty PlaceAdapter, asks FavoritesManager
 * to load the places into it through FavoriteListLoadCallback, and sets FavoritePlaceClickListener
 * as the item listener. The package-private adapter and retryView fields are read by those two
 * helper classes.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Adapters.recycler.PlaceAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.data.FavoritesManager;

public class FavoriteListFragment extends Fragment implements View.OnClickListener {

    /**
     * Cached so the list and the load request are set up only on the first onCreateView call.
     */
    View rootView;
    PlaceAdapter adapter;
    RecyclerView recyclerView;
    RetryView retryView;

    private void setupViews() {
        GuildsApp.getInstance().trackScreen("Favorite List Fragment");
        rootView.findViewById(R.id.favoriteBackButton).setOnClickListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.favoriteRecyclerView);
        retryView = (RetryView) rootView.findViewById(R.id.favoriteNoDataView);
        adapter = new PlaceAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        FavoritesManager.getInstance().loadPlaces(new FavoriteListLoadCallback(this));
        adapter.setListener(new FavoritePlaceClickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.favoriteBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_favorite_list, container, false);
            setupViews();
        }
        return rootView;
    }
}
