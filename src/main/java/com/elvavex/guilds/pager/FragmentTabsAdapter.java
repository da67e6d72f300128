/*
 * Gives a fragment pager one page per entry of ConfigData.cityNames. Each page is a
 * PlaceListFragment created for its position and titled with the name at that position, so the
 * page count and titles always follow that list.
 */
package com.elvavex.guilds.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elvavex.guilds.features.ConfigData;
import com.elvavex.guilds.fragments.places.PlaceListFragment;

public class FragmentTabsAdapter extends FragmentPagerAdapter {
    public FragmentTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return ConfigData.cityNames.size();
    }

    @Override
    public Fragment getItem(int position) {
        return PlaceListFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ConfigData.cityNames.get(position);
    }
}
