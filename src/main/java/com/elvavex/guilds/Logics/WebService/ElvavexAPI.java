/*
 * Declares the Retrofit service for the backend: each method names one HTTP verb and an ApiStatics
 * path. It binds its arguments as query parameters, a request body, form fields, multipart parts,
 * a path segment or an Authorization header. The caller passes the header value on every call
 * rather than having it added here, and every method except getConfig, authorizer, checkUpdate and
 * register takes one. Each method returns an unexecuted Call that the caller runs, for example
 * with enqueue as CallBacker does for authorizer. Many responses come wrapped in OauthResponse,
 * while others come back as bare models such as SimpleResponseModel.
 */
package com.elvavex.guilds.Logics.WebService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.elvavex.guilds.Logics.Models.AddPlaceModel;
import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.AirLinesModel;
import com.elvavex.guilds.Logics.Models.AttachPictureToServerRequestModel;
import com.elvavex.guilds.Logics.Models.CategoryModel;
import com.elvavex.guilds.Logics.Models.ChangePasswordModel;
import com.elvavex.guilds.Logics.Models.CheckinModel;
import com.elvavex.guilds.Logics.Models.CityModel;
import com.elvavex.guilds.Logics.Models.CommentMetaDatamodel;
import com.elvavex.guilds.Logics.Models.CommentSendModel;
import com.elvavex.guilds.Logics.Models.ConfigFileResponseModel;
import com.elvavex.guilds.Logics.Models.CountryModel;
import com.elvavex.guilds.Logics.Models.EventMetaDataModel;
import com.elvavex.guilds.Logics.Models.HotelRequest;
import com.elvavex.guilds.Logics.Models.HotelResponseModel;
import com.elvavex.guilds.Logics.Models.LikeDislikeModel;
import com.elvavex.guilds.Logics.Models.LikeDislikeResponseModel;
import com.elvavex.guilds.Logics.Models.Oauth2Model;
import com.elvavex.guilds.Logics.Models.OfflineCountryModel;
import com.elvavex.guilds.Logics.Models.PhotoIDModel;
import com.elvavex.guilds.Logics.Models.PhotoMetaDataModel;
import com.elvavex.guilds.Logics.Models.ProvinceModel;
import com.elvavex.guilds.Logics.Models.RateRequestModel;
import com.elvavex.guilds.Logics.Models.ReportModel;
import com.elvavex.guilds.Logics.Models.SOSPhoneModel;
import com.elvavex.guilds.Logics.Models.SearchResponseMetaDataModel;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.Logics.Models.SiteMetaDataModel;
import com.elvavex.guilds.Logics.Models.TimeLineRequest;
import com.elvavex.guilds.Logics.Models.TimeLineResponse;
import com.elvavex.guilds.Logics.Models.UpdateModel;
import com.elvavex.guilds.Logics.Models.UploadTempMetaDataModel;
import com.elvavex.guilds.Logics.Models.UrlsModel;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.Logics.Models.UserRatesResponseModel;
import com.elvavex.guilds.Logics.Models.UserRegisterModel;
import com.elvavex.guilds.Logics.Models.WikiCity.WikiCityModel;
import com.elvavex.guilds.Logics.Models.search.DealMetaDataModel;
import com.elvavex.guilds.Logics.Models.search.SearchRequest;
import com.elvavex.guilds.Logics.OauthResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime from these annotations. Their path values must
 * be constant expressions, which the static final fields of ApiStatics satisfy. CallBacker obtains
 * the instance through ApiManager.getInstance().getApi().
 */
public interface ElvavexAPI {

    //liked api
    @DELETE(ApiStatics.like)
    Call<OauthResponse<LikeDislikeResponseModel>> deleteLike(@Query("id") int objectId,
                                                             @Query("Type") String objectType, @Header("Authorization") String authorization);

    /**
     * Posts a LikeDislikeModel body to the same path that deleteLike calls with DELETE. deleteLike
     * carries no body, so it names the object through the id and Type query parameters instead.
     */
    @POST(ApiStatics.like)
    Call<OauthResponse<LikeDislikeResponseModel>> addLike(@Body LikeDislikeModel likedislike, @Header("Authorization") String authorization);


    //rate api
    @POST(ApiStatics.rate)
    Call<SimpleResponseModel> sendRate(@Body RateRequestModel baseRateBody, @Header("Authorization") String authorization);

    /**
     * UserId is a String query, so Retrofit leaves the parameter out of the URL when it is null.
     * The int query parameters in this interface are always sent.
     */
    @GET(ApiStatics.userRating)
    Call<OauthResponse<UserRatesResponseModel>> getUserRating(@Query("UserId") String UserId, @Header("Authorization") String authorization);


