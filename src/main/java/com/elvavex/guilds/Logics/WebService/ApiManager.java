/*
 * Gives the app its HTTP calls. Each public request method wraps the caller's Retrofit callback in
 * a CallBacker, gives it a task object from this package that holds the request arguments, and
 * calls start(). When a task runs, it asks getApi(), or getUploadApi() for the image upload, for
 * the lazily built Retrofit interface. It adds the Authorization value from getToken() and
 * enqueues the call with that same CallBacker as its callback. The token comes from
 * ApiStatics.oauthModel, which authorizer() fills through AuthorizerCallback, so each request
 * carries whatever token is stored when its task runs. Several methods also report an analytics
 * event through EventTracker on the calling thread before the request is set up.
 */
package com.elvavex.guilds.Logics.WebService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import com.elvavex.guilds.EventTracker;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.AddPlaceModel;
import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.AirLinesModel;
import com.elvavex.guilds.Logics.Models.AttachPictureToServerRequestModel;
import com.elvavex.guilds.Logics.Models.CategoryModel;
import com.elvavex.guilds.Logics.Models.ChangePasswordModel;
import com.elvavex.guilds.Logics.Models.CheckinModel;
import com.elvavex.guilds.Logics.Models.CommentMetaDatamodel;
import com.elvavex.guilds.Logics.Models.CommentSendModel;
import com.elvavex.guilds.Logics.Models.EventMetaDataModel;
import com.elvavex.guilds.Logics.Models.HotelRequest;
import com.elvavex.guilds.Logics.Models.HotelResponseModel;
import com.elvavex.guilds.Logics.Models.LikeDislikeModel;
import com.elvavex.guilds.Logics.Models.LikeDislikeResponseModel;
import com.elvavex.guilds.Logics.Models.Oauth2Model;
import com.elvavex.guilds.Logics.Models.OfflineCountryModel;
import com.elvavex.guilds.Logics.Models.PhotoMetaDataModel;
import com.elvavex.guilds.Logics.Models.RateRequestModel;
import com.elvavex.guilds.Logics.Models.ReportModel;
import com.elvavex.guilds.Logics.Models.SOSPhoneModel;
import com.elvavex.guilds.Logics.Models.SearchResponseMetaDataModel;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.Logics.Models.SiteMetaDataModel;
import com.elvavex.guilds.Logics.Models.TimeLineRequest;
import com.elvavex.guilds.Logics.Models.TimeLineResponse;
import com.elvavex.guilds.Logics.Models.UploadTempMetaDataModel;
import com.elvavex.guilds.Logics.Models.UrlsModel;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.Logics.Models.UserRatesResponseModel;
import com.elvavex.guilds.Logics.Models.WikiCity.WikiCityModel;
import com.elvavex.guilds.Logics.Models.search.DealMetaDataModel;
import com.elvavex.guilds.Logics.Models.search.SearchRequest;
import com.elvavex.guilds.Logics.OauthResponse;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds two cached Retrofit interfaces, one for ordinary requests and one for uploads, and turns
 * each public call into a CallBacker plus a task.
 */
public class ApiManager {

    private static final int TIME_OUT = 30;
    /**
     * Built on the first getApi() call and reused for every later request made through this
     * instance.
     */
    private ElvavexAPI api;
    /**
     * Built separately by getUploadApi() so that uploads get longer read and write timeouts than
     * ordinary requests.
     */
    private ElvavexAPI uploadApi;

    /**
     * Shared instance handed out by getInstance(); the constructor is public, so other instances,
     * each with its own cached interfaces, can still be made.
     */
    private static ApiManager instance;

    /**
     * Creates the shared instance on the first call and returns that same one on every later call.
     */
    public static ApiManager getInstance() {
        if (instance == null)
            instance = new ApiManager();
        return instance;
    }

    public ApiManager() {

    }

    /**
     * Read once from the guilds.api.base system property when the class loads, with a built-in
     * fallback; Retrofit requires a base URL ending in "/" or baseUrl() throws.
     */
    public static final String BASE_URL = System.getProperty("guilds.api.base", "https://api.guide.example/");

