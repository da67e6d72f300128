/*
 * Deferred task that scrolls the place detail image pager back to its first page;
 * GalleryPageChangeListener posts it.
 */
package com.elvavex.guilds.placedetail;

class ResetGalleryRunnable implements Runnable {

    final GalleryPageChangeListener pageListener;

    ResetGalleryRunnable(GalleryPageChangeListener listener) {
        this.pageListener = listener;
    }

    @Override
    public void run() {
        pageListener.owner.imagePager.setCurrentItem(0);
    }
}
