/*
 * Deferred hotel query built by ApiManager.getHotels, which keeps the HotelRequest as given.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.HotelRequest;

class HotelsTask implements Runnable {
    final ApiManager apiManager;
    final HotelRequest request;
    final CallBacker hotels;

    HotelsTask(ApiManager manager, HotelRequest request, CallBacker backer) {
        this.apiManager = manager;
        this.request = request;
        this.hotels = backer;
    }

    /**
     * Only a reference is held, so changes made to the request before run() are included in what
     * is sent.
     */
    public void run() {
        this.apiManager.getApi().getHotel(this.request, this.apiManager.getToken()).enqueue(this.hotels);
    }
}
