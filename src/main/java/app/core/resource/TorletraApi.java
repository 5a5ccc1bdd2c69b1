package app.core.resource;

import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity;
import com.fennolin.torletra.data.model.remote.request.AddBookmarkRequest;
import com.fennolin.torletra.data.model.remote.request.AddCommentRequest;
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest;
import com.fennolin.torletra.data.model.remote.request.DataUsageRequest;
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest;
import com.fennolin.torletra.data.model.remote.request.DisLikePostRequest;
import com.fennolin.torletra.data.model.remote.request.GetProfileConfirmCodeSubmitRequest;
import com.fennolin.torletra.data.model.remote.request.GetProfileConfirmCoreRequest;
import com.fennolin.torletra.data.model.remote.request.GetVerificationCodeRequest;
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest;
import com.fennolin.torletra.data.model.remote.request.LikePostRequest;
import com.fennolin.torletra.data.model.remote.request.LoginWithPodRequest;
import com.fennolin.torletra.data.model.remote.request.RefreshTokenRequest;
import com.fennolin.torletra.data.model.remote.request.SendRenamePlaylistRequest;
import com.fennolin.torletra.data.model.remote.request.VerifyMobileRequest;
import com.fennolin.torletra.data.model.remote.response.AddBookmarkResponse;
import com.fennolin.torletra.data.model.remote.response.AddCommentResponse;
import com.fennolin.torletra.data.model.remote.response.AppAvailableUpdateResponse;
import com.fennolin.torletra.data.model.remote.response.BuyContentResponse;
import com.fennolin.torletra.data.model.remote.response.DataUsageResponse;
import com.fennolin.torletra.data.model.remote.response.DisLikePostResponse;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.data.model.remote.response.EpisodeDownloadLinkResponse;
import com.fennolin.torletra.data.model.remote.response.GetAlbumResponse;
import com.fennolin.torletra.data.model.remote.response.GetApplicationDetailResponse;
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;
import com.fennolin.torletra.data.model.remote.response.GetAsrTextResponse;
import com.fennolin.torletra.data.model.remote.response.GetAudioBookLinkResponse;
import com.fennolin.torletra.data.model.remote.response.GetAudioBookResponse;
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse;
import com.fennolin.torletra.data.model.remote.response.GetChannelScheduleResponse;
import com.fennolin.torletra.data.model.remote.response.GetChannelsResponse;
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse;
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse;
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse;
import com.fennolin.torletra.data.model.remote.response.GetContentsByPersonResponse;
import com.fennolin.torletra.data.model.remote.response.GetEpisodesResponse;
import com.fennolin.torletra.data.model.remote.response.GetFAQResponse;
import com.fennolin.torletra.data.model.remote.response.GetGameCategoryResponse;
import com.fennolin.torletra.data.model.remote.response.GetKidsPicturesToSelectResponse;
import com.fennolin.torletra.data.model.remote.response.GetKidsVideoContentResponse;
import com.fennolin.torletra.data.model.remote.response.GetLessonsOfABaseResponse;
import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse;
import com.fennolin.torletra.data.model.remote.response.GetMovieLinkResponse;
import com.fennolin.torletra.data.model.remote.response.GetMusicLinkResponse;
import com.fennolin.torletra.data.model.remote.response.GetMusicRecommenderResponse;
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse;
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse;
import com.fennolin.torletra.data.model.remote.response.GetPlaylistResponse;
import com.fennolin.torletra.data.model.remote.response.GetPodcastLinkResponse;
import com.fennolin.torletra.data.model.remote.response.GetPodcastResponse;
import com.fennolin.torletra.data.model.remote.response.GetProfileResponse;
import com.fennolin.torletra.data.model.remote.response.GetRelatedContentsResponse;
import com.fennolin.torletra.data.model.remote.response.GetSearchFilterByCategoryResponse;
import com.fennolin.torletra.data.model.remote.response.GetSearchResultResponse;
import com.fennolin.torletra.data.model.remote.response.GetSeasonsResponse;
import com.fennolin.torletra.data.model.remote.response.GetSpeechFileResponse;
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse;
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;
import com.fennolin.torletra.data.model.remote.response.GetTabsResponse;
import com.fennolin.torletra.data.model.remote.response.GetTermsAndConditionsResponse;
import com.fennolin.torletra.data.model.remote.response.GetVerificationCodeResponse;
import com.fennolin.torletra.data.model.remote.response.GetVideoQualityResponse;
import com.fennolin.torletra.data.model.remote.response.GetVideosOfALesson;
import com.fennolin.torletra.data.model.remote.response.HandShakeForContentProviderResponse;
import com.fennolin.torletra.data.model.remote.response.HomeSliderResponse;
import com.fennolin.torletra.data.model.remote.response.LikeCommentResponse;
import com.fennolin.torletra.data.model.remote.response.LikePostResponse;
import com.fennolin.torletra.data.model.remote.response.MovieDownloadLinkResponse;
import com.fennolin.torletra.data.model.remote.response.MyListAudioBookResponse;
import com.fennolin.torletra.data.model.remote.response.MyListBoughtVideosResponse;
import com.fennolin.torletra.data.model.remote.response.MyListMovieResponse;
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse;
import com.fennolin.torletra.data.model.remote.response.MyListNewsResponse;
import com.fennolin.torletra.data.model.remote.response.RefreshTokenResponse;
import com.fennolin.torletra.data.model.remote.response.TvLinkResponse;
import com.fennolin.torletra.data.model.remote.response.UploadAudioFileResponse;
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.HTTP;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.DELETE;
import retrofit2.http.Url;

