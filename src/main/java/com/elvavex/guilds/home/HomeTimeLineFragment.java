/*
 * Shows a paged feed of timeline items with advertisements mixed in, fetched from the API twenty
 * at a time. onCreateView inflates the layout once and calls setupViews, which wires the recycler
 * and adapter and starts the first loadTimeLine. TimeLineCallback fills the adapter and advances
 * the page, TimeLineListener asks for the next page and handles item taps, and RetryListener
 * restarts a failed first load. These helpers read and write the package-visible fields page,
 * adCountdown, adapter, retryView and listener directly, so those fields are state shared with
 * them.
 */
package com.elvavex.guilds.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.a.b.a.p;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Adapters.recycler.timeline.FeedListener;
import com.elvavex.guilds.Adapters.recycler.timeline.TimelineAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.TimeLineRequest;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.Views.MainActionMenuButtonsView;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.features.ConfigData;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;

/**
 * This Fragment holds the home timeline items.
 */
public class HomeTimeLineFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private RecyclerView timeLineRecycler;
    private ProgressView circularProgress;
    private ProgressView linearProgress;
    RetryView retryView;
    TimelineAdapter adapter;

    /**
     * Index of the next page to request. Only TimeLineCallback advances it, and only after a full
     * page of 20 items, so a failed page keeps its index and the next load repeats the same
     * offset.
     */
    int page = 0;
    /**
     * The count carries over between pages: after a 20-item page it stands at 1, so an ad follows
     * the first item of the next page.
     */
    int adCountdown = 3;  //An advertisement is added after every third item

    /**
     * One listener instance; TimeLineListener puts this same field back on the adapter after each
     * item click.
     */
    FeedListener listener = new TimeLineListener(this);

    public HomeTimeLineFragment() {
    }

    /**
     * Setup all android components
     */
    private void setupViews() {
        GuildsApp.getInstance().trackScreen("Home TimeLine Fragment");

        MainActionMenuButtonsView mainActionMenu = (MainActionMenuButtonsView) rootView.findViewById(R.id.mainActionMenu);
        // Needs MainActivity's instance to exist already, since its contentView receives the
        // action menu's events.
        mainActionMenu.setActionListener(MainActivity.getInstance().contentView);
        adapter = new TimelineAdapter(getActivity());
        timeLineRecycler = (RecyclerView) rootView.findViewById(R.id.timeLineRecycler);
        circularProgress = (ProgressView) rootView.findViewById(R.id.timeLineCircularPogressView);
        linearProgress = (ProgressView) rootView.findViewById(R.id.timeLineLinearPogressView);
        retryView = (RetryView) rootView.findViewById(R.id.timeLineRetryView);
        //recycler
        timeLineRecycler.setItemAnimator(new p());
        timeLineRecycler.getItemAnimator().setAddDuration(300);
        timeLineRecycler.setHasFixedSize(true);
        timeLineRecycler.setAdapter(adapter);
        adapter.setListener(listener);
        // The adapter and its listener must be in place before this call, because loadTimeLine
        // calls adapter.setHasMore and its callback adds items to the adapter.
        loadTimeLine();
    }


    /**
     * Load TimeLine data
     */
    final void loadTimeLine() {
        showLoading();
        TimeLineRequest request = new TimeLineRequest();
        String provinceName = getActivity().getResources().getString(R.string.provinceId);
        // A non-empty provinceId resource narrows the request to that province and sends an empty
        // city list; otherwise every configured city id is sent.
        if (provinceName != null && !provinceName.contentEquals("")) {
            request.cityIds = new ArrayList<>();
            request.proviceNames = new ArrayList<>();
            request.proviceNames.add(provinceName);
        } else {
            request.cityIds = ConfigData.allCityIds;
        }
        request.categoryIds = ConfigData.getSelectedIds();
        request.subCategoryIds = ConfigData.getRecentIds();
        request.limit = 20;
        // Offset comes from the page index, e.g. page 2 gives offset 40 with limit 20.
        request.offset = page * 20;
        // Load-more stays off while the request runs; TimeLineCallback turns it back on only after
        // a full page or a failed later page.
        adapter.setHasMore(false);
        ApiManager.getInstance().getTimeLine(request, new TimeLineCallback(this));
    }

    /**
     * Show loading view
     */
    private void showLoading() {
        // The circular indicator shows only for the first page; later pages use just the linear
        // one.
        if (page == 0)
            circularProgress.start();
        linearProgress.start();
    }

    /**
     * Hide loading view
     */
    final void hideLoading() {
        circularProgress.stop();
        linearProgress.stop();
    }

    /**
     * Show Error View
     */
    final void showError() {
        String errorMessage;
        // Picks a no-connection message or a general load-error message. TimeLineCallback calls
        // this only when the first page fails.
        if (!NetworkUtils.isNetworkConnected()) {
            errorMessage = "عدم اتصال به اینترنت!";
        } else {
            errorMessage = "خطا در دریافت اطلاعات";
        }
        retryView.show(R.string.warningIcon, errorMessage, "تلاش مجدد");
        // Retry reloads with the current page, which is still 0 when this view is shown.
        retryView.setActionListener(new RetryListener(this));
    }

    /**
     * Show Empty state
     */
    final void showEmpty() {
        String errorMessage = "در حال حاضر هیچ فعالیتی وجود ندارد.";
        // Reached only when the first page comes back with no items; the button is hidden, so no
        // retry is offered.
        retryView.show(R.string.infoIcon, errorMessage, "");
        retryView.hideButton();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and sets up only once; later calls return the cached view without starting
        // another load.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_time_line, container, false);
            setupViews();
        }
        return rootView;
    }

}
