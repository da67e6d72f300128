/*
 * Static helpers that swap the child fragment shown in a parent's homeChildFragmentsHolder view.
 * Each show method checks by tag whether that child is already visible and replaces it only if
 * not, so repeated requests do not rebuild a visible child. Replacement commits while allowing
 * state loss, with optional slide animations and a back-stack entry. Every helper swallows its
 * exceptions, so a failed replace does nothing and a failed visibility check reports false.
 */
package com.elvavex.guilds.home;

import android.support.v4.app.FragmentTransaction;

import com.elvavex.country.GreeceGardi.R;

public class HomeChildFragments {


    /**
     * Each show method pairs one fragment class with a fixed tag, and the matching is*Shown method
     * checks that same tag.
     */
    public static void showMapFragment(android.support.v4.app.Fragment parent) {
        try {
            if (!isMapFragmentShown(parent)) {
                replaceChildFragment(parent, new HomeMapFragment(), "FRAGMENTS_IN_HOME_MAP");
            }
        } catch(Exception e) {
        }
    }

    public static void replaceChildFragment(android.support.v4.app.Fragment parent,
                                               android.support.v4.app.Fragment fragment,String fragmentTag) {
        HomeChildFragments.replaceChildFragmentWithOptions(parent, fragment, fragmentTag, false, false);
    }

    /**
     * needAnimate sets the enter, exit, pop-enter and pop-exit slides. needBackStack records the
     * change under one shared name. commitAllowingStateLoss lets the commit run even after the
     * activity saved its state, but then the change may be lost on restore.
     */
    public static void replaceChildFragmentWithOptions(android.support.v4.app.Fragment parent,
                                                          android.support.v4.app.Fragment fragment,
                                                          String fragmentTag,boolean needBackStack,boolean needAnimate) {
        try {
            FragmentTransaction ft = parent.getChildFragmentManager().beginTransaction();
            if (needAnimate){
                ft.setCustomAnimations
                        (R.anim.slide_in_right,R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            }
            ft.replace(R.id.homeChildFragmentsHolder, fragment, fragmentTag);
            if (needBackStack) {
                ft.addToBackStack("HomeBackStackName");
            }
            ft.commitAllowingStateLoss();

        } catch(Exception e) {
        }
    }

    /**
     * True only if a child with the tag exists, its user-visible hint is set and isVisible reports
     * it shown. A missing child or any exception gives false, which lets the show methods go ahead
     * and replace.
     */
    public static boolean isChildFragmentVisible(android.support.v4.app.Fragment parent,String searchTag) {

        boolean result = false;

        try {
            android.support.v4.app.Fragment fb = parent.getChildFragmentManager().findFragmentByTag(
                    searchTag);

            if(fb != null && fb.getUserVisibleHint() && fb.isVisible()) {
                result = true;
            }
        } catch(Exception e) {
        }
        return result;
    }

    public static void showTimelineFragment(android.support.v4.app.Fragment parent) {
        try {
            if (!isTimelineFragmentShown(parent)) {
                replaceChildFragment(parent, new HomeTimeLineFragment(), "FRAGMENTS_IN_HOME_TIME_LINE");
            }
        } catch(Exception e) {
        }
    }

    /**
     * The share-location tag holds a HomeToolsFragment, so isShareLocationFragmentShown checks for
     * that fragment.
     */
    public static void showShareLocationFragment(android.support.v4.app.Fragment parent) {
        try {
            if (!isShareLocationFragmentShown(parent)) {
                replaceChildFragment(parent, new HomeToolsFragment(), "FRAGMENTS_IN_HOME_SHARE_LOCATION");
            }
        } catch(Exception e) {
        }
    }

    public static void showPlaceListFragment(android.support.v4.app.Fragment parent) {
        try {
            if (!isPlaceListFragmentShown(parent)) {
                replaceChildFragment(parent, new PlaceListFragment(), "FRAGMENTS_IN_HOME_PLACE_LIST");
            }
        } catch(Exception e) {
        }
    }

    public static void showInfoFragment(android.support.v4.app.Fragment parent) {
        try {
            if (!isInfoFragmentShown(parent)) {
                replaceChildFragment(parent, new WikiCityInfoFragment(), "FRAGMENTS_IN_HOME_INFO");
            }
        } catch(Exception e) {
        }
    }

    /**
     * The is*Shown methods each check the fixed tag their show method uses.
     */
    public static boolean isMapFragmentShown(android.support.v4.app.Fragment parent) {

        return isChildFragmentVisible(parent, "FRAGMENTS_IN_HOME_MAP");
    }

    public static boolean isTimelineFragmentShown(android.support.v4.app.Fragment parent) {

        return isChildFragmentVisible(parent, "FRAGMENTS_IN_HOME_TIME_LINE");
    }

    public static boolean isPlaceListFragmentShown(android.support.v4.app.Fragment parent) {

        return isChildFragmentVisible(parent, "FRAGMENTS_IN_HOME_PLACE_LIST");
    }

    public static boolean isInfoFragmentShown(android.support.v4.app.Fragment parent) {

        return isChildFragmentVisible(parent, "FRAGMENTS_IN_HOME_INFO");
    }

    public static boolean isShareLocationFragmentShown(android.support.v4.app.Fragment parent) {

        return isChildFragmentVisible(parent, "FRAGMENTS_IN_HOME_SHARE_LOCATION");
    }

}