/**
 * Retrofit service for the backend. Every method takes a trailing Continuation and returns Object,
 * which is how a Kotlin suspend function looks from Java. Retrofit only treats a method as
 * suspending when the Continuation is the last parameter, so new parameters must go before it.
 * Because results are wrapped in Response, an HTTP error status comes back as a non-successful
 * Response instead of an exception, and callers must check it. Relative paths here have no leading
 * slash, so they resolve under the base URL's path. A leading slash would resolve from the host
 * root instead.
 */
public interface TorletraApi {

    //MediaList Endpoints
    @GET("playlists")
    Object getPlaylists(@Query("size") int size,
                        @Query("offset") int offset,
                        @Query("entityType") ArrayList<String> entityType,
                        Continuation<? super Response<GetPlayListsResponse>> completion);

    @PUT("playlists/{playlistId}")
    Object renamePlaylist(@Path("playlistId") long playlistId, @Body SendRenamePlaylistRequest request, Continuation<? super Response<EmptyResponse>> completion);

    /**
     * size and offset are boxed. A null value leaves that query parameter out of the URL, so the
     * server's default applies, while the int variants elsewhere always send a number.
     */
    @GET("playlists/{playlistId}/entities")
    Object getPlaylistEntities(@Path("playlistId") long playlistId,
                               @Query("size") Integer size,
                               @Query("offset") Integer offset,
                               Continuation<? super Response<GetPlaylistResponse>> completion);

    @DELETE("playlists/{playlistId}")
    Object deletePlaylist(@Path("playlistId") long playlistId, Continuation<? super Response<EmptyResponse>> completion);

    /**
     * Same path as addPlaylistEntity. Only the HTTP verb tells removal from insertion apart.
     */
    @DELETE("playlists/{playlistId}/entities/{entityId}")
    Object removePlaylistEntity(@Path("playlistId") long playlistId,
                                @Path("entityId") long entityId,
                                Continuation<? super Response<EmptyResponse>> completion);

    @POST("playlists/{playlistId}/entities/{entityId}")
    Object addPlaylistEntity(@Path("playlistId") long playlistId,
                             @Path("entityId") long entityId,
                             Continuation<? super Response<EmptyResponse>> completion);

