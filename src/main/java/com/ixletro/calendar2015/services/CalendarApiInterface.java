/*
 * Declares the Retrofit HTTP endpoints the app calls. Each method returns a Call that the caller
 * executes or enqueues, and each relative path is resolved against the base URL of the Retrofit
 * instance that creates this interface. The endpoints cover an RSS headline feed, daily content,
 * event creation and editing with image uploads, numerology and astrology reports, match-making
 * reports, app configuration, OTP verification and today's shared posts. The report endpoints take
 * an Authorization header, an Accept-Language header and a request object body, while several POST
 * endpoints send their data only as query parameters.
 */
package com.ixletro.calendar2015.services;

import com.ixletro.calendar2015.models.UploadObject;
import com.ixletro.calendar2015.models.advpanchang.AdvPanchangReponse;
import com.ixletro.calendar2015.models.eventofday.EventOfDayResponse;
import com.ixletro.calendar2015.models.eventplace.EventResponseModel;
import com.ixletro.calendar2015.models.eventplace.appconfig.AppConfigResponseModel;
import com.ixletro.calendar2015.models.eventplace.details.EventDetailsResponse;
import com.ixletro.calendar2015.models.eventplace.event.EventResponse;
import com.ixletro.calendar2015.models.eventplace.image.ImageUploadResponse;
import com.ixletro.calendar2015.models.favtime.FavTimePlaceRequest;
import com.ixletro.calendar2015.models.favtime.FavTimePlaceResponse;
import com.ixletro.calendar2015.models.games.mcportal.GamZopModel;
import com.ixletro.calendar2015.models.gemstone.GemstoneResponse;
import com.ixletro.calendar2015.models.healthtip.HealthTipResponse;
import com.ixletro.calendar2015.models.matchmaking.MatchMakingRequest;
import com.ixletro.calendar2015.models.matchmaking.MatchPercentageResponse;
import com.ixletro.calendar2015.models.matchmaking.MatchingPercentageRequest;
import com.ixletro.calendar2015.models.matchmaking.PartnerReportResponse;
import com.ixletro.calendar2015.models.nakshatra.NakshatraResponse;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionResponse;
import com.ixletro.calendar2015.models.numerology.NumeroReportResponse;
import com.ixletro.calendar2015.models.numerology.NumeroTableResponse;
import com.ixletro.calendar2015.models.otp.OTPResponse;
import com.ixletro.calendar2015.models.posts.PostsResponse;
import com.ixletro.calendar2015.models.risingpower.AscendantResponse;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.AshtakootaDataResponse;
import com.ixletro.calendar2015.screens.fragments.hometopsection.model.HomeTopSectionResponse;

