/*
 * Shows a paged list of deals from the search API, with ads mixed in. The layout is inflated once,
 * and initViews wires the adapter to DealsItemListener, which asks for the next page when needed
 * and opens tapped items. loadDeals asks for 20 deals from the current offset and passes the reply
 * to DealsSearchCallback, which appends rows, moves offset forward and stops the progress bars.
 * The helper classes read and change adapter, retryView, offset and adsCountdown directly.
 */
package com.elvavex.guilds.AppTools.Tools.deals;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.a.b.a.n;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.search.SearchRequest;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.lists.mixed.MixedItemAdapter;
import com.rey.material.widget.ProgressView;

public class DealsFragment extends Fragment implements ToolFragmentProvider {

    private RecyclerView recyclerView;
    MixedItemAdapter adapter;
    RetryView retryView;
    /**
     * Count of deals already loaded, and the start of the next request. A value of 0 means the
     * first page, which gets the full-screen spinner and the retry view instead of a toast.
     */
    int offset = 0;
    /**
     * Deals left before the next ad. DealsSearchCallback lowers it once per deal and sets it back
     * to 3 after it inserts an ad.
     */
    int adsCountdown = 3;
    private ProgressView linearProgress, circularProgress;

    private View rootView;


    /**
     * hideButton is true only for an empty first page. A lost connection still picks the network
     * message first, and the button is hidden whenever hideButton is true.
     */
    final void showError(boolean hideButton) {

        String error = "خطا در دریافت اطلاعات";
        if (!NetworkUtils.isNetworkConnected()) {
            error = "عدم اتصال به اینترنت!";

        } else if (hideButton) {
            error = "در حال حاضر تخفیفی وجود ندارد.";
        }
        retryView.show(R.string.warningIcon, error, "تلاش دوباره");

        if (hideButton) {
            retryView.hideButton();
        }

        retryView.setActionListener(new DealsRetryListener(this));
    }

    private void initViews() {
        GuildsApp.getInstance().trackScreen("Deals Tool Fragment");
        adapter = new MixedItemAdapter(getActivity());

        recyclerView = (RecyclerView) rootView.findViewById(R.id.dealsToolRecyclerView);
        linearProgress = (ProgressView) rootView.findViewById(R.id.dealsToolLinearProgress);
        circularProgress = (ProgressView) rootView.findViewById(R.id.dealsToolCircularProgress);
        retryView = (RetryView) rootView.findViewById(R.id.dealToolRetryView);

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new n());
        recyclerView.getItemAnimator().setAddDuration(200);
        adapter.setListener(new DealsItemListener(this));


        loadDeals();
    }

    final void loadDeals() {
        showLoading();
        // Load-more stays off while a request is in flight. The callback turns it back on only
        // when the page had items.
        adapter.setLoadMoreEnabled(false);


        SearchRequest searchQuery = new SearchRequest();
        searchQuery.needItemType = SearchRequest.NeededItemType.Deal;
        searchQuery.offset = offset;
        searchQuery.limit = 20;
        ApiManager.getInstance().search(searchQuery, new DealsSearchCallback(this));
    }


    private void showLoading() {
        if (offset == 0) {
            circularProgress.start();
        }

        linearProgress.start();
    }

    final void hideLoading() {
        circularProgress.stop();
        linearProgress.stop();
    }

    @Override
    public Fragment createFragment() {
        return new DealsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Because the view is kept, inflation, setup and the first request run once per fragment
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tool_deals, container, false);
            initViews();
        }

        return rootView;
    }
}
