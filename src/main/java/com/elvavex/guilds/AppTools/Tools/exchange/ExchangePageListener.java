/*
 * Updates ExchangeFragment's index text and arrow buttons when the pager settles on a page. The
 * scroll callbacks do nothing.
 */
package com.elvavex.guilds.AppTools.Tools.exchange;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.elvavex.guilds.Utils.StringUtils;

class ExchangePageListener implements ViewPager.OnPageChangeListener {
    final ExchangeFragment fragment;

    ExchangePageListener(ExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Shows position + 1 over the page count, with digits converted by
        // StringUtils.toPersianDigits. For example, index 1 of 3 pages reads as 2 over 3.
        fragment.indexText.setText(StringUtils.toPersianDigits((position + 1) + " از " + fragment.adapter.getCount()));

        // With three pages, page 0 hides left and shows right, page 1 shows both, and page 2 hides
        // right and shows left. A single page hides both arrows.
        if (fragment.adapter.getCount() == 1) {
            fragment.leftButton.setVisibility(View.GONE);
            fragment.rightButton.setVisibility(View.GONE);
        } else {

            if (position == 0) {
                fragment.leftButton.setVisibility(View.GONE);
            } else if (position == fragment.adapter.getCount() - 1)
                fragment.rightButton.setVisibility(View.GONE);

            //show each arrow while there are pages left in its direction
            if (position < fragment.adapter.getCount() - 1) {
                fragment.rightButton.setVisibility(View.VISIBLE);
            }

            if (position > 0) {
                fragment.leftButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