    /**
     * Four methods share this endpoint and differ only in the type the body is parsed into. The
     * entityType list becomes one repeated query parameter per element, and an empty list sends
     * none. The caller must pick the method whose response type matches the entity types
     * requested.
     */
    @GET("contents/users/activities")
    Object getMyMovieActivities(@Query("entityType") List<String> entityType,
                                @Query("action") String action,
                                @Query("size") int size,
                                @Query("offset") int offset,
                                Continuation<? super Response<MyListMovieResponse>> completion);

    @GET("contents/users/activities")
    Object getMyMusicActivities(@Query("entityType") List<String> entityType,
                                @Query("action") String action,
                                @Query("size") int size,
                                @Query("offset") int offset,
                                Continuation<? super Response<MyListMusicResponse>> completion);

    @GET("contents/users/activities")
    Object getMyAudioBookActivities(@Query("entityType") List<String> entityType,
                                    @Query("action") String action,
                                    @Query("size") int size,
                                    @Query("offset") int offset,
                                    Continuation<? super Response<MyListAudioBookResponse>> completion);

    @GET("contents/users/activities")
    Object getMyNewsActivities(@Query("entityType") List<String> entityType,
                               @Query("action") String action,
                               @Query("size") int size,
                               @Query("offset") int offset,
                               Continuation<? super Response<MyListNewsResponse>> completion);

    @GET("contents/users/purchases")
    Object getPurchasedVideos(@Query("entityType") List<String> entityType,
                               @Query("size") int size,
                               @Query("offset") int offset,
                               Continuation<? super Response<MyListBoughtVideosResponse>> completion);



    //Slider Endpoint
    @GET("home/slider")
    Object getHomeSlider(Continuation<? super Response<HomeSliderResponse>> completion);

    //Video Endpoints
    @GET("contents/{contentId}/movies/videos")
    Object getMovieVideoQualities(@Path("contentId") long contentId, Continuation<? super Response<GetVideoQualityResponse>> completion);

    /**
     * Unlike the long ids elsewhere, this id is a String. Retrofit URL-encodes it, so a value
     * containing a slash does not add a path segment.
     */
    @GET("contents/{contentId}/movies/link")
    Object getMovieLink(@Path("contentId") String contentId, Continuation<? super Response<GetMovieLinkResponse>> completion);

    @GET("contents/{contentId}/series/seasons/{seasonId}/episodes")
    Object getSeriesEpisodes(@Path("contentId") long contentId,
                             @Path("seasonId") long seasonId,
                             @Query("size") int size,
                             @Query("offset") int offset,
                             @Query("orderType") String orderType,
                             Continuation<? super Response<GetEpisodesResponse>> completion);

    @GET("contents/{contentId}/series/seasons/{seasonId}/episodes/{episodeId}/videos")
    Object getSeriesVideoQualities(@Path("contentId") long contentId,
                               @Path("seasonId") long seasonId,
                               @Path("episodeId") long episodeId,
                               Continuation<? super Response<GetVideoQualityResponse>> completion);

    /**
     * All three ids are Strings here, while the sibling video-quality and download-link calls take
     * longs for the same segments.
     */
    @GET("contents/{contentId}/series/seasons/{seasonId}/episodes/{episodeId}/link")
    Object getSeriesEpisodeLink(@Path("contentId") String contentId,
                                      @Path("seasonId") String seasonId,
                                      @Path("episodeId") String episodeId,
                                      Continuation<? super Response<GetMovieLinkResponse>> completion);

    /**
     * All four ids must belong together: the video under the episode, under the season, under the
     * content. Each one fills its own segment in this order.
     */
    @GET("contents/{contentId}/series/seasons/{seasonId}/episodes/{episodeId}/videos/{videoId}/link")
    Object getEpisodeDownloadLink(@Path("contentId") long contentId,
                                  @Path("seasonId") long seasonId,
                                  @Path("episodeId") long episodeId,
                                  @Path("videoId") long videoId,
                                  Continuation<? super Response<EpisodeDownloadLinkResponse>> completion);

    @GET("contents/{contentId}/series/seasons")
    Object getSeasons(@Path("contentId") long contentId, Continuation<? super Response<GetSeasonsResponse>> completion);

