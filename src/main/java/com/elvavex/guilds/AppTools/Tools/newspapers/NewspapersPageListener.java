/*
 * Keeps the newspaper pager's position label and navigation buttons in step with the selected
 * page; only onPageSelected does any work.
 */
package com.elvavex.guilds.AppTools.Tools.newspapers;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.elvavex.guilds.Utils.StringUtils;

class NewspapersPageListener implements ViewPager.OnPageChangeListener {

    final NewspapersFragment fragment;

    NewspapersPageListener(NewspapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so the label shows position + 1; the third of five pages reads
        // 3 از 5 in Persian digits.
        fragment.indexText.setText(StringUtils.toPersianDigits((position + 1) + " از " + fragment.adapter.getCount()));
        if (fragment.adapter.getCount() == 1){
            fragment.leftButton.setVisibility(View.GONE);
            fragment.rightButton.setVisibility(View.GONE);
        } else{
            // With two or more pages, the first page hides the left button, the last hides the
            // right, and the checks below turn on whichever side still has pages; position 1 of 3
            // shows both.
            if (position == 0){
                fragment.leftButton.setVisibility(View.GONE);
            }
            else if (position == fragment.adapter.getCount() - 1){
                fragment.rightButton.setVisibility(View.GONE);
            }
            if (position < fragment.adapter.getCount() - 1){
                fragment.rightButton.setVisibility(View.VISIBLE);
            }
            if (position > 0){
                fragment.leftButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