import nl.matshofman.saxrssreader.RssFeed;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CalendarApiInterface {

    /**
     * The query string is fixed in the relative path. The response type is RssFeed, so the
     * Retrofit instance needs a converter that can produce RssFeed from the feed body.
     */
    @GET("eprss.php?type=headlines")
    Call<RssFeed> getHeadlines();

    /**
     * This POST has no body. The date goes only in the query string, in whatever format the caller
     * passes.
     */
    @POST("daily-events/fordate")
    Call<EventOfDayResponse> getEventsOfTheDay(@Query("date") String date);

    @GET("health-tips/top")
    Call<HealthTipResponse> getTheTopHealthTip();

    @GET("gameorquiz/top")
    Call<GamZopModel> getTheTopGameOrQuiz();

    @GET("events/getAllEvents")
    Call<EventResponse> getAllEventsForMonth();

    /**
     * The caller's key argument is sent as the owner query parameter.
     */
    @GET("events/getMyAccountsEvent")
    Call<EventResponse> getAllEventsForMyAccount(@Query("owner") String key);

    /**
     * The event id is sent as a query parameter on a POST with no body.
     */
    @POST("events/getEventDetailsById")
    Call<EventDetailsResponse> getEventDetailsById(@Query("id")String id);

    /**
     * A RequestBody parameter is sent as-is without any converter, so the caller sets the content
     * type and builds the payload.
     */
    @POST("events/uploadImage")
    Call<ImageUploadResponse> uploadBannerPhoto(@Body RequestBody body);

    /**
     * Uses the same raw-body approach as the banner upload, but the response is an
     * EventResponseModel.
     */
    @POST("events/uploadGalleryImage")
    Call<EventResponseModel> uploadGalleryPhotos(@Body RequestBody body);

    /**
     * All eight fields go in the query string of a POST with no body. Retrofit omits any query
     * parameter whose value is null.
     */
    @POST("events/saveEvent")
    Call<EventResponseModel> createNewEvent(@Query("event_name") String eventName,
                                            @Query("event_description") String eventDesc,
                                            @Query("event_date_time") String eventDate,
                                            @Query("event_address") String eventAddress,
                                            @Query("event_image") String eventImage,
                                            @Query("event_valid") String eventValid,
                                            @Query("event_attachment") String eventVideo,
                                            @Query("event_organiser_number") String organiserNumber);

    /**
     * Cancels by id through a query parameter, with no request body.
     */
    @POST("events/cancelEventById")
    Call<EventResponseModel> cancelEvent(@Query("id")String id);

    /**
     * Deletes a gallery image by its id, sent as a query parameter.
     */
    @POST("gallery/deleteImage")
    Call<EventResponseModel> deleteImageFromGallery(@Query("id")String id);

    /**
     * The full event payload is sent as a caller-built raw body, the same way as the update
     * endpoint below.
     */
    @POST("events/storeEntireDataOfEvent")
    Call<EventResponseModel> saveEntireEventData(@Body RequestBody body);

    @POST("events/updateEntireDataOfEvent")
    Call<EventResponseModel> updateEntireEventData(@Body RequestBody body);

    /**
     * Retrofit sends the Authorization value exactly as passed, so the caller includes any scheme
     * prefix. The request object is serialized by the configured converter.
     */
    @POST("numero_prediction/daily")
    Call<NumeroPredictionResponse> getDailyPrediction(@Header("Authorization") String authToken,
                                                      @Header("Accept-Language") String lang,
                                                      @Body NumeroPredictionRequest requestBody);

    @POST("numero_report")
    Call<NumeroReportResponse> getNumerologyReport(@Header("Authorization") String authToken,
                                                   @Header("Accept-Language") String lang,
                                                   @Body NumeroPredictionRequest requestBody);

    /**
     * Uses the same header and body contract as the daily prediction and the numerology report.
     */
    @POST("numero_table")
    Call<NumeroTableResponse> getNumerologyTable(@Header("Authorization") String authToken,
                                                   @Header("Accept-Language") String lang,
                                                   @Body NumeroPredictionRequest requestBody);

    /**
     * Reuses NumeroPredictionRequest as its body, just like the nakshatra, gemstone and advanced
     * panchang calls.
     */
    @POST("general_ascendant_report")
    Call<AscendantResponse> getAscendantReport(@Header("Authorization") String authToken,
                                               @Header("Accept-Language") String lang,
                                               @Body NumeroPredictionRequest requestBody);

    @POST("general_nakshatra_report")
    Call<NakshatraResponse> getGeneralNakshatraReport(@Header("Authorization") String authToken,
                                               @Header("Accept-Language") String lang,
                                               @Body NumeroPredictionRequest requestBody);

    @POST("basic_gem_suggestion")
    Call<GemstoneResponse> getGemsSuggestionReport(@Header("Authorization") String authToken,
                                               @Header("Accept-Language") String lang,
                                               @Body NumeroPredictionRequest requestBody);


    /**
     * Keeps the same Authorization and Accept-Language pattern, but returns AdvPanchangReponse.
     */
    @POST("advanced_panchang")
    Call<AdvPanchangReponse> getAdvancedPanchang(@Header("Authorization") String authToken,
                                               @Header("Accept-Language") String lang,
                                               @Body NumeroPredictionRequest requestBody);


    /**
     * Takes FavTimePlaceRequest instead of NumeroPredictionRequest. The vastu place endpoint below
     * shares both this request and this response type.
     */
    @POST("numero_fav_time")
    Call<FavTimePlaceResponse> getFavourableTimeReport(@Header("Authorization") String authToken,
                                                       @Header("Accept-Language") String lang,
                                                       @Body FavTimePlaceRequest requestBody);

    @POST("numero_place_vastu")
    Call<FavTimePlaceResponse> getFavourableVastuPlaceReport(@Header("Authorization") String authToken,
                                                       @Header("Accept-Language") String lang,
                                                       @Body FavTimePlaceRequest requestBody);

    /**
     * A POST with no parameters and no body that returns the app configuration model.
     */
    @POST("config/allAppConfig")
    Call<AppConfigResponseModel> getAppConfig();

    /**
     * Adds a fixed Accept header. The body is a plain String, and the converter registered for
     * String decides how it is written.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("v1/user/otp/verification")
    Call<OTPResponse> verifyOtp(@Body String requestBody);

    /**
     * A GET with no parameters that returns the configuration for the home screen's top cards.
     */
    @GET("cards")
    Call<HomeTopSectionResponse> getHomeTopSectionConfig();

    /**
     * Sends a multipart form with the file part as built by the caller, plus name and
     * postDescription as separate text parts.
     */
    @Multipart
    @POST("mc_share_user/fileUpload")
    Call<UploadObject> uploadSingleFile(@Part MultipartBody.Part file, @Part("name") RequestBody requestBody, @Part("postDescription") RequestBody postDescription);

    @POST("partner_report")
    Call<PartnerReportResponse> getMatchPartnerReport(@Header("Authorization") String authToken,
                                                      @Header("Accept-Language") String lang,
                                                      @Body MatchMakingRequest requestBody);

    /**
     * Uses MatchingPercentageRequest, which differs from the MatchMakingRequest body that
     * partner_report takes.
     */
    @POST("match_percentage")
    Call<MatchPercentageResponse> getMatchPercentagePartnerReport(@Header("Authorization") String authToken,
                                                      @Header("Accept-Language") String lang,
                                                      @Body MatchingPercentageRequest requestBody);

    /**
     * Shares its request type with match_percentage but returns the detailed
     * AshtakootaDataResponse.
     */
    @POST("match_making_detailed_report")
    Call<AshtakootaDataResponse> getMatchPercentagePartnerReportDetail(@Header("Authorization") String authToken,
                                                                      @Header("Accept-Language") String lang,
                                                                      @Body MatchingPercentageRequest requestBody);

    /**
     * A GET with no parameters that fetches today's shared posts.
     */
    @GET("mc_share/getAllPostForToday")
    Call<PostsResponse> getAllPostsForToday();


}