    @GET("contents/{contentId}/movies/videos/{videoId}/link")
    Object getMovieDownloadLink(@Path("contentId") long contentId,
                                @Path("videoId") long videoId,
                                Continuation<? super Response<MovieDownloadLinkResponse>> completion);

    //Configs
    @GET("config/pages/tabs/{tabId}/sections")
    Object getTabSections(@Path("tabId") long tabId, Continuation<? super Response<GetTabSectionsResponse>> completion);

    /**
     * Paged listing of one section. offset and size are sent as given and are not checked here.
     */
    @GET("config/pages/tabs/{tabId}/sections/{sectionId}")
    Object getTabMoreSections(@Path("tabId") long tabId,
                              @Path("sectionId") long sectionId,
                              @Query("size") int size,
                              @Query("offset") int offset,
                              Continuation<? super Response<GetTabMoreSectionsResponse>> completion);

    @GET("config/pages/tabs")
    Object getTabs(@Query("pageType") String pageType, Continuation<? super Response<GetTabsResponse>> completion);

    @GET("user/handshake")
    Object contentProviderHandshake(Continuation<? super Response<HandShakeForContentProviderResponse>> completion);

    //Game Endpoints
    @GET("applications/games/categories")
    Object getGameCategories(@Query("size") Integer size,
                             @Query("offset") int offset,
                             Continuation<? super Response<GetGameCategoryResponse>> completion);

    /**
     * Several methods share the applications endpoint with different filters. Here
     * nonOfficialPackage is sent under the name packageName. A null size or a null String filter
     * drops that parameter.
     */
    @GET("applications")
    Object getApplicationsByCategory(@Query("size") Integer size,
                                               @Query("offset") int offset,
                                               @Query("category") String category,
                                               @Query("gameCategory") String gameCategory,
                                               @Query("packageName") List<String> nonOfficialPackage,
                                               Continuation<? super Response<GetApplicationsResponse>> completion);


    /**
     * The argument named category is sent as orderByType, not as a category filter. A null
     * isSuggestion or excludeCategory is left out of the query.
     */
    @GET("applications")
    Object getFilteredApplications(@Query("size") int size,
                                   @Query("offset") int offset,
                                   @Query("orderByType") String category,
                                   @Query("isSuggestion") Boolean isSuggestion,
                                   @Query("excludeCategory") String excludeCategory,
                                   Continuation<? super Response<GetApplicationsResponse>> completion);
    //Application Endpoints
    @GET("applications")
    Object getApplicationsByPackages(@Query("size") int size,
                                               @Query("offset") int offset,
                                               @Query("packageName") ArrayList<String> packages,
                                               Continuation<? super Response<GetApplicationsResponse>> completion);

    /**
     * Same endpoint as the list-based lookup, but with a single packageName value, and size and
     * offset that can be null.
     */
    @GET("applications")
    Object getApplicationByPackage(@Query("size") Integer size,
                                   @Query("offset") Integer offset,
                                   @Query("packageName") String packages,
                                   Continuation<? super Response<GetApplicationsResponse>> completion);

    @GET("applications/{applicationId}/related-applications")
    Object getRelatedApplications(@Path("applicationId") String applicationId,
                                  @Query("size") int size,
                                  @Query("offset") int offset,
                                  Continuation<? super Response<GetApplicationsResponse>> completion);

    @GET("app/version")
    Object getAppVersion(Continuation<? super Response<AppAvailableUpdateResponse>> completion);

    //NewsEndpoints
    @GET("contents/{contentId}")
    Object getContentMagazine(@Path("contentId") long contentId, Continuation<? super Response<NewsMagazineEntity>> completion);

    //SearchEndpoints
    @GET("config/search/{category}")
    Object getSearchFilterByCategory(@Path("category") String category,
                              Continuation<? super Response<GetSearchFilterByCategoryResponse>> completion);