    //Advertisement api
    @GET(ApiStatics.advertisement)
    Call<OauthResponse<List<AdvertisementModel>>> getAds(@Query("locationId") int locationId, @Query("count") int count, @Header("Authorization") String authorization);

    //NewsPaper api
    @GET(ApiStatics.newsPaper)
    Call<OauthResponse<UrlsModel>> getNewsPapers(@Query("newspapersource") String type, @Query("type") String type1, @Header("Authorization") String authorization);


    //ExchangeRate api
    @GET(ApiStatics.exchange)
    Call<OauthResponse<UrlsModel>> getExchange(@Query("exchangeSource") String exchangeSource, @Header("Authorization") String authorization);

    //TrafficMap api
    @GET(ApiStatics.trafficMap)
    Call<OauthResponse<UrlsModel>> getTrafficMap(@Query("trafficsource") String exchangeSource, @Header("Authorization") String authorization);

    //OfflineCity api
    @GET(ApiStatics.offlineCity)
    Call<OauthResponse<List<OfflineCountryModel>>> getOfflineCities(@Header("Authorization") String authorization);

    //Category api
    @GET(ApiStatics.category)
    Call<OauthResponse<CategoryModel>> getCategories(@Header("Authorization") String authorization);

    //SOSPhones api
    @GET(ApiStatics.sosPhones)
    Call<OauthResponse<SOSPhoneModel>> getSOSPhones(@Header("Authorization") String authorization);

    //AirLinesStatus api
    @GET(ApiStatics.airLinesStatus)
    Call<OauthResponse<AirLinesModel>> getAirLineStatus(@Header("Authorization") String authorization);

    //reset password
    @GET(ApiStatics.resetPassword)
    Call<OauthResponse<String>> resetPassword(@Query("Email") String email, @Header("Authorization") String authorization);

    /**
     * Like sendRate, this returns a bare SimpleResponseModel instead of an OauthResponse wrapper,
     * so callers read the result straight from the model.
     */
    @POST(ApiStatics.changePassword)
    Call<SimpleResponseModel> changePassword(@Body ChangePasswordModel changePasswordModel, @Header("Authorization") String authorization);

    //config file
    @GET(ApiStatics.configFile)
    Call<ConfigFileResponseModel> getConfig();

    @FormUrlEncoded
    @POST(ApiStatics.authorizeURL)
    Call<Oauth2Model> authorizer(@Field("grant_type") String grantType,
                                 @Field("username") String userName,
                                 @Field("password") String password,
                                 @Field("client_id") String cID,
                                 @Field("client_secret") String cSecret);

    /**
     * Takes no Authorization header, so it can be called before any token has been obtained;
     * platform and appname go out as plain query values.
     */
    @GET(ApiStatics.checkUpdate)
    Call<OauthResponse<UpdateModel>> checkUpdate(@Query("platform") String platform, @Query("appname") String appName);

    /**
     * Also takes no header: the configured converter serializes the UserRegisterModel as the
     * request body, and the outcome comes back in a SimpleResponseModel.
     */
    @POST(ApiStatics.register)
    Call<SimpleResponseModel> register(@Body UserRegisterModel userRegisterModel);





    /*
    Start Deal Api
     */
    @GET(ApiStatics.dealURL)
    Call<DealMetaDataModel> getDeal(@Query("id") int id, @Header("Authorization") String authorization);
    /*
    End Deal Api
     */



    /*
    Start Event Api
     */
    @GET(ApiStatics.eventURL)
    Call<EventMetaDataModel> getEvent(@Query("id") int id, @Header("Authorization") String authorization);

    /*
    End Event Api
     */


    /*
    Start Site Api
     */
    @GET(ApiStatics.siteURL)
    Call<SiteMetaDataModel> getSite(@Query("id") int id, @Header("Authorization") String authorization);
    /*
    End Site Api
     */



    /*
    Start Photo Api
     */
    @GET(ApiStatics.photoURL)
    Call<PhotoMetaDataModel> getPhoto(@Query("id") String siteId, @Query("type") String type, @Query("limit") int limit, @Query("offset") int offset, @Header("Authorization") String authorization);
    /*
    End Photo Api
     */



    /*
     Start Comment Api
    */

    @GET(ApiStatics.commentURL)
    Call<CommentMetaDatamodel> getComment(@Query("ObjectId") int objectId, @Query("ObjectType") String objectType,
                                          @Query("SortType") String sortType, @Query("Limit") int limit, @Query("Offset") int offset
            , @Header("Authorization") String authorization);

    /**
     * Posts to the same relative path that getComment reads. getComment pages with Limit and
     * Offset, so Limit 10 with Offset 20 appends &Limit=10&Offset=20 alongside ObjectId,
     * ObjectType and SortType.
     */
    @POST(ApiStatics.commentURL)
    Call<SimpleResponseModel> sendComment(@Body CommentSendModel commentSendModel, @Header("Authorization") String authorization);

