/*
 * Request body for a search, written by Gson under these keys. It carries paging through offset
 * and limit. Place scope comes from a single city, a city list, map bounds, user location or
 * province name. Text criteria are near, tag and keyWord. It also holds sort and item-type codes,
 * a SearchFeature block, category and subcategory id lists, and nested feature-value id lists. The
 * nested static classes give named integer codes for sortType, needItemType and the category and
 * subcategory lists.
 */
package com.elvavex.guilds.Logics.Models.search;

import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.Models.LatLng;
import com.elvavex.guilds.Logics.Models.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class SearchRequest {

    /**
     * Primitive ints, so Gson always writes them, as 0 when never assigned.
     */
    @SerializedName("offset") public int offset;
    @SerializedName("limit") public int limit;
    /**
     * Boxed, so unlike the int fields it can be left null.
     */
    @SerializedName("CityId")
    public Integer cityId;
    /**
     * A separate key from CityId that carries several city ids as a list.
     */
    @SerializedName("CityIdArray")
    public List<Integer> cityIdArray;
    @SerializedName("mapBounds")
    public LatLngBounds mapBounds;
    @SerializedName("userLocation")
    public LatLng userLocation;
    @SerializedName("near")
    public String near;
    @SerializedName("tag")
    public String tag;
    /**
     * Codes match MapSortType below; MapSortType.Near, for example, is 5.
     */
    @SerializedName("sortType")
    public int sortType;//sort type: None = 0, Like = 1, ViewCount = 2, CommentCount = 3, RateAverage = 4, Near = 5
    /**
     * Codes match NeededItemType below; an unset value is 0, which equals NeededItemType.All.
     */
    @SerializedName("needItemType")
    public int needItemType;// All = 0, Site = 1, Event = 2, Deal = 3
    @SerializedName("provinceName") public String provinceName;
    @SerializedName("featureFilter") public SearchFeature featureFilter;
    @SerializedName("categoryIds")
    public List<Integer> categoryIds;
    @SerializedName("subCategoryIds")
    public List<Integer> subCategoryIds;
    @SerializedName("keyWord") public String keyWord;
    /**
     * A list of id lists, nested one level deeper than the flat featureValueIds list in
     * SearchItems.
     */
    @SerializedName("featureValueIds") public List<List<Integer>> featureValueIds;

    /**
     * Empties each existing list in place, then swaps in new ArrayLists, so both fields end up
     * non-null and empty. Because of the in-place clear, any other code still holding the old list
     * objects also sees them emptied.
     */
    public void ClearCategoriesAndSubCategories(){
        if(subCategoryIds!=null){
            subCategoryIds.clear();
        }
        if(categoryIds!=null) {
            categoryIds.clear();
        }
        subCategoryIds=new ArrayList<>();
        categoryIds= new ArrayList<>();
    }

    /**
     * Subcategory ids named for Categories.ArtAndCulture (2); the fields are public static but not
     * final, so any code can reassign them.
     */
    public static class ArtAndCultureSubCategories {
         public static int Film=5;
         public static int Theater=38;
         public static int CulturalCenters=39;
         public static int Music=40;
         public static int Book=41;
         public static int VisualArts=42;
         public static int Charitable=93;
         public static int School=125;
    }

    public static class BeautyAndHealthSubCategories {
         public static int Beauty=103;
         public static int Clinic=104;
         public static int SkinAndHair=105;
         public static int MassageCenter=106;
         public static int Nurture=107;
         public static int PlasticSurgery=111;
         public static int Dental=112;
         public static int PhotoStudio=114;
    }

    /**
     * Top-level ids meant for categoryIds; each SubCategories class below is named after one of
     * these, such as TourismSubCategories for Tourism = 8.
     */
    public static class Categories {
        //category id
        public static int Sport=1;
        public static int ArtAndCulture=2;
        public static int Tourism=8;
        public static int ShoppingAndFashion=9;
        public static int EatingAndDrinking=10;
        public static int CityServices=12;
        public static int BeautyAndHealth=13;
        public static int Event=14;
    }

    /**
     * City service subcategory ids; the class name is spelled CityServicesubCategories, and
     * callers must use that spelling.
     */
    public static class CityServicesubCategories {
         public static int Parking=80;
         public static int Fuel=81;
         public static int ATM=82;
         public static int Internet=83;
         public static int Police=84;
         public static int Embassy=85;
         public static int Mosque=94;
         public static int Terminal=96;
         public static int Hospital=97;
         public static int DrugStore=98;
         public static int Navigation=126;

    }

    public static class EatingAndDrinkingSubCategories {
         public static int NationsRestaurant=66;
         public static int TraditionalRestaurant=67;
         public static int FastFood=68;
         public static int Kebab=69;
         public static int HookahBar=70;
         public static int CoffeShop=71;
         public static int IceCream=72;
         public static int Sheep=73;
         public static int Catering=74;
         public static int Cake=91;
         public static int PersianRestaurant=100;
         public static int FoodCourt=101;
         public static int Hall=127;
    }

    /**
     * Lists only two tour ids under the Event name.
     */
    public static class EventSubCategories {

         public static int InternalTour=116;
         public static int ExternalTour=117;

    }

    /**
     * Named codes for sortType, running from None = 0 to Near = 5.
     */
    public static class MapSortType {
        public static int None=0;
        public static int Like=1;
        public static int ViewCount=2;
        public static int CommentCount=3;
        public static int RateAverage=4;
        public static int Near=5;
    }

    /**
     * Named codes for needItemType; All = 0 is also the default of the int field.
     */
    public static class NeededItemType {
        public static int All=0;
        public static int Site=1;
        public static int Event=2;
        public static int Deal=3;
    }

    public static class ShoppingAndFashionSubCategories {

         public static int  ShoppingCenter=62;
         public static int Child=63;
         public static int Sport=64;
         public static int FlowerAndGift=65;
         public static int BrandAndMark=86;
         public static int Jewerly=88;
         public static int BeautyAndPerfume=89;
         public static int Decorations=95;
         public static int HyperMarkets=99;
         public static int Clothes=102;
         public static int Other=110;
    }

    /**
     * These ids overlap other lists: BallSports = 1 equals Categories.Sport = 1, so an id means
     * something only together with the list it is placed in.
     */
    public static class SportSubCategories {

        public static int BallSports=1;
        public static int WaterSports=4;
        public static int MartialArtsAndFitness=47;
        public static int RacquetSports=48;
        public static int YogaAndMeditation=49;
        public static int MountaineeringSAndSkiing=50;
        public static int Equitation=51;
        public static int Shooting=52;
        public static int Play=53;
        public static int Other=56;
    }

    /**
     * Tourism subcategory ids, from NatureAttractions = 57 to Places = 113.
     */
    public static class TourismSubCategories {
        public static int NatureAttractions=57;
        public static int AmusementAttraction=58;
        public static int CulturalHeritage=59;
        public static int ServicesCenter=60;
        public static int Religious=92;
        public static int Hotels=108;
        public static int Ajanses=109;
        public static int Places=113;

    }
}