    /**
     * Search with boxed paging. Null size or offset is omitted, and each entityType element
     * repeats the parameter.
     */
    @GET("contents/base-search")
    Object searchContents(@Query("size") Integer size,
                          @Query("offset") Integer offset,
                          @Query("query") String query,
                          @Query("entityType") List<String> entityTypes,
                          Continuation<? super Response<GetSearchResultResponse>> completion);

    /**
     * offset comes before size here, the reverse of most other paged calls. Because the arguments
     * are positional, swapping them at a call site still compiles and sends the wrong page.
     */
    @GET("contents/{contentId}/recommend")
    Object getMusicRecommendations(@Path("contentId") long contentId,
                                   @Query("offset") int offset,
                                   @Query("size") int size,
                                   Continuation<? super Response<GetMusicRecommenderResponse>> completion);

    @GET("contents/{contentId}/speech")
    Object getSpeechFile(@Path("contentId") long contentId,
                         Continuation<? super Response<GetSpeechFileResponse>> completion);

    @Multipart
    @POST
    Object uploadAudioFile(@Url String url, @HeaderMap Map<String, String> headers,
                           @Part("isPublic") boolean isPublic,
                           @Part MultipartBody.Part file, Continuation<? super Response<UploadAudioFileResponse>> completion);

    /**
     * The link is sent as a query value and is URL-encoded by Retrofit.
     */
    @GET("config/speechtotext")
    Object getSpeechToText(@Query("link") String link,
                           Continuation<? super Response<GetAsrTextResponse>> completion);

    /**
     * Sends the profile change. submitProfileConfirmCode posts the code for it separately to
     * user/profile/confirm.
     */
    @PUT("user/profile")
    Object updateProfile(@Body GetProfileConfirmCoreRequest request,
                         Continuation<? super Response<EmptyResponse>> completion);

    @POST("user/profile/confirm")
    Object submitProfileConfirmCode(@Body GetProfileConfirmCodeSubmitRequest request, Continuation<? super Response<EmptyResponse>> completion);

    @GET("contents/{contentId}/musics/link")
    Object getMusicLink(@Path("contentId") long contentId,
                        Continuation<? super Response<GetMusicLinkResponse>> completion);

    /**
     * Posts to the same playlists path that getPlaylists reads, and returns the created bookmark
     * in the response.
     */
    @POST("playlists")
    Object addBookmark(@Body AddBookmarkRequest request,
                       Continuation<? super Response<AddBookmarkResponse>> completion);

    @GET("contents/{contentId}/activity")
    Object getContentActivity(@Path("contentId") long contentId, Continuation<? super Response<GetContentActivityResponse>> completion);

    //Login Endpoints
    @POST("auth/otp/login")
    Object requestVerificationCode(@Body GetVerificationCodeRequest request,
                                   Continuation<? super Response<GetVerificationCodeResponse>> completion);

    @POST("auth/otp/verify")
    Object verifyOtp(@Body VerifyMobileRequest request,
                     Continuation<? super Response<VerifyMobileResponse>> completion);

    /**
     * Shares VerifyMobileResponse with verifyOtp, so both login routes yield the same result
     * shape.
     */
    @POST("auth/login")
    Object login(@Body LoginWithPodRequest request,
                 Continuation<? super Response<VerifyMobileResponse>> completion);

    /**
     * Same path as deleteContentActivity. The verb decides whether the activity in the body is
     * added or removed.
     */
    @POST("contents/{contentId}/activity")
    Object addContentActivity(@Path("contentId") long contentId,
                              @Body ContentActivityRequest request,
                              Continuation<? super Response<EmptyResponse>> completion);

    @HTTP(hasBody = true, method = "DELETE", path = "contents/{contentId}/activity")
    Object deleteContentActivity(@Path("contentId") long contentId,
                              @Body ContentActivityRequest request,
                              Continuation<? super Response<EmptyResponse>> completion);

    @POST("auth/token/refresh")
    Object refreshToken(@Body RefreshTokenRequest request, Continuation<? super Response<RefreshTokenResponse>> completion);

