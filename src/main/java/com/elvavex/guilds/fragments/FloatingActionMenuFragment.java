/*
 * Shows a list of nearby search results under a title chosen by the fragment type. newInstance
 * puts the type into the arguments, and onCreate reads it back. onCreateView inflates the layout
 * once and calls setupViews, which builds a SearchBuilder sorted by nearness, attaches the
 * MixedItemAdapter and starts the first load. loadPage searches with the current page as offset
 * and reports to SearchResultCallback, which works on the package-private fields. The add button
 * opens the add-place screen with no location, and the back button leaves the screen.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.Models.SortTypes;
import com.elvavex.guilds.lists.mixed.MixedItemAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.data.SearchResultHandler;
import com.rey.material.widget.ProgressView;

import ui.recycler.animation.items.ListItemAnimator;

public class FloatingActionMenuFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private RecyclerView recyclerView;
    MixedItemAdapter adapter;
    TextView titleView;
    private SearchBuilder placeLoader;
    SearchResultHandler loadCallback = new SearchResultCallback(this);
    /**
     * page is the offset handed to the search builder; type comes from the arguments and picks the
     * title.
     */
    int page = 0, pageSize = 3, type;
    private RetryView retryView;
    private ProgressView circularProgress, linearProgress;

    /**
     * The fragment must be created here, because onCreate reads the type from the arguments and
     * getArguments would otherwise return null.
     */
    public static FloatingActionMenuFragment newInstance(int type) {
        FloatingActionMenuFragment fragment = new FloatingActionMenuFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }


    private void setupViews() {
        GuildsApp.getInstance().trackScreen("Floating Action Menu Fragment");
        retryView = (RetryView) rootView.findViewById(R.id.actionMenuFragmentRetryView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.floatingActionMenuFragmentRecyclerView);
        circularProgress = (ProgressView) rootView.findViewById(R.id.actionFragmentCircularProgress);
        linearProgress = (ProgressView) rootView.findViewById(R.id.actionFragmentLinearProgress);
        titleView = (TextView) rootView.findViewById(R.id.floatingActionMenuFragmentTitle);
        rootView.findViewById(R.id.floatingActionMenuFragmentBackButton).setOnClickListener(this);
        rootView.findViewById(R.id.addNewPlaceButton).setOnClickListener(this);

        placeLoader = new SearchBuilder();
        placeLoader.setSortType(SortTypes.search_near);
        adapter = new MixedItemAdapter(getActivity());
        recyclerView.setItemAnimator(new ListItemAnimator());
        // Items added to the list animate in over 200 ms.
        recyclerView.getItemAnimator().setAddDuration(200);
        recyclerView.setAdapter(adapter);
        // Types other than 1, 2 and 3 leave the title as the layout sets it.
        switch (type) {
            case 1:
                titleView.setText("مکان های اطراف من:");
                break;
            case 2:
                titleView.setText("افزودن تصویر برای:");
                break;
            case 3:
                titleView.setText("افزودن نظر برای:");
                break;
        }

        adapter.setListener(new ItemActionListener(this));

        loadPage();
    }

    void showRetry(String message) {
        // Shows a warning icon and a retry button, and routes that button's taps to
        // ButtonClickListener.
        retryView.show(R.string.warningIcon, "", "تلاش دوباره");
        retryView.setActionListener(new ButtonClickListener(this));
    }

    final void loadPage() {
        placeLoader.setOffset(page).search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED, loadCallback);
    }

    final void showLoading() {
        // The circular indicator marks only the load at offset 0, while the linear one runs for
        // every page.
        if (page == 0)
            circularProgress.start();
        linearProgress.start();
    }

    final void hideLoading() {
        circularProgress.stop();
        linearProgress.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("TYPE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_floating_action_menu, container, false);
            setupViews();
        }
        return rootView;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addNewPlaceButton:
                FragmentNavigator.showAddPlace(getActivity(), (LatLng) null);
                break;
            case R.id.floatingActionMenuFragmentBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
        }
    }
}
