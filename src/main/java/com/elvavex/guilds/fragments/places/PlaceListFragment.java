/*
 * Shows one pager page as a paged list of places. The pager position picks a category filter on a
 * SearchBuilder. On builds where the isCountry flag is false, it also places the cached city's
 * review text for that category at the top. loadNextPage asks for 20 items at offset pageIndex *
 * 20, and SearchResultCallback appends the results, advances pageIndex and mixes in ads using
 * adsCountdown. PlaceItemListener and RetryListener both call back into loadNextPage, so paging
 * state lives only in this fragment.
 */
package com.elvavex.guilds.fragments.places;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.a.b.a.n;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.WikiCity.WikiCityModel;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.lists.mixed.MixedItemAdapter;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.data.WikiCityCache;
import com.rey.material.widget.ProgressView;

public class PlaceListFragment extends Fragment implements View.OnClickListener {


    RecyclerView recyclerView;
    RetryView retryView;
    View rootView;
    MixedItemAdapter adapter;
    ProgressView progressView;
    /**
     * Counts pages that returned items; only SearchResultCallback advances it, so a failed or
     * empty response leaves the next request at the same offset.
     */
    int pageIndex = 0;
    /**
     * Items still to be added before an ad is tried; it lives on the fragment so the spacing
     * carries across page boundaries.
     */
    int adsCountdown = 3;
    SearchBuilder dataSource;

    /**
     * The position is kept in the arguments bundle so it is still there when the fragment is
     * recreated; onCreate reads it back.
     */
    public static PlaceListFragment newInstance(int position) {
        PlaceListFragment placeListFragment = new PlaceListFragment();

        Bundle args = new Bundle();
        args.putInt("POSITION_IN_PAGER", position);

        placeListFragment.setArguments(args);

        return placeListFragment;
    }

    private int positionInPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the fragment to have been built through newInstance, since the arguments bundle
        // is read here without a null check.
        positionInPager = getArguments().getInt("POSITION_IN_PAGER");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused, so the adapter, loaded items and paging state
        // are kept when the pager destroys and recreates this page's view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.place_list_fragment_cell, null, false);

            initViews();
        }

        return rootView;
    }

    private void initViews() {

        GuildsApp.getInstance().trackScreen("Place List Fragment");

        recyclerView = (RecyclerView) rootView.findViewById(R.id.categoryResultRecyclerView);
        progressView =
                (ProgressView) rootView.findViewById(R.id.categoryListLinearProgressView);
        retryView = (RetryView) rootView.findViewById(R.id.categoryListRetryView);

        adapter = new MixedItemAdapter(getActivity());
        dataSource = new SearchBuilder();

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new n());

        WikiCityModel cityModel = WikiCityCache.getInstance().getCity();

        recyclerView.getItemAnimator().setAddDuration(200);

        // Positions 0 to 4 each pick one filter; any other position leaves the builder unfiltered
        // and adds no review row.
        switch (positionInPager) {
            case 0:
                dataSource.setCategory12Filter();
                // Each null and empty check guards a partly filled city model; the review row is
                // added before the first page loads, so it stays first in the list.
                if (!getActivity().getResources().getBoolean(R.bool.isCountry) && cityModel != null &&
                        cityModel.health != null && cityModel.health.review != null && !cityModel.health.review.contentEquals("")) {
                    adapter.addItem(new ListItem(cityModel.health.review));
                }
                break;
            case 1:
                dataSource.setCategory9Filter();
                if (!getActivity().getResources().getBoolean(R.bool.isCountry) && cityModel != null &&
                        cityModel.shopping != null && cityModel.shopping.review != null && !cityModel.shopping.review.contentEquals("")) {
                    adapter.addItem(new ListItem(cityModel.shopping.review));
                }
                break;
            case 2:
                dataSource.setCategory8ServicesFilter();
                if (!getActivity().getResources().getBoolean(R.bool.isCountry) &&
                        cityModel != null &&
                        cityModel.residence != null &&
                        cityModel.residence.review != null &&
                        !cityModel.residence.review.contentEquals("")) {
                    adapter.addItem(new ListItem(cityModel.residence.review));
                }
                break;
            case 3:
                dataSource.setCategory10Filter();
                if (!getActivity().getResources().getBoolean(R.bool.isCountry) && cityModel != null &&
                        cityModel.eatingAndDrinking != null
                        && cityModel.eatingAndDrinking.foodReview != null
                        && !cityModel.eatingAndDrinking.foodReview.contentEquals("")) {
                    adapter.addItem(new ListItem(cityModel.eatingAndDrinking.foodReview));
                }
                break;
            case 4:
                dataSource.setCategory8Filter();
                if (!getActivity().getResources().getBoolean(R.bool.isCountry) && cityModel != null &&
                        cityModel.tourism != null && cityModel.tourism.review != null && !cityModel.tourism.review.contentEquals("")) {
                    adapter.addItem(new ListItem(cityModel.tourism.review));
                }
                break;
        }

        // The listener is attached before the first load so load-more and clicks work as soon as
        // items appear.
        adapter.setListener(new PlaceItemListener(this));

        loadNextPage();

    }

    /**
     * Each call attaches a new RetryListener, whose click repeats the same page request and hides
     * this view.
     */
    final void showRetry(String description, String actionText) {
        retryView.show(R.string.warningIcon, description, actionText);
        retryView.setActionListener(new RetryListener(this));
    }

    final void loadNextPage() {

        // The offset comes from completed pages, e.g. pageIndex 2 gives offset 40 with limit 20,
        // i.e. items 40 to 59.
        dataSource
                .setOffset(pageIndex * 20)
                .setLimit(20)
                .search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED, new SearchResultCallback(this));

    }

    final void showProgress() {
        this.progressView.start();
    }

    final void hideProgress() {
        this.progressView.stop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