    @HTTP(hasBody = true, method = "DELETE", path = "auth/token")
    Object logout(@Body RefreshTokenRequest request, Continuation<? super Response<EmptyResponse>> completion);

    //Profile Endpoints
    @GET("user/profile")
    Object getProfile(Continuation<? super Response<GetProfileResponse>> completion);

    @GET("kids/config/pages/sections")
    Object getKidsPageSections(@Query("pageType") String pageType, Continuation<? super Response<GetKidsVideoContentResponse>> completion);

    //EPG Endpoints
    @GET("channels/{channelId}/epg")
    Object getChannelSchedule(@Path("channelId") long channelId,
                              @Query("timestamp") Long timestamp,
                              Continuation<? super Response<GetChannelScheduleResponse>> completion);

    /**
     * A null epgId omits the parameter, which leaves the choice of what to link to the server.
     */
    @GET("channels/{channelId}/link")
    Object getTvLink(@Path("channelId") long channelId,
                     @Query("epgId") Long epgId,
                     Continuation<? super Response<TvLinkResponse>> completion);


    /**
     * postId must belong to contentId. The request body travels along with both path ids.
     */
    @POST("contents/{contentId}/posts/{postId}/like")
    Object likePost(@Path("contentId") long contentId,
                    @Path("postId") long postId,
                    @Body LikePostRequest request,
                    Continuation<? super Response<LikePostResponse>> completion);

    @POST("contents/{contentId}/posts/{postId}/dislike")
    Object dislikePost(@Path("contentId") long contentId,
                       @Path("postId") long postId,
                       @Body DisLikePostRequest request,
                       Continuation<? super Response<DisLikePostResponse>> completion);

    /**
     * A GET, so Retrofit sends no body. Any purchase input must already be encoded in the content
     * id.
     */
    @GET("contents/{contentId}/buy")
    Object buyContent(@Path("contentId") long contentId, Continuation<? super Response<BuyContentResponse>> completion);

    @POST("comments")
    Object addComment(@Body AddCommentRequest request,
                      Continuation<? super Response<AddCommentResponse>> completion);

    /**
     * postId is a primitive long, so it is always sent, and 0 goes out as a literal value.
     */
    @GET("comments")
    Object getComments(@Query("postId") long postId,
                       @Query("size") int size,
                       @Query("offset") int offset,
                       Continuation<? super Response<GetCommentsResponse>> completion);

    @POST("comments/{commentId}/like")
    Object likeComment(@Path("commentId") long commentId,
                       @Body LikeCommentRequest request,
                       Continuation<? super Response<LikeCommentResponse>> completion);

    /**
     * Parses into LikeCommentResponse, the same type as likeComment. The two calls differ only in
     * path and request body.
     */
    @POST("comments/{commentId}/dislike")
    Object dislikeComment(@Path("commentId") long commentId,
                          @Body DisLikeCommentRequest request,
                          Continuation<? super Response<LikeCommentResponse>> completion);

    @GET("contents/{contentId}/albums/music")
    Object getAlbum(@Path("contentId") long contentId, Continuation<? super Response<GetAlbumResponse>> completion);

    @GET("contents/{contentId}/podcasts/link")
    Object getPodcastLink(@Path("contentId") long contentId, Continuation<? super Response<GetPodcastLinkResponse>> completion);
    @GET("contents/{contentId}/audiobooks/link")
    Object getAudioBookLink(@Path("contentId") long contentId, Continuation<? super Response<GetAudioBookLinkResponse>> completion);
    @GET("contents/{contentId}/podcasts/track")
    Object getPodcastTrack(@Path("contentId") long contentId, Continuation<? super Response<GetPodcastResponse>> completion);
    @GET("contents/{contentId}/audiobooks/track")
    Object getAudioBookTrack(@Path("contentId") long contentId, Continuation<? super Response<GetAudioBookResponse>> completion);
    @GET("faq")
    Object getFaqs(@Query("platformType") List<String> platformType,
                   @Query("size") int size, @Query("offset") int offset,
                   Continuation<? super Response<GetFAQResponse>> completion);

