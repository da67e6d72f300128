/*
 * Holds advertisements in a static list and hands them out either in rotation or at random.
 * loadAds sets the list to empty before the asynchronous request replaces it.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdvertisementCache {
    static int adIndex = 0;
    static List<AdvertisementModel> ads;

    public static void loadAds() {
        ads = new ArrayList<>();
        ApiManager.getInstance().getAds(new AdsResponseCallback());
    }

    public static AdvertisementModel nextAd() {

        AdvertisementModel ad = null;
        if (ads != null && ads.size() > 0) {
            // A list that shrank since the last call can leave the index past the end, so it wraps
            // to 0. Example: with 3 ads, calls return indexes 0, 1, 2, then 3 wraps to 0.
            if (adIndex > ads.size() - 1) {
                adIndex = 0;
            }
            ad = ads.get(adIndex);
            adIndex++;
        }
        return ad;
    }

    public static AdvertisementModel randomAd() {
        AdvertisementModel ad = null;
        // With a null or empty list, size or nextInt throws and the catch returns null.
        try {
            int index = new Random().nextInt(ads.size());
            ad = ads.get(index);
        } catch (Exception e) {

        }
        return ad;
    }
}
