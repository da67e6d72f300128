/*
 * Holds the compile-time constant endpoint paths that ElvavexAPI uses as Retrofit annotation
 * values. It also holds the client values CallBacker sends with its password-grant token request,
 * and one mutable static for the latest token model.
 */
package com.elvavex.guilds.Logics.WebService;

import com.elvavex.guilds.Logics.Models.Oauth2Model;

/**
 * Endpoint paths and OAuth client values shared by ElvavexAPI and CallBacker. Paths starting with
 * "/" resolve against the host root in Retrofit, while paths without it resolve relative to the
 * base URL's path, so adding or dropping a leading slash changes the request target.
 */
public class ApiStatics {
    public static final String CID = "YOUR_CLIENT_ID";
    public static final String CSecret = "YOUR_CLIENT_SECRET";
    public static final String sosPhones = "/api/v2/SOSPhones";
    public static final String airLinesStatus = "/api/v2/AirLinesStatus";
    public static final String resetPassword = "/api/v2/RecoveryPassword";
    public static final String uploadTempPicture = "api/v2/UploadTempPicture";
    public static final String changePassword = "/api/v2/ChangePassword";
    public static final String commentURL = "api/v2/Comment";

    /**
     * This field is not final and is shared across the app. CallBacker.authorize() overwrites it
     * with the body of each successful token response, and it stays null until the first one
     * arrives.
     */
    public static Oauth2Model oauthModel;
    public static final String configFile = "/Config/global.txt";
    public static final String advertisement = "/api/v2/Advertisement";
    public static final String newsPaper = "/api/v2/tools/NewsPaper";
    public static final String exchange = "/api/v2/tools/ExchangeRate";
    public static final String trafficMap = "/api/v2/tools/trafficmap";
    public static final String offlineCity = "/api/v2/OfflineCity";
    /**
     * ElvavexAPI.getWikiCity appends "/{ID}" to this path, so a city id of 7 requests
     * /api/v2/wikicity/7 from the host root.
     */
    public static final String wikiCity = "/api/v2/wikicity";


    public static final String rate = "/api/v2/Rate";
    public static final String userRating = "/api/v2/UserRating";
    public static final String like = "/api/v2/LikeDislike";
    public static final String category = "/api/v2/Category";

    public static final String register = "api/v2/Signup";
    /**
     * Relative token endpoint that ElvavexAPI.authorizer posts form fields to.
     */
    public static final String authorizeURL = "Authorize";
    public static final String checkUpdate = "/api/v2/Update";
    public static final String dealURL = "api/v2/deal";
    public static final String eventURL = "api/v3/event";
    /**
     * siteURL and photoURL each back both a GET and a POST method in ElvavexAPI, as do commentURL
     * and profile.
     */
    public static final String siteURL = "api/v2/site";
    public static final String photoURL = "api/v2/photo";
    public static final String searchURL = "api/v2/Search";
    public static final String checkin = "api/v2/Checkin";
    public static final String reportAbuseURL = "api/v2/ReportAbuse";
    public static final String profilePhoto="/api/v2/ProfilePhoto";
    /**
     * One path serves three lookups; ElvavexAPI tells countries, provinces and cities apart only
     * by query parameter.
     */
    public static final String city="/api/v2/City";

    public static final String timeLine="/api/v2/TimeLine";
    public static final String hotel="/api/v2/Hotel";

    public static final String profile = "api/v2/Profile";

}