    @GET("user/balance")
    Object getBalance(Continuation<? super Response<GetBalanceResponse>> completion);

    @GET("user/balance")
    Object getBalanceByToken(@Header("token") String token, Continuation<? super Response<GetBalanceResponse>> completion);

    @GET("config/termsAndCondition")
    Object getTermsAndConditions(Continuation<? super Response<GetTermsAndConditionsResponse>> completion);

    /**
     * channelType, orderByType and orderSortType are each left out when null, and size and offset
     * are always sent.
     */
    @GET("channels")
    Object getChannels(@Query("size") int size, @Query("offset") int offset, @Query("channelType") String channelType,
                                         @Query("orderByType") String orderByType, @Query("orderSortType") String orderSortType,
                                         Continuation<? super Response<GetChannelsResponse>> completion);
    /**
     * type and genreCode are plain query strings. A null genreCode drops that filter.
     */
    @GET("contents")
    Object getMoreListByCategory(@Query("type") String type, @Query("genreCode") String genreCode,
                                 @Query("size") int size, @Query("offset") int offset,
                                 Continuation<? super Response<GetMoreListByCategoryResponse>> completion);

    /**
     * The argument named artistId fills the personId path segment.
     */
    @GET("persons/{personId}")
    Object getPersonDetail(@Path("personId") long artistId,
                           Continuation<? super Response<GetPersonDetailResponse>> completion);

    /**
     * applicationId is a String path value and is URL-encoded. getRelatedApplications takes the
     * same id as a String too.
     */
    @GET("applications/{applicationId}")
    Object getApplicationDetail(@Path("applicationId") String applicationId,
                                Continuation<? super Response<GetApplicationDetailResponse>> completion);

    /**
     * Same path as getContentMagazine. Only the type the body is parsed into differs, so the
     * caller chooses the parsing by which method it calls.
     */
    @GET("contents/{contentId}")
    Object getContentDetail(@Path("contentId") long contentId, Continuation<? super Response<GetContentDetailResponse>> completion);

    /**
     * The path is filled from artistId. The entityType list repeats the parameter once per
     * element, and an empty list omits it.
     */
    @GET("persons/{personId}/contents")
    Object getContentsByPerson(@Path("personId") long artistId, @Query("entityType") ArrayList<String> entityType,
                               @Query("orderByType") String orderByType,
                               @Query("size") int size,
                               @Query("offset") int offset,
                               Continuation<? super Response<GetContentsByPersonResponse>> completion);

    /**
     * Unlike getContentsByPerson, entityType here is a single String, so only one type can be sent
     * per request.
     */
    @GET("persons/{personId}/related-contents")
    Object getRelatedContents(@Path("personId") long artistId, @Query("entityType") String entityType,
                              @Query("size") int size,
                              @Query("offset") int offset, Continuation<? super Response<GetRelatedContentsResponse>> completion);

    /**
     * Posts the usage report. The response parses into DataUsageResponse, unlike the empty results
     * of the other activity calls.
     */
    @POST("contents/usages")
    Object reportDataUsage(@Body DataUsageRequest dataUsageRequest,
                           Continuation<? super Response<DataUsageResponse>> completion);

    //kids endpoints
    @GET("kids/config/child/images")
    Object getKidsPictures(Continuation<? super Response<GetKidsPicturesToSelectResponse>> completion);

    //lms endpoints
    @GET("educations/bases/{baseId}/lessons")
    Object getLessonsOfABase(@Path("baseId") long baseId,
                             Continuation<? super Response<GetLessonsOfABaseResponse>> completion);

    /**
     * The lesson id comes from the lessons returned by getLessonsOfABase. This call does not check
     * that pairing.
     */
    @GET("educations/lessons/{lessonId}/movies")
    Object getLessonVideos(@Path("lessonId") long lessonId,
                          Continuation<? super Response<GetVideosOfALesson>> completion);



}
