/*
 * Builds the fixed, ordered set of single-select features, each paired with its own option list
 * read from FeatureRegistry.featuresById, so that map must be filled before a FeatureList is
 * created.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

import java.util.ArrayList;

final class FeatureList extends ArrayList<Feature> {
    /**
     * Each option list receives this reference while the list is still half-filled, so it may
     * store it but should not read it yet; the add order here is the feature order.
     */
    FeatureList() {
        add(new Feature("اینترنت", new InternetOptionList(this), Feature.Type.SingleSelect));
        add(new Feature("پارکینگ", new ParkingOptionList(this), Feature.Type.SingleSelect));
        add(new Feature("دسترسی به حمل و نقل عمومی", new PublicTransportOptionList(this), Feature.Type.SingleSelect));
        add(new Feature("کارت خوان", new CardReaderOptionList(this), Feature.Type.SingleSelect));
        add(new Feature("رزرو", new ReservationOptionList(this), Feature.Type.SingleSelect));
        add(new Feature("نماز خانه", new PrayerRoomOptionList(this), Feature.Type.SingleSelect));
        add(new Feature("حمام", new BathOptionList(this), Feature.Type.SingleSelect));
        add(new Feature("سرویس بهداشتی", new RestroomOptionList(this), Feature.Type.SingleSelect));
        add(new Feature("مناسب برای خانم ها", new WomenOptionList(this), Feature.Type.SingleSelect));
        add(new Feature("مناسب برای آقایان", new MenOptionList(this), Feature.Type.SingleSelect));
    }
}
