package com.elvavex.guilds.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.EventTracker;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.lists.mixed.MixedItemAdapter;
import com.rey.material.widget.ProgressView;

import widgets.recycler.animations.item.RecyclerItemAnimator;

/**
 * Search fragment
 */
public class SearchFragment extends Fragment implements View.OnClickListener
{
    // endpoint wrapper using a listener
    private SearchBuilder searchService;

    // UI references
    private View rootView;
    // progress view top of RecyclerView
    private ProgressView circularProgressView;
    // progress view bottom of RecyclerView
    private ProgressView linearProgressView;
    // results RecyclerView
    private RecyclerView resultsRecyclerView;
    private EditText queryInput;
    private TextView submitButton;
    // blocking view for error messages, instructions
    RetryView retryView;

    // search pagination
    int pageIndex = 0;
    /**
     * Holds both search results and ads in one list.
     */
    MixedItemAdapter resultsAdapter;
    // results left before the next ad is inserted
    int adsCountdown = 3;

    /**
     * find UI view references
     */
    private void initViews()
    {
        GuildsApp.getInstance().trackScreen("Search Fragment");
        circularProgressView = (ProgressView) rootView.findViewById(R.id.searchListCircularProgressView);
        linearProgressView = (ProgressView) rootView.findViewById(R.id.searchListLinearProgressView);
        resultsRecyclerView = (RecyclerView) rootView.findViewById(R.id.searchListRecyclerView);
        queryInput = (EditText) rootView.findViewById(R.id.searchListInput);
        submitButton = (TextView) rootView.findViewById(R.id.searchListSubmitButton);
        retryView = (RetryView) rootView.findViewById(R.id.searchListRetryView);

        submitButton.setOnClickListener(this);
        rootView.findViewById(R.id.seachBackButton).setOnClickListener(this);

        resultsAdapter = new MixedItemAdapter(getActivity());

        resultsRecyclerView.setAdapter(resultsAdapter);

        queryInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        resultsAdapter.setListener(new SearchAdapterListener(this));

        retryView.show(R.string.editIcon, "عبارت مورد نظر برای جستجوی خود را بنویسید", "");
        retryView.hideButton();
    }

    /**
     * Initialize a search with given search input
     */
    final void startSearch()
    {
        // Resets paging so loadPage requests offset 0 and showProgress shows the top spinner.
        pageIndex = 0;
        resultsAdapter.getItems().clear();
        resultsAdapter.notifyDataSetChanged();
        // A new item animator is set on each search so added results animate over 200 ms.
        resultsRecyclerView.setItemAnimator(new RecyclerItemAnimator());
        resultsRecyclerView.getItemAnimator().setAddDuration(200);

        String searchInput = queryInput.getText().toString();
        EventTracker.search(searchInput);
        retryView.hide();

        // construct a new search service with given search inputs
        searchService = new SearchBuilder();
        // The limit 20 must match the page size used for offsets here and the full-page check in
        // SearchResultsCallback.
        searchService.setLimit(20).setKeyWord(searchInput).clearCategories().clearSubCategories();

        // remote call for search with a listener
        loadPage();
    }

    /**
     * call endpoint
     */
    final void loadPage()
    {
        // Offset is pageIndex times 20, e.g. page 2 requests results 40 to 59.
        searchService.setOffset(pageIndex * 20).search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED, new SearchResultsCallback(this));
    }

    /**
     * show an error with a retry button, depending on connectivity
     */
    final void showError()
    {
        // The message depends on connectivity: no network gives the no-internet text, otherwise a
        // general fetch error.
        String msg = NetworkUtils.isNetworkConnected() ? "خطا در دریافت اطلاعات" : "عدم ارتباط با اینترنت";
        retryView.show(R.string.warningIcon, msg, "تلاش  دوباره");
        // Retry reloads the current page rather than restarting the search.
        retryView.setActionListener(new SearchRetryListener(this));
    }

    /**
     * show a progress when remote search is called
     */
    final void showProgress()
    {
        // The top spinner is only for the first page; later pages show only the bottom bar.
        if (pageIndex == 0)
            circularProgressView.start();
        linearProgressView.start();
    }

    /**
     * after search or error progresses are hidden
     */
    final void hideProgress()
    {
        circularProgressView.stop();
        linearProgressView.stop();
    }

    /**
     * hide keyboard on enter and submit search button click
     */
    final void hideKeyboard()
    {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.searchListSubmitButton:
                hideKeyboard();
                startSearch();
                break;
            case R.id.seachBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
        }
    }

    /**
     * inflate view for the first time
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is inflated once and reused, so initViews and its listeners are not re-run when
        // the fragment's view is recreated.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.fragment_search, null, false);
            initViews();
        }
        return rootView;
    }
}
