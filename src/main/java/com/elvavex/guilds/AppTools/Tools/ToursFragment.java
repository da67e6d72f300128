/*
 * Shows search results for the tours tool in a RecyclerView with paging, progress bars, a retry
 * view and ads between items. It is also a ToolFragmentProvider that builds a new instance with
 * the same arguments. onCreate reads the data type and cache flag, and onCreateView inflates the
 * layout once and calls setupList. setupList sets up the views, configures the loader for the data
 * type and starts the first search. The package-private fields are the state shared with
 * RetryClickListener, ToursAdapterListener and ToursLoadCallback. Those callbacks then drive
 * progress, paging, errors and ad insertion.
 */
package com.elvavex.guilds.AppTools.Tools;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import animation.recycler.list.items.ListItemAnimator;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.SortTypes;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.data.SearchResultHandler;
import com.elvavex.guilds.lists.mixed.MixedItemAdapter;
import com.rey.material.widget.ProgressView;

public class ToursFragment extends Fragment implements ToolFragmentProvider {

    MixedItemAdapter adapter;
    SearchBuilder dataLoader;
    RetryView retryView;
    /**
     * Counts full pages received. While it is 0, load errors use the retry view and the circular
     * progress shows.
     */
    int page = 0;
    SearchResultHandler loadCallback = new ToursLoadCallback(this);
    /**
     * ToursLoadCallback lowers this with each item and inserts an ad when it reaches 1.
     */
    int adCountdown = 3;    //Show ads between the items
    private int dataType = 0;
    private boolean cacheEnabled = false;
    private View rootView;
    private RecyclerView recyclerView;
    private ProgressView circularProgress;
    private ProgressView linearProgress;

    /**
     * onCreate reads these arguments back; a fragment created without them keeps data type 0 and
     * the cache off.
     */
    public static ToursFragment newInstance(int dataType, boolean cacheIsEnable) {
        ToursFragment fragment = new ToursFragment();
        fragment.setArguments(buildArguments(dataType, cacheIsEnable));

        return fragment;
    }

    /**
     * The retry view's button label is a fixed string. When withRetryButton is false the button is
     * hidden, but a listener is still attached.
     */
    void showError(String error, boolean withRetryButton) {
        retryView.show(R.string.warningIcon, error, "تلاش دوباره");
        if (!withRetryButton) retryView.hideButton();
        retryView.setActionListener(new RetryClickListener(this));
    }

    private static Bundle buildArguments(int dataType, boolean cacheIsEnable) {
        Bundle bundle = new Bundle();
        bundle.putInt("DATA_TYPE", dataType);
        bundle.putBoolean("DATA_CACHE_IS_ENABLED", cacheIsEnable);

        return bundle;
    }

    private void setupList() {
        GuildsApp.getInstance().trackScreen("Tours Tool Fragment");

        // Resets paging so the first request and the progress logic treat this as the first page.
        page = 0;
        //Recycler view initialization
        recyclerView = (RecyclerView) rootView.findViewById(R.id.toursRecyclerView);

        //Progress view initialization
        linearProgress = (ProgressView) rootView.findViewById(R.id.toursLinearProgressView);
        circularProgress = (ProgressView) rootView.findViewById(R.id.toursCircularProgressView);

        //Retry view initialization
        retryView = (RetryView) rootView.findViewById(R.id.toursRetryView);


        adapter = new MixedItemAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        RecyclerView.ItemAnimator animator = new ListItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.getItemAnimator().setAddDuration(200);

        dataLoader = new SearchBuilder();
        // With page at 0 the offset is 0; later pages compute their offset as page × 20 in
        // ToursAdapterListener.
        dataLoader.setLimit(20).setOffset(page);

        // Data type 0 and any unlisted value keep the loader's default filters. Cases 2 and 3 both
        // sort by nearness: case 2 drops city ids, and case 3 drops categories and subcategories.
        switch (dataType) {
            case 1:
                dataLoader.setEventFilter();
                break;

            case 2:
                dataLoader.setSubCategoryFilter();
                dataLoader.clearCityIds();
                dataLoader.setSortType(SortTypes.search_near);
                break;

            case 3:
                dataLoader.clearCategories();
                dataLoader.clearSubCategories();
                dataLoader.setSortType(SortTypes.search_near);
                break;

            case 4:
                dataLoader.setEventGroupFilter();
                break;
        }
        // The first argument to search differs between the two paths: 3 when the cache is on, 1
        // otherwise.
        if (cacheEnabled) {
            // Only the cached path turns auto request on; the other path turns it off.
            dataLoader.enableAutoRequest().search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED, loadCallback);
        } else {
            dataLoader.disableAutoRequest().search(SearchBuilder.SEARCH_BY_NETWORK, loadCallback);
        }
        adapter.setListener(new ToursAdapterListener(this));

    }

    final void showLoading() {
        linearProgress.start();
        // Only the first page shows the circular progress; later pages show just the linear bar.
        if (page == 0)
            circularProgress.start();
    }

    final void hideLoading() {
        linearProgress.stop();
        circularProgress.stop();
    }

    @Override
    public Fragment createFragment() {
        ToursFragment fragment = new ToursFragment();
        // Reads this instance's own arguments, so the provider instance must have been created
        // with DATA_TYPE and DATA_CACHE_IS_ENABLED arguments.
        fragment.setArguments(buildArguments(getArguments().getInt("DATA_TYPE"), getArguments().getBoolean("DATA_CACHE_IS_ENABLED")));

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception, such as missing arguments, is swallowed, and the defaults 0 and false
        // remain.
        try {
            dataType = getArguments().getInt("DATA_TYPE");
            cacheEnabled = getArguments().getBoolean("DATA_CACHE_IS_ENABLED");
        } catch (Exception ignore) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept, so a later onCreateView returns the same view without setting
        // up the list or searching again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tools_tours, container, false);
            setupList();
        }
        return rootView;
    }
}
