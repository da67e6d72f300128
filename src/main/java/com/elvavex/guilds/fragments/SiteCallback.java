/*
 * Receives a site from SiteMetaLoader and shows it, then loads comments when status is 1 or shows
 * a no-connection message otherwise. Errors show a retry view wired to load the site again.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.data.SiteLoadListener;

class SiteCallback implements SiteLoadListener {
    final InnerPageFragment fragment;

    SiteCallback(InnerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onPlaceLoaded(BasePlaceInterface basePlaceInterface, int status) {
        try {
            // A null place keeps the current adapter, such as the partial place built from search
            // results.
            if (basePlaceInterface != null)
                fragment.showPlace(basePlaceInterface);
            // Only status 1 starts the first comments page, at offset 0; any other status turns
            // load-more off.
            if (status == 1) {
                fragment.loadComments(0);
            } else {
                fragment.adapter.addNoCommentMessage("عدم اتصال به اینترنت یا سرور");
                fragment.adapter.setLoadingEnabled(false);
            }
            fragment.showFab();
            fragment.progressView.stop();
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        try {
            fragment.progressView.stop();
            // A null or empty message falls back to the default error text.
            if (errorMessage == null || errorMessage.contentEquals("")) {
                errorMessage = "خطا در دریافت اطلاعات";
            }
            fragment.retryView.show(R.string.warningIcon, errorMessage, "تلاش دوباره");
            fragment.retryView.setActionListener(new SiteRetryListener(this));
        } catch (Exception e) {
        }
    }
}
