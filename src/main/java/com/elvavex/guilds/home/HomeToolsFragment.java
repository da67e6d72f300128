/*
 * Shows the home grid of tools. onCreateView inflates the layout once, and setupViews configures
 * the recycler with a ToolsAdapter, item spacing and a ToolSelectedListener. It then posts
 * ToolsRefreshTask to fill the adapter about 100 ms later, on the thread that created the Handler.
 */
package com.elvavex.guilds.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.a.b.a.n;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Adapters.recycler.ToolsAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.UIs.Views.MainActionMenuButtonsView;
import com.elvavex.guilds.Utils.DimensionUtils;
import com.elvavex.guilds.Utils.SpacingItemDecoration;

/**
 * Home tools list Fragment, Holding all tools
 */
public class HomeToolsFragment extends Fragment {


    RecyclerView toolsRecycler;
    View rootView;
    /**
     * Package-visible so ToolsRefreshTask can add tools to it after the delay.
     */
    ToolsAdapter adapter;

    public HomeToolsFragment() {
        // Required empty public constructor
    }

    /**
     * Setup related views items
     */
    private void setupViews() {
        GuildsApp.getInstance().trackScreen("Home Tools Fragment");

        MainActionMenuButtonsView mainActionMenu = (MainActionMenuButtonsView) rootView.findViewById(R.id.mainActionMenu);
        mainActionMenu.setActionListener(MainActivity.getInstance().contentView);
        toolsRecycler = (RecyclerView) rootView.findViewById(R.id.toolsListRecyclerView);
        //recycler
        toolsRecycler.setItemAnimator(new n());
        toolsRecycler.getItemAnimator().setAddDuration(200);
        // Assigned before the refresh task is posted, since that task reads this field when it
        // runs.
        adapter = new ToolsAdapter();
        toolsRecycler.setAdapter(adapter);
        // Spacing of 5 dp between items, converted to pixels for the current display.
        toolsRecycler.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(5, getActivity())));
        adapter.setListener(new ToolSelectedListener(this));
        //fill the tools list after a short delay
        new Handler().postDelayed(new ToolsRefreshTask(this), 100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs once; later calls reuse the view and post no further refresh, so tools are
        // not added a second time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_tools, container, false);
            setupViews();
        }
        return rootView;
    }
}