    /**
     * Records an "Add" like event before the request, so the event is logged even if the request
     * later fails.
     */
    public void addLike(final LikeDislikeModel like, Callback<OauthResponse<LikeDislikeResponseModel>> callback)
    {
        EventTracker.like(like.id, like.type, "Add");
        // The CallBacker is created first because it is both the holder of the task and the
        // callback that the task enqueues with.
        CallBacker<OauthResponse<LikeDislikeResponseModel>> callBacker=new CallBacker<>(callback);
        callBacker.setRunnable(new AddLikeTask(this,like,callBacker));
        // Every request method keeps this order: create the CallBacker, give it the task with
        // setRunnable, then call start().
        callBacker.start();
    }

    /**
     * The reply type here is a plain SimpleResponseModel, not an OauthResponse wrapper like the
     * like and list requests.
     */
    public void addOrEditPlace(final AddPlaceModel place, Callback<SimpleResponseModel> callback){
        CallBacker<SimpleResponseModel> callBacker=new CallBacker<>(callback);
        callBacker.setRunnable(new AddPlaceTask(this,place,callBacker));
        callBacker.start();
    }

    /**
     * Passes the model unchanged to AttachPhotoTask; the token is added only when the task runs.
     */
    public void attachPhoto(AttachPictureToServerRequestModel model, Callback<SimpleResponseModel> callback) {
        CallBacker<SimpleResponseModel> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new AttachPhotoTask(this, model, callBacker));
        callBacker.start();
    }

    // OAuth2 password grant
    public void authorizer(String username, String password,
                                  final ApiCallback<Oauth2Model> apiCallback)
    {
        // Unlike the other requests, this call is enqueued directly, with no CallBacker and no
        // Authorization value; AuthorizerCallback stores a successful reply in
        // ApiStatics.oauthModel, which getToken() then reads.
        getApi().authorizer("password", username, password,
        "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
                .enqueue(new AuthorizerCallback(this, apiCallback));

    }

    /**
     * Passes the model unchanged to ChangePasswordTask; the token is attached when the task runs,
     * not here.
     */
    public void changePassword(ChangePasswordModel model, Callback<SimpleResponseModel> callback) {
        CallBacker<SimpleResponseModel> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new ChangePasswordTask(this, model, callBacker));
        callBacker.start();
    }

    public void checkin(int id, Callback<SimpleResponseModel> callback) {
        // The bare id is wrapped in a CheckinModel here, on the calling thread, before the task is
        // built.
        CheckinModel checkinModel = new CheckinModel(id);
        CallBacker<SimpleResponseModel> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new CheckinTask(this, checkinModel, callBacker));
        callBacker.start();
    }

    /**
     * Records a "Deal" place view for the id, then fetches the deal through DealTask.
     */
    public void deal(final int id, Callback<DealMetaDataModel> callback) {
        EventTracker.placeView(id, "Deal");
        CallBacker<DealMetaDataModel> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new DealTask(this, id, callBacker));
        callBacker.start();
    }

    /**
     * Passes the raw int id; compare selectIndexProfileImage, whose task wraps the id in a
     * PhotoIDModel.
     */
    public void deleteIndexProfileImage(int id, Callback<OauthResponse<String>> callback) {
        CallBacker<OauthResponse<String>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new DeleteIndexProfileImageTask(this, id, callBacker));
        callBacker.start();
    }

    /**
     * Records a "Delete" like event, then forwards only the model's id and type to DeleteLikeTask;
     * no other field of the model is sent.
     */
    public void deleteLike(final LikeDislikeModel like, Callback<OauthResponse<LikeDislikeResponseModel>> callback)
    {
        EventTracker.like(like.id, like.type, "Delete");
        CallBacker<OauthResponse<LikeDislikeResponseModel>> callBacker=new CallBacker<>(callback);
        callBacker.setRunnable(new DeleteLikeTask(this,like.id, like.type,callBacker));
        callBacker.start();
    }

    /**
     * Records an "Event" place view for the id before the request is set up.
     */
    public void event(int id, Callback<EventMetaDataModel> callback) {
        EventTracker.placeView(id, "Event");
        CallBacker<EventMetaDataModel> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new EventTask(this, id, callBacker));
        callBacker.start();
    }

    /**
     * Takes no request arguments; AdsTask reads AdConfigHolder.adDisplayLevel when it runs, so a
     * level change made before then is picked up.
     */
    public void getAds(Callback<OauthResponse<List<AdvertisementModel>>> callback) {
        CallBacker<OauthResponse<List<AdvertisementModel>>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new AdsTask(this, callBacker));
        callBacker.start();
    }

    public void getAireLineStatus(Callback<OauthResponse<AirLinesModel>> callback){
        CallBacker<OauthResponse<AirLinesModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new AirLineStatusTask(this,callBacker));
        callBacker.start();
    }

    /**
     * Builds the Retrofit interface once per ApiManager and caches it in api; later calls return
     * the cached one, so the debug check below affects only the first build.
     */
    public ElvavexAPI getApi() {
        if (api == null) {
            OkHttpClient client = null;
            // In debug builds both loggers are added; read timeouts of 25 seconds and a connect
            // timeout of 20 seconds apply in both branches.
            if (GuildsApp.isDebuggable()) {
                // log request bodies and headers in debug builds
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                HttpLoggingInterceptor headerLogger = new HttpLoggingInterceptor();
                headerLogger.setLevel(HttpLoggingInterceptor.Level.HEADERS);
                client = new OkHttpClient.Builder()
                        .readTimeout(25, TimeUnit.SECONDS)
                        .writeTimeout(25, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .addInterceptor(loggingInterceptor)
                        .addInterceptor(headerLogger)
                        .build();
            } else
                client = new OkHttpClient.Builder()
                        .readTimeout(25, TimeUnit.SECONDS)
                        .writeTimeout(25, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .build();
            // The base URL, Gson converter and client set here apply to every endpoint in
            // ElvavexAPI that is called through getApi().
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BASE_URL);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(client);
            // create() returns a proxy whose methods build Call objects; the tasks call enqueue on
            // them, which runs each request asynchronously and reports to the CallBacker.
            api = builder.build().create(ElvavexAPI.class);
        }
        return api;
    }

    /**
     * Takes no request arguments; CategoriesTask supplies only the token.
     */
    public void getCategories(Callback<OauthResponse<CategoryModel>> callback) {
        CallBacker<OauthResponse<CategoryModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new CategoriesTask(this, callBacker));
        callBacker.start();
    }

    /**
     * All five query values go unchanged to CommentsTask; limit and offset are not range-checked
     * here.
     */
    public void getComments(final int id, final String objectType, final String sortType, final int limit, final int offset, Callback<CommentMetaDatamodel> callback)
    {
        CallBacker<CommentMetaDatamodel> callBacker=new CallBacker<>(callback);
        callBacker.setRunnable(new CommentsTask(this,id,objectType,sortType,limit,offset,callBacker));
        callBacker.start();
    }

    public void getExchange(String exchangeSource, Callback<OauthResponse<UrlsModel>> callback) {
        CallBacker<OauthResponse<UrlsModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new ExchangeTask(this, exchangeSource, callBacker));
        callBacker.start();
    }

    /**
     * The HotelRequest is passed by reference, so changes made to it before the task runs are
     * sent.
     */
    public void getHotels(final HotelRequest hotelRequest, final Callback<OauthResponse<HotelResponseModel>> callback) {
        CallBacker<OauthResponse<HotelResponseModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new HotelsTask(this, hotelRequest, callBacker));
        callBacker.start();
    }

    /**
     * Source and type are forwarded in that order to NewsPapersTask without checks.
     */
    public void getNewsPapers(String newspaperSource, String type, Callback<OauthResponse<UrlsModel>> callback) {
        CallBacker<OauthResponse<UrlsModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new NewsPapersTask(this, newspaperSource, type, callBacker));
        callBacker.start();
    }

    public void getOfflineCities(Callback<OauthResponse<List<OfflineCountryModel>>> callback) {
        CallBacker<OauthResponse<List<OfflineCountryModel>>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new OfflineCitiesTask(this, callBacker));
        callBacker.start();
    }

    /**
     * The profile id is a String here, unlike the int ids used by site, event and deal.
     */
    public void getProfile(String id, Callback<OauthResponse<UserProfileModel>> callback) {
        CallBacker<OauthResponse<UserProfileModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new ProfileTask(this, id, callBacker));
        callBacker.start();
    }

    public void getSOSPhones(Callback<OauthResponse<SOSPhoneModel>> callback){
        CallBacker<OauthResponse<SOSPhoneModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new SosPhonesTask(this,callBacker));
        callBacker.start();
    }

    public void getTimeLine(TimeLineRequest timeLineRequest, Callback<OauthResponse<List<TimeLineResponse>>> callback) {
        CallBacker<OauthResponse<List<TimeLineResponse>>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new TimeLineTask(this, timeLineRequest, callBacker));
        callBacker.start();
    }

    /**
     * Builds the Authorization value as token_type, a space, then access_token; for token_type
     * "Bearer" and access_token "abc" it returns "Bearer abc".
     */
    public String getToken() {
        // If no login has stored a model yet, a new Oauth2Model is created and kept in ApiStatics,
        // so later calls find the same object; the header then holds whatever that model's fields
        // default to.
        if (ApiStatics.oauthModel == null)
            ApiStatics.oauthModel = new Oauth2Model();
        return ApiStatics.oauthModel.token_type + " " + ApiStatics.oauthModel.access_token;
    }

    public void getTraffic(String source, Callback<OauthResponse<UrlsModel>> callback) {
        CallBacker<OauthResponse<UrlsModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new TrafficTask(this, source, callBacker));
        callBacker.start();
    }

    /**
     * Same construction as getApi(), but cached separately and with 5-minute read and write
     * timeouts; the 20-second connect timeout is unchanged.
     */
    public ElvavexAPI getUploadApi() {
        if (uploadApi == null) {
            OkHttpClient client = null;
            if (GuildsApp.isDebuggable()) {
                // log request bodies and headers in debug builds
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                HttpLoggingInterceptor headerLogger = new HttpLoggingInterceptor();
                headerLogger.setLevel(HttpLoggingInterceptor.Level.HEADERS);
                client = new OkHttpClient.Builder()
                        .readTimeout(5, TimeUnit.MINUTES)
                        .writeTimeout(5, TimeUnit.MINUTES)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .addInterceptor(loggingInterceptor)
                        .addInterceptor(headerLogger)
                        .build();
            } else
                client = new OkHttpClient.Builder()
                        .readTimeout(5, TimeUnit.MINUTES)
                        .writeTimeout(5, TimeUnit.MINUTES)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .build();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BASE_URL);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(client);
            uploadApi = builder.build().create(ElvavexAPI.class);
        }
        return uploadApi;
    }

    /**
     * Forwards the user id string unchanged to UserRatingTask.
     */
    public void getUserRating(String userID, Callback<OauthResponse<UserRatesResponseModel>> callback) {
        CallBacker<OauthResponse<UserRatesResponseModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new UserRatingTask(this, userID, callBacker));
        callBacker.start();
    }

    public void getWikiCity(int id,Callback<OauthResponse<WikiCityModel>> callback) {
        CallBacker<OauthResponse<WikiCityModel>> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new WikiCityTask(this, id, callBacker));
        callBacker.start();
    }

    /**
     * Records a gallery view for the id and type, then PhotoTask forwards limit and offset
     * unchanged.
     */
    public void photo(String id, String type, int limit, int offset, Callback<PhotoMetaDataModel> callback) {
        EventTracker.galleryView(id, type);
        CallBacker<PhotoMetaDataModel> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new PhotoTask(this, id, type, limit, offset, callBacker));
        callBacker.start();
    }

    /**
     * Passes the ReportModel unchanged to ReportAbuseTask.
     */
    public void reportAbuse(ReportModel reportModel, Callback<SimpleResponseModel> callback)
    {
        CallBacker<SimpleResponseModel> callBacker=new CallBacker<SimpleResponseModel>(callback);
        callBacker.setRunnable(new ReportAbuseTask(this,reportModel,callBacker));
        callBacker.start();
    }

    /**
     * The SearchRequest is kept by reference until the task runs.
     */
    public void search(final SearchRequest searchRequest, final Callback<SearchResponseMetaDataModel> callback){
        CallBacker<SearchResponseMetaDataModel> callBacker=new CallBacker<>(callback);
        callBacker.setRunnable(new SearchTask(this,searchRequest,callBacker));
        callBacker.start();
    }

    /**
     * Passes the int id to SelectIndexProfileImageTask, which wraps it in a PhotoIDModel when it
     * runs.
     */
    public void selectIndexProfileImage(int id, Callback<OauthResponse<String>> callback) {
        CallBacker<OauthResponse<String>> callBacker = new CallBacker<OauthResponse<String>>(callback);
        callBacker.setRunnable(new SelectIndexProfileImageTask(this, id, callBacker));
        callBacker.start();
    }

    public void sendComment(CommentSendModel commentSendModel, Callback<SimpleResponseModel> callback)
    {
        // The object id, type and body text are logged before the request, so a failed send still
        // produces the event.
        EventTracker.addComment(commentSendModel.objectID, commentSendModel.type, commentSendModel.bodyText);
        CallBacker<SimpleResponseModel> callBacker=new CallBacker<>(callback);
        callBacker.setRunnable(new SendCommentTask(this,commentSendModel,callBacker));
        callBacker.start();
    }

    /**
     * Passes the rating model unchanged to SendRateTask.
     */
    public void sendRate(RateRequestModel rateRequest, Callback<SimpleResponseModel> callback) {
        CallBacker<SimpleResponseModel> callback1 = new CallBacker<>(callback);
        callback1.setRunnable(new SendRateTask(this, rateRequest, callback1));
        callback1.start();
    }

    /**
     * Records a "Site" place view for the id before the request is set up.
     */
    public void site(int id, Callback<SiteMetaDataModel> callback) {
        EventTracker.placeView(id, "Site");
        CallBacker<SiteMetaDataModel> callback1 = new CallBacker<SiteMetaDataModel>(callback);
        callback1.setRunnable(new SiteTask(this, id, callback1));
        callback1.start();
    }

    /**
     * Passes the profile model unchanged to UpdateProfileTask.
     */
    public void updateProfile(UserProfileModel profileModel, Callback<SimpleResponseModel> callback) {
        CallBacker<SimpleResponseModel> callBacker = new CallBacker<>(callback);
        callBacker.setRunnable(new UpdateProfileTask(this, profileModel, callBacker));
        callBacker.start();
    }

    public void uploadImageToTemp(File file, final Callback<UploadTempMetaDataModel> callback) {
        // The parts are built on the calling thread; OkHttp reads the file only when the body is
        // written, so the file must still exist when the upload runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes in a form part named "picture" under its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestBody);
        // A second text part with fixed content travels alongside the picture part.
        RequestBody text = RequestBody.create(MediaType.parse("multipart/form-data"), "description");
        CallBacker<UploadTempMetaDataModel> callBacker = new CallBacker<UploadTempMetaDataModel>(callback);
        callBacker.setRunnable(new UploadImageToTempTask(this, text, body, callBacker));
        callBacker.start();
    }

    /**
     * Simpler callback used by authorizer(): it receives the parsed body or a Throwable, without
     * the Retrofit Call or Response.
     */
    public interface ApiCallback<ObjectResponse>
    {
        public void onFailure(Throwable t);

        public void onResponse(ObjectResponse response);
    }
}
