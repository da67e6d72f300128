/*
 * Serves a caller-supplied list of fragments and a matching title array to a fragment pager, page
 * i showing fragments.get(i) under titles[i].
 */
package com.elvavex.guilds.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class GuildsPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;
    String[] titles;

    public GuildsPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least as many entries as the fragment list, because getCount
        // reads only the list size.
        return titles[position];
    }
}
