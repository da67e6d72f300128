/*
 * Detail screen for a site, deal or event. onCreateView reads the id, type and pending action from
 * the arguments, builds the views and starts the load that matches the type. Each load hands the
 * fragment to a callback that calls showPlace, which replaces the list adapter with a fresh one
 * holding the place and an ad, and then shows the comment button. For sites, comments then load
 * page by page, with loadedCount as the next offset and batchCounter spacing the ads. The helper
 * classes in this package read and write the package-private fields directly, so those fields are
 * state shared with them.
 */
package com.elvavex.guilds.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.ContactInfoModel;
import com.elvavex.guilds.Logics.Models.SiteModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.UIs.dialogs.CommentDialog;
import com.elvavex.guilds.placedetail.DetailAdapter;
import com.elvavex.guilds.data.AdvertisementCache;
import com.elvavex.guilds.data.SiteMetaLoader;
import com.rey.material.widget.ProgressView;

import widgets.recycler.animation.items.ListItemAnimator;

public class InnerPageFragment extends Fragment {
    /**
     * Argument keys read in onCreateView; ARG_ID holds an int id and ARG_TYPE a type string such
     * as "Site", "Deal" or "Event".
     */
    public static String ARG_TYPE = "TYPE";
    public static String ARG_ID = "ID";
    /**
     * Static, so it is shared by every instance and keeps its last value when a fragment has no
     * arguments; 2 opens the gallery and 3 opens the comment dialog, each 500 ms after the views
     * are built.
     */
    public static int pendingAction = 0;
    View rootView;
    RecyclerView recyclerView;
    FloatingActionButton commentFab;
    RecyclerView.OnScrollListener scrollListener = new FabScrollListener(this);
    /**
     * Set true by hideFab; ShowFabRunnable clears it only once the delayed show actually runs.
     */
    boolean fabHidden = false;
    ProgressView progressView;
    RetryView retryView;
    CommentDialog commentDialog;
    int itemId;
    String type;
    /**
     * Comments received so far for this place, passed as the offset of the next comments request.
     */
    int loadedCount = 0;
    LinearLayoutManager layoutManager;
    DetailAdapter adapter;
    /**
     * When set before the view is created, its fields are shown at once as a partial place while
     * the full load runs.
     */
    public SearchItems searchItems;
    /**
     * Comments left until the next ad in the comment list; CommentsCallback counts it down and
     * resets it.
     */
    public int batchCounter = 5;


    private void initViews() {
        GuildsApp.getInstance().trackScreen("Inner Page Fragment");
        recyclerView = (RecyclerView) rootView.findViewById(R.id.innerPageRecyclerView);
        progressView = (ProgressView) rootView.findViewById(R.id.linearProgressView);
        retryView = (RetryView) rootView.findViewById(R.id.retryView);
        recyclerView.addOnScrollListener(scrollListener);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.getItemAnimator().setAddDuration(300);
        commentFab = (FloatingActionButton) rootView.findViewById(R.id.commentFab);
        // The button starts hidden and is shown by the load callbacks once the place is on screen.
        hideFab();

        // A single empty state set matches every state, so the button gets the same tint whether
        // pressed, focused or disabled.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{new int[]{}},
                new int[]{
                        0xFFFA4752
                }
        );
        commentFab.setBackgroundTintList(colorStateList);
        commentFab.setOnClickListener(new CommentFabClickListener(this));
        //show partial info
        if (searchItems != null) {
            // Builds a SiteModel from the search result so the title, address, review and rate
            // appear before the network load; the later showPlace replaces this adapter.
            BasePlaceInterface basePlaceInterface = new SiteModel();
            basePlaceInterface.setId(searchItems.getID());
            basePlaceInterface.setObjectType(searchItems.getType());
            basePlaceInterface.setTitle(searchItems.title);
            ContactInfoModel contactInfoModel = new ContactInfoModel();
            contactInfoModel.address = searchItems.address;
            basePlaceInterface.setContactInfo(contactInfoModel);
            basePlaceInterface.setReview(searchItems.review);
            basePlaceInterface.setRate(searchItems.rate);
            showPlace(basePlaceInterface);
        }
        switch (pendingAction) {
            case 2:
                new android.os.Handler().postDelayed(new OpenDetailRunnable(this), 500);
                break;
            case 3:
                new android.os.Handler().postDelayed(new ClickFabRunnable(this), 500);
                break;
        }
    }

    /**
     * Starts the spinner and turns load-more off until CommentsCallback turns it back on; _p is
     * passed to the callback as well, so it can tell the first page from later ones.
     */
    void loadComments(int _p) {
        try {
            progressView.start();
            adapter.setLoadingEnabled(false);
            //load comments
            ApiManager.getInstance().getComments(itemId, type, "insert", 20, _p, new CommentsCallback(this, _p));
        } catch (Exception e) {
        }
    }

    /**
     * Each call builds a new DetailAdapter, so earlier rows, including a partial place, are
     * dropped; nothing happens once the fragment has no activity.
     */
    void showPlace(BasePlaceInterface basePlaceInterface) {
        if (getActivity() != null) {
            try {
                adapter = new DetailAdapter(getActivity());
                recyclerView.setAdapter(adapter);
                adapter.setLoadMoreListener(new CommentsAdapterListener(this));
                adapter.addPlace(basePlaceInterface);
                adapter.addAd(AdvertisementCache.nextAd());
            } catch (Exception e) {
            }
        }
    }

    final void loadDeal() {
        try {
            ApiManager.getInstance().deal(itemId, new DealCallback(this));
        } catch (Exception e) {
        }
    }


    final void loadEvent() {
        try {
            ApiManager.getInstance().event(itemId, new EventCallback(this));
        } catch (Exception e) {
        }
    }


    /**
     * The site type is fixed to "Site" here; if a partial place is already showing, its load-more
     * is turned off until SiteCallback builds the new adapter.
     */
    final void loadSite() {
        try {
            if (adapter != null) {
                adapter.setLoadingEnabled(false);
            }
            SiteMetaLoader.getInstance().setSiteId(itemId).setSiteType("Site")
                    .load(SiteMetaLoader.MODE_PREFER_FALLBACK, new SiteCallback(this));
        } catch (Exception e) {
        }
    }

    /**
     * Hides at once, while showFab waits 300 ms and leaves fabHidden unchanged until then.
     */
    final void hideFab() {
        commentFab.hide();
        fabHidden = true;
    }

    final void showFab() {
        new Handler().postDelayed(new ShowFabRunnable(this), 300);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused, so returning to this fragment neither rebuilds it nor
        // reloads data.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_inner_data, null);
            if (getArguments() != null) {
                itemId = getArguments().getInt(ARG_ID);
                type = getArguments().getString(ARG_TYPE);
                // Overwrites the static pendingAction; a missing key reads as 0, which starts no
                // delayed action.
                pendingAction = getArguments().getInt("ACTION_CODE");
            }
            initViews();
            // Only these three types start a load; with any other type the screen keeps only the
            // partial place, if one was given.
            switch (type) {
                case "Site":
                    loadSite();
                    break;
                case "Deal":
                    loadDeal();
                    break;
                case "Event":
                    loadEvent();
                    break;
            }
        }
        return rootView;
    }
}
