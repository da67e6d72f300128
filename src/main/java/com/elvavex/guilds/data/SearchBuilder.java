/*
 * Builds one shared search request through chained setters and runs it against the remote API or
 * the local SearchCache. getRequest creates the request lazily with defaults from app resources,
 * and every setter edits that same object, so its state carries over between searches until
 * cleared. The category presets replace both id lists and record the active preset in filterMode.
 * search picks the route by method code; the network route goes through SearchCallback, which has
 * searchLocal as its local route.
 */
package com.elvavex.guilds.data;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.LatLng;
import com.elvavex.guilds.Logics.Models.SortTypes;
import com.elvavex.guilds.Logics.Models.search.SearchRequest;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.features.ConfigData;
import com.elvavex.guilds.search.cache.SearchCache;
import com.elvavex.guilds.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class SearchBuilder {
    private static SearchBuilder instance;

    public static SearchBuilder getInstance() {
        if (instance == null) {
            instance = new SearchBuilder();
        }
        return instance;
    }

    /**
     * Preset codes stored in filterMode by the category presets.
     */
    public static int MODE_FIRST = 0x001,
            MODE_SECOND = 0x002,
            MODE_THIRD = 0x003,
            MODE_FOURTH = 0x004,
            MODE_FIFTH = 0x005;
    /**
     * 0 means no preset is active; clearCategories and clearSubCategories restore it.
     */
    public int filterMode = 0;

    private SearchRequest request;

    /**
     * Map kept from setMapBounds and handed to SearchCache by the local search.
     */
    private GoogleMap map;

    /**
     * The cache status is reported before the search so the handler can tell local results from
     * remote ones. Categories, paging, keyword, sort and feature filters are copied into a new
     * SearchCache, but the request's city ids and bounds are not; only the map itself is passed.
     */
    private void searchByBuilder(SearchResultHandler handler) {
        if (handler != null) {
            handler.onStatusCode(SEARCH_STATUS_FETCH_FROM_CACHE);
        }

        SearchCache cache = new SearchCache(GuildsApp.getInstance());
        cache.
                setCategoryIds(getRequest().categoryIds).
                setSubCategoryIds(getRequest().subCategoryIds).
                setPageSize(getRequest().limit).
                setPageOffset(getRequest().offset).
                setKeyword(getRequest().keyWord).
                setSearchType(getRequest().sortType).
                setMap(map).
                setFeatureFilters(getRequest().featureValueIds).
                search(new SearchResultsListener(this, handler));


    }

    /**
     * The offline fallback of SearchCallback: the builder's current request is run against the
     * local SearchCache.
     */
    static void searchLocal(SearchBuilder builder, SearchResultHandler handler) {
        builder.searchByBuilder(handler);
    }

    /**
     * The handler must not be null here, since it is used with no check.
     */
    private void searchByApi(SearchResultHandler handler, boolean fallbackOnFailure) {
        handler.onStatusCode(SEARCH_STATUS_FETCH_FROM_REMOTE);

        ApiManager.getInstance().search(getRequest(), new SearchCallback(this, handler, fallbackOnFailure));
    }

    /**
     * clearCityIds and setEventGroupFilter leave the city list null, so a new list is made before
     * adding.
     */
    public SearchBuilder addCityId(int id) {
        if (getRequest().cityIdArray == null) {
            getRequest().cityIdArray = new ArrayList<>();
        }
        getRequest().cityIdArray.add(id);
        return this;
    }

    /**
     * Set to true whenever getRequest creates a new request, and toggled by enableAutoRequest and
     * disableAutoRequest.
     */
    boolean autoRequest;

    /**
     * Copies both corners of the map's visible region into the request's own LatLngBounds type and
     * keeps the map for local search. The map must be non-null.
     */
    public SearchBuilder setMapBounds(GoogleMap map) {
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        getRequest().mapBounds = new com.elvavex.guilds.Logics.Models.LatLngBounds();
        getRequest().mapBounds.northEastPoint = new LatLng();
        getRequest().mapBounds.southWestPoint = new LatLng();

        getRequest().mapBounds.northEastPoint.latitude = bounds.northeast.latitude;
        getRequest().mapBounds.northEastPoint.longitude = bounds.northeast.longitude;

        getRequest().mapBounds.southWestPoint.latitude = bounds.southwest.latitude;
        getRequest().mapBounds.southWestPoint.longitude = bounds.southwest.longitude;

        this.map = map;

        return instance;
    }

    public SearchBuilder setKeyWord(String keyWord) {
        getRequest().keyWord = keyWord;
        return this;
    }

    /**
     * Only the outer list is copied, so the inner lists stay shared with the caller. A null
     * argument throws.
     */
    public SearchBuilder setFeatureValueIds(List<List<Integer>> featureValueIds) {
        getRequest().featureValueIds = new ArrayList<>(featureValueIds);

        return this;
    }

    /**
     * SEARCH_NETWORK_OR_CACHE runs the local cache search. SEARCH_BY_NETWORK queries the API with
     * no fallback, and SEARCH_BY_NETWORK_FORCE_CACHED queries it with fallback. Example: search(3,
     * h) calls searchByApi(h, true). Any other code goes to handler.onMessage together with the
     * code.
     */
    public void search(int searchMethod, SearchResultHandler handler) {
        if (searchMethod == SEARCH_NETWORK_OR_CACHE) {
            searchByBuilder(handler);
        } else if (searchMethod == SEARCH_BY_NETWORK) {
            searchByApi(handler, false);
        } else if (searchMethod == SEARCH_BY_NETWORK_FORCE_CACHED) {
            searchByApi(handler, true);
        } else {
            handler.onMessage("Unknown source type", searchMethod);
        }


    }

    /**
     * The first call builds the request: province name and tag come from string resources, both
     * category lists start empty, and the page is 20 items from offset 0.
     */
    public SearchRequest getRequest() {
        if (request == null) {

            autoRequest = true;
            request = new SearchRequest();
            request.provinceName = GuildsApp.getInstance().getResources().getString(R.string.provinceId);
            request.tag = GuildsApp.getInstance().getResources().getString(R.string.searchTag);
            // The city list starts empty and is replaced below only when the province is blank.
            request.cityIdArray = new ArrayList<>();

            // With no province configured, the search covers every configured city. The list is
            // a copy of ConfigData.allCityIds, so addCityId does not change it.
            if (request.provinceName == null || request.provinceName.contentEquals(""))
                request.cityIdArray = new ArrayList<>(ConfigData.allCityIds);

            request.subCategoryIds = new ArrayList<>();
            request.categoryIds = new ArrayList<>();
            request.limit = 20;
            request.offset = 0;
        }
        return request;
    }

    public SearchBuilder setLimit(int limit) {
        getRequest().limit = limit;
        return this;
    }

    public SearchBuilder clearSubCategories() {
        getRequest().subCategoryIds = new ArrayList<>();
        filterMode = 0;
        return this;
    }

    public SearchBuilder setOffset(int offset) {
        getRequest().offset = offset;
        return this;
    }

    public SearchBuilder clearCategories() {
        getRequest().categoryIds = new ArrayList<>();
        filterMode = 0;
        return this;
    }

    /**
     * For near sorting, the user location is copied from the saved session location. With none
     * saved, or for any other sort type, the previous userLocation stays.
     */
    public SearchBuilder setSortType(int sortType) {
        getRequest().sortType = sortType;
        if (sortType == SortTypes.search_near) {
            if (SessionManager.getSavedLocation() != null) {
                Location loc = SessionManager.getSavedLocation();
                getRequest().userLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
            }
        }
        return instance;
    }

    /**
     * Leaves null rather than an empty list; addCityId creates a new list.
     */
    public SearchBuilder clearCityIds() {
        getRequest().cityIdArray = null;
        return this;
    }

    public SearchBuilder disableAutoRequest() {
        autoRequest = false;
        return this;
    }

    public SearchBuilder enableAutoRequest() {
        autoRequest = true;
        return this;
    }

    /**
     * Clears the categories and cities, asks for Event items and sets subcategories 116 and 117.
     * filterMode and any earlier preset's needItemType handling stay as they were.
     */
    public SearchBuilder setEventFilter() {
        getRequest().categoryIds = new ArrayList<>();
        getRequest().subCategoryIds = new ArrayList<>();
        getRequest().cityIdArray = new ArrayList<>();
        getRequest().needItemType = SearchRequest.NeededItemType.Event;

        getRequest().subCategoryIds.add(116);
        getRequest().subCategoryIds.add(117);
        return this;
    }

    /**
     * Replaces categories with an empty list and subcategories with just 81; filterMode and
     * needItemType are untouched.
     */
    public SearchBuilder setSubCategoryFilter() {
        getRequest().categoryIds = new ArrayList<>();
        getRequest().subCategoryIds = new ArrayList<>();
        getRequest().subCategoryIds.add(81);
        return this;
    }

    /**
     * Each preset from here to setCategory12Filter replaces both id lists outright, so presets
     * never combine. Each sets filterMode to its own MODE value. needItemType, set by the event
     * presets, is not reset.
     */
    public SearchBuilder setCategory8Filter() {

        getRequest().categoryIds = new ArrayList<>();
        getRequest().categoryIds.add(8);
        getRequest().subCategoryIds = new ArrayList<>();
        getRequest().subCategoryIds.add(57);
        getRequest().subCategoryIds.add(58);
        getRequest().subCategoryIds.add(59);
        getRequest().subCategoryIds.add(92);
        getRequest().subCategoryIds.add(113);
        getRequest().subCategoryIds.add(145);
        filterMode = MODE_FIRST;
        return this;
    }

    public SearchBuilder setCategory10Filter() {
        getRequest().categoryIds = new ArrayList<>();
        getRequest().categoryIds.add(10);
        getRequest().subCategoryIds = new ArrayList<>();
        filterMode = MODE_SECOND;
        return this;
    }

    public SearchBuilder setCategory8ServicesFilter() {
        getRequest().categoryIds = new ArrayList<>();
        getRequest().categoryIds.add(8);
        getRequest().subCategoryIds = new ArrayList<>();
        getRequest().subCategoryIds.add(108);
        getRequest().subCategoryIds.add(132);
        getRequest().subCategoryIds.add(143);
        getRequest().subCategoryIds.add(144);
        filterMode = MODE_THIRD;
        return this;
    }

    public SearchBuilder setCategory9Filter() {
        getRequest().categoryIds = new ArrayList<>();
        getRequest().categoryIds.add(9);
        getRequest().subCategoryIds = new ArrayList<>();
        filterMode = MODE_FOURTH;
        return this;
    }

    public SearchBuilder setCategory12Filter() {
        getRequest().categoryIds = new ArrayList<>();
        getRequest().categoryIds.add(12);
        getRequest().subCategoryIds = new ArrayList<>();
        getRequest().subCategoryIds.add(98);
        getRequest().subCategoryIds.add(97);
        filterMode = MODE_FIFTH;
        return this;
    }

    /**
     * The bounds are replaced by a newly built object, not null. The stored map is kept.
     */
    public SearchBuilder clearMapBounds() {
        getRequest().mapBounds = new com.elvavex.guilds.Logics.Models.LatLngBounds();
        return instance;
    }

    public SearchBuilder clearFeatureValueIds() {
        getRequest().featureValueIds = new ArrayList<>();
        return this;
    }

    /**
     * Asks for Event items with nine subcategory ids and no categories. The clearCityIds call at
     * the end turns the city list just created into null.
     */
    public SearchBuilder setEventGroupFilter() {
        getRequest().categoryIds = new ArrayList<>();
        getRequest().subCategoryIds = new ArrayList<>();
        getRequest().cityIdArray = new ArrayList<>();
        getRequest().needItemType = SearchRequest.NeededItemType.Event;

        getRequest().subCategoryIds.add(128);
        getRequest().subCategoryIds.add(124);
        getRequest().subCategoryIds.add(123);
        getRequest().subCategoryIds.add(122);
        getRequest().subCategoryIds.add(121);
        getRequest().subCategoryIds.add(120);
        getRequest().subCategoryIds.add(119);
        getRequest().subCategoryIds.add(118);
        getRequest().subCategoryIds.add(115);
        clearCityIds();
        return this;
    }



    /**
     * Codes accepted by search.
     */
    public static int SEARCH_BY_NETWORK = 1, SEARCH_NETWORK_OR_CACHE = 2, SEARCH_BY_NETWORK_FORCE_CACHED = 3;
    /**
     * Values passed to onStatusCode before a search starts: remote for API searches, cache for
     * local ones.
     */
    public static int SEARCH_STATUS_FETCH_FROM_REMOTE = 1, SEARCH_STATUS_FETCH_FROM_CACHE = 2;

}
