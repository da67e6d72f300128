/*
 * Static helpers that convert search items, sites and image lists to and from JSON, each building
 * a new Gson instance per call.
 */
package com.elvavex.guilds.search.json;

import com.google.gson.Gson;
import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.Logics.Models.SiteModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;

import java.util.List;

public class GsonHelper {


    public static SearchItems toSearchItems(String json) {
        return new Gson().fromJson(json, SearchItems.class);
    }

    public static String siteToJson(SiteModel siteModel) {
        return new Gson().toJson(siteModel, SiteModel.class);
    }

    public static String searchItemsToJson(SearchItems searchItems) {
        return new Gson().toJson(searchItems);
    }

    public static String imagesToJson(List<AddPlaceImageModel> images) {
        String json = "";
        try {
            // Any serialization exception is swallowed, so callers get an empty string instead of
            // an exception.
            json = new Gson().toJson(images);
        } catch (Exception ignored) {

        }
        return json;
    }

    /**
     * Unlike imagesToJson, the parsing methods let Gson's exceptions for malformed input reach the
     * caller.
     */
    public static SiteModel toSiteModel(String json) {
        return new Gson().fromJson(json, SiteModel.class);
    }

}
