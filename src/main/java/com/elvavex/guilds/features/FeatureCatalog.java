/*
 * Builds the fixed, ordered list of 48 Feature entries. Each entry pairs a Persian label with a
 * value list and a Feature.Type. Every value list is built on the spot with this catalog as its
 * owner and fills itself from FeatureRegistry.featuresById, so that registry must already hold the
 * needed ids when a catalog is created. An entry's position comes only from the order of the add
 * calls below, not from the id ranges in the region labels; the 36-37 entry, for example, comes
 * before the 29-31 one, and 148-150 sits between 44-45 and 40-41.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

import java.util.ArrayList;

/**
 * Package-private and final. Callers reach entries through the ArrayList it extends, indexed from
 * 0 for the first entry to 47 for the last.
 */
final class FeatureCatalog extends ArrayList<Feature> {
    /**
     * Every registry lookup runs eagerly, once per catalog instance. Passing this gives each value
     * list a reference to a catalog whose list is still only partly filled.
     */
    FeatureCatalog() {
        //region 1 - 3
        add(new Feature("اینترنت",
                new ValueListOneToThree(this), Feature.Type.SingleSelect));
        //endregion

        add(new Feature("پارکینگ",
                new FeatureList4To6And212(this), Feature.Type.SingleSelect));

        add(new Feature("جای پارک راحت",
                new FeatureList7To9(this), Feature.Type.SingleSelect));

        add(new Feature("دسترسی به مترو",
                new FeatureList10To11(this), Feature.Type.SingleSelect));

        add(new Feature("دسترسی به تاکسی",
                new FeatureGroup12To13(this), Feature.Type.SingleSelect));

        add(new Feature("دسترسی به اتوبوس",
                new FeatureGroup14To15(this), Feature.Type.SingleSelect));

        add(new Feature("دسترسی به BRT",
                new FeatureGroup16To17(this), Feature.Type.SingleSelect));

        // Index 7, and one of only two entries tagged MultiSelect; the other is at index 45.
        add(new Feature("خدمات آنلاین",
                new FeatureGroup18To20(this), Feature.Type.MultiSelect));

        add(new Feature("کارت خوان",
                new FeatureGroup21To22(this), Feature.Type.SingleSelect));

        //region 23 - 24
        add(new Feature("ATM",
                new ValueListTwentyThreeTwentyFour(this), Feature.Type.SingleSelect));
        //endregion

        //region 25 - 28
        add(new Feature("تحویل در محل",
                new ValueListTwentyFiveToTwentyEight(this), Feature.Type.SingleSelect));
        //endregion

        //region 36 - 37
        add(new Feature("فضای باز کودکان",
                new ValueListThirtySixThirtySeven(this), Feature.Type.SingleSelect));
        //endregion

        //region 29 - 31
        add(new Feature("رزرو",
                new ValueListTwentyNineToThirtyOne(this), Feature.Type.SingleSelect));
        //endregion

        //region 38 - 39
        add(new Feature("موسیقی زنده",
                new ValueListThirtyEightThirtyNine(this), Feature.Type.SingleSelect));
        //endregion

        //region 44 - 45
        add(new Feature("نماز خانه",
                new ValueListFortyFourFortyFive(this), Feature.Type.SingleSelect));
        //endregion

        //region 148 - 150
        add(new Feature("سیگار کشیدن",
                new ValueListOneFortyEightToOneFifty(this), Feature.Type.SingleSelect));
        //endregion

        //region 40 - 41
        add(new Feature("فضای باز",
                new ValueListFortyFortyOne(this), Feature.Type.SingleSelect));
        //endregion

        add(new Feature("فضای VIP",
                new FeatureList42To43(this), Feature.Type.SingleSelect));

        // First of three Spinner entries in a row, at indices 18 to 20; the only other Spinner is
        // at index 46.
        add(new Feature("ظرفیت و تعداد صندلی",
                new FeatureList151To177(this), Feature.Type.Spinner));

        add(new Feature("سطح قیمت",
                new FeatureList178To181(this), Feature.Type.Spinner));

        add(new Feature("نوع محیط",
                new FeatureList182To188(this), Feature.Type.Spinner));

        // The type goes back to SingleSelect after the three Spinners. The type changes from entry
        // to entry, so read it from each Feature rather than inferring it from the index.
        add(new Feature("قابلیت برگذاری جشن و میهمانی",
                new FeatureList189To191(this), Feature.Type.SingleSelect));

        add(new Feature("خدمات بیمه",
                new FeatureList192To194(this), Feature.Type.SingleSelect));

        add(new Feature("نوع زمین",
                new FeatureList199To200(this), Feature.Type.SingleSelect));

        add(new Feature("جنس زمین",
                new FeatureList201To204(this), Feature.Type.SingleSelect));

        add(new Feature("قابل استفاده برای",
                new FeatureList205To207(this), Feature.Type.SingleSelect));

        add(new Feature("شبانه روزی",
                new FeatureList208To209(this), Feature.Type.SingleSelect));

        add(new Feature("استخر",
                new FeatureList221To222(this), Feature.Type.SingleSelect));

        add(new Feature("بوفه خوراکی",
                new FeatureList195To196(this), Feature.Type.SingleSelect));

        add(new Feature("سرویس بهداشتی",
                new FeatureList210To211(this), Feature.Type.SingleSelect));

        add(new Feature("حمام",
                new FeatureList197To198(this), Feature.Type.SingleSelect));

        add(new Feature("گاز",
                new FeatureList223To224(this), Feature.Type.SingleSelect));

        add(new Feature("آب آشامیدنی",
                new FeatureList225To226(this), Feature.Type.SingleSelect));

        add(new Feature("اجاق گاز",
                new FeatureList227To228(this), Feature.Type.SingleSelect));

        add(new Feature("کابینت",
                new FeatureList229To230(this), Feature.Type.SingleSelect));

        add(new Feature("ظروف",
                new FeatureList231To232(this), Feature.Type.SingleSelect));

        add(new Feature("فرش",
                new FeatureList233To234(this), Feature.Type.SingleSelect));

        add(new Feature("یخچال",
                new FeatureList235To236(this), Feature.Type.SingleSelect));

        add(new Feature("میز و صندلی",
                new FeatureList237To238(this), Feature.Type.SingleSelect));

        add(new Feature("تلوزیون",
                new FeatureList239To240(this), Feature.Type.SingleSelect));

        add(new Feature("دستگاه پخش DVD",
                new FeatureList241To242(this), Feature.Type.SingleSelect));

        add(new Feature("حیاط",
                new FeatureList243To244(this), Feature.Type.SingleSelect));

        add(new Feature("کباب پز",
                new FeatureList245To246(this), Feature.Type.SingleSelect));

        add(new Feature("لباسشویی",
                new FeatureList247To248(this), Feature.Type.SingleSelect));

        add(new Feature("مایکروفر",
                new FeatureGroup249To250(this), Feature.Type.SingleSelect));

        // Index 45. It is MultiSelect like the entry at index 7, and its place near the end comes
        // from position alone, not from its low ids.
        add(new Feature("سرویس",
                new FeatureGroup32To35(this), Feature.Type.MultiSelect));

        add(new Feature("ستاره هتل", new FeatureGroup213To220(this), Feature.Type.Spinner));

        // Last entry, index 47, and the only one tagged NumberPercent.
        add(new Feature("حق سرویس", new FeatureGroup47To147(this), Feature.Type.NumberPercent));
    }
}
