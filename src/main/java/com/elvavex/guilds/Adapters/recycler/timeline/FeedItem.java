/*
 * Wraps one row of the timeline feed: either a timeline entry or an advertisement. The type flag
 * is set by the constructor that is used. The payload that does not apply stays null, so callers
 * must check isAd() before they read either getter.
 */
package com.elvavex.guilds.Adapters.recycler.timeline;

import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.TimeLineResponse;

public class FeedItem {

    // 1 = timeline entry, 2 = advertisement
    private int type = 0;
    private TimeLineResponse response;
    private AdvertisementModel advertisement;

    public FeedItem(AdvertisementModel advertisement) {

        this.type = 2;
        this.advertisement = advertisement;
        this.response = null;
    }


    public FeedItem(TimeLineResponse response) {

        this.type = 1;
        this.response = response;
        this.advertisement = null;
    }

    public TimeLineResponse getResponse() {

        return response;
    }

    public AdvertisementModel getAdvertisement() {

        return advertisement;
    }

    /**
     * TimelineAdapter uses this flag to choose the view type and holder for a row.
     */
    public boolean isAd() {

        return type == 2;
    }
}