    /*
    End Comment Api
     */



    /*
    Start Search Api
     */
    @POST(ApiStatics.searchURL)
    Call<SearchResponseMetaDataModel> search(@Body SearchRequest searchRequest, @Header("Authorization") String authorization);
    /*
    End Search Api
     */


    /*
       Start Checkin Api
        */
    @POST(ApiStatics.checkin)
    Call<SimpleResponseModel> checkin(@Body CheckinModel checkinModel, @Header("Authorization") String authorization);
    /*
    End Checkin Api
     */


    /*
    Start AddPlace Api
     */
    @POST(ApiStatics.siteURL)
    Call<SimpleResponseModel> addPlace(@Body AddPlaceModel addPlaceModel, @Header("Authorization") String authorization);
    /*
    End AddPlace Api
     */

    /*
    Start Profile Api
     */
    @GET(ApiStatics.profile)
    Call<OauthResponse<UserProfileModel>> getProfile(@Query("id") String id, @Header("Authorization") String authorization);

    /**
     * Selects a profile photo by posting a PhotoIDModel body to profilePhoto, the same path that
     * deleteIndexProfileImage calls with DELETE.
     */
    @POST(ApiStatics.profilePhoto)
    Call<OauthResponse<String>> selectIndexProfileImage(@Body PhotoIDModel photoIDModel, @Header("Authorization") String authorization);

    /**
     * The int argument is sent as the photoId query parameter, so a value of 5 requests
     * /api/v2/ProfilePhoto?photoId=5 from the host root.
     */
    @DELETE(ApiStatics.profilePhoto)
    Call<OauthResponse<String>> deleteIndexProfileImage(@Query("photoId") int position, @Header("Authorization") String authorization);

    /**
     * Posts the same UserProfileModel type that getProfile returns inside its OauthResponse, to
     * the same relative profile path.
     */
    @POST(ApiStatics.profile)
    Call<SimpleResponseModel> updateProfile(@Body UserProfileModel userProfileModel, @Header("Authorization") String authorization);

    /*
    End Profile Api
     */


    /*
    Start City Api
     */
    @GET(ApiStatics.city)
    Call<OauthResponse<List<CountryModel>>> getCountries(@Header("Authorization") String authorization);

    /**
     * getCountries, getProvinces and getCities all GET ApiStatics.city and differ only in their
     * query parameter. The declared list type must match what the server returns for that query,
     * because the converter is chosen and parses from the return type alone.
     */
    @GET(ApiStatics.city)
    Call<OauthResponse<List<ProvinceModel>>> getProvinces(@Query("countryId") int countryId, @Header("Authorization") String authorization);

    /**
     * provinceId is a String, so getCities("12", auth) requests /api/v2/City?provinceId=12. A null
     * provinceId is dropped, which gives the same URL as getCountries, yet the response is still
     * parsed as a list of CityModel.
     */
    @GET(ApiStatics.city)
    Call<OauthResponse<List<CityModel>>> getCities(@Query("provinceId") String provinceId, @Header("Authorization") String authorization);
    /*
    End City Api
     */


    /*
     Start UploadPicture Api
     */
    @Multipart
    @POST(ApiStatics.uploadTempPicture)
    Call<UploadTempMetaDataModel> uploadTempPicture(@Part("description") RequestBody description,
                                                    @Part MultipartBody.Part file, @Header("Authorization") String authorization);

    @POST(ApiStatics.photoURL)
    Call<SimpleResponseModel> attachPhoto(@Body AttachPictureToServerRequestModel baseAttachPhotoToServerRequestBody, @Header("Authorization") String authorization);
    /*
     End UploadPicture Api
     */

    /*
    Start Report Api
     */
    @POST(ApiStatics.reportAbuseURL)
    Call<SimpleResponseModel> reportAbuse(@Body ReportModel reportModel, @Header("Authorization") String authorization);
    /*
    End Report Api
     */


    /*
    Start WikiCity Api
     */
    @GET(ApiStatics.wikiCity + "/{ID}")
    Call<OauthResponse<WikiCityModel>> getWikiCity(@Path("ID") int cityID, @Header("Authorization") String authorization);
    /*
    End WikiCity Api
     */


    /*
    Start TimeLine Api
     */
    @POST(ApiStatics.timeLine)
    Call<OauthResponse<List<TimeLineResponse>>> getTimeLine(@Body TimeLineRequest timeLineRequestBody, @Header("Authorization") String authorization);

    /*
     Start Hotel Api
     */
    @POST(ApiStatics.hotel)
    Call<OauthResponse<HotelResponseModel>> getHotel(@Body HotelRequest hotelRequestBody, @Header("Authorization") String authorization);
    /*
    End Hotel Api
     */
}
