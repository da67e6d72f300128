/*
 * Shows the home place list as tabbed pages: a ViewPager backed by FragmentTabsAdapter, with a
 * PagerSlidingTabStrip as its tab bar. Everything is built once, on the first onCreateView, and
 * the same root view is returned on later calls.
 */
package com.elvavex.guilds.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.UIs.Views.MainActionMenuButtonsView;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.pager.FragmentTabsAdapter;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;

public class PlaceListFragment extends Fragment {

    View rootView;
    ViewPager viewPager;
    PagerSlidingTabStrip tabStrip;

    /**
     * Called only from the first onCreateView, after rootView has been inflated, because every
     * view lookup goes through it.
     */
    private void initTabs() {
        GuildsApp.getInstance().trackScreen("Home Place List Fragment");
        ((MainActionMenuButtonsView) rootView.findViewById(R.id.mainActionMenu)).setActionListener(MainActivity.getInstance().contentView);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.homePlaceListTabs);
        viewPager = (ViewPager) rootView.findViewById(R.id.homePlaceListViewPager);
        // The tabs use the app's IranSans typeface with style 0, the normal style.
        tabStrip.setTypeface(Fonts.getIranSans(),0);
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        FragmentTabsAdapter adapter = new FragmentTabsAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The strip is bound only after the adapter is set, because it takes its tabs from the
        // pager's adapter.
        tabStrip.setViewPager(viewPager);
        // Opens on the page at index 4, the fifth tab.
        viewPager.setCurrentItem(4);
        viewPager.setPageTransformer(true, new DefaultTransformer());
    }


    // /////////////////////////////////////////////////////
    // Fragment Life Cycle Methods
    //////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_place_list_holder, container, false);
            initTabs();
        }
        return rootView;
    }
}
