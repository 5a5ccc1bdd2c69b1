/*
 * Declares the Retrofit endpoints the app calls on its content backend: playlists and user
 * activity lists, movie, series, music, podcast and audiobook links, tab and section configs,
 * applications and games, search and speech-to-text, authentication and profile, comments and
 * likes, channels, persons, kids and lesson data. Each method only describes a request. A Retrofit
 * instance generates the implementation, turns path, query, header and body arguments into an HTTP
 * request, and parses the body into the declared response model. Several paths are shared by more
 * than one method, differing only in the declared model or in the query keys sent, so the caller
 * chooses the parsing by choosing the method.
 */
package app.core.resource

import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity
import com.fennolin.torletra.data.model.remote.request.AddBookmarkRequest
import com.fennolin.torletra.data.model.remote.request.AddCommentRequest
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.data.model.remote.request.DataUsageRequest
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest
import com.fennolin.torletra.data.model.remote.request.DisLikePostRequest
import com.fennolin.torletra.data.model.remote.request.GetProfileConfirmCodeSubmitRequest
import com.fennolin.torletra.data.model.remote.request.GetProfileConfirmCoreRequest
import com.fennolin.torletra.data.model.remote.request.GetVerificationCodeRequest
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest
import com.fennolin.torletra.data.model.remote.request.LikePostRequest
import com.fennolin.torletra.data.model.remote.request.LoginWithPodRequest
import com.fennolin.torletra.data.model.remote.request.RefreshTokenRequest
import com.fennolin.torletra.data.model.remote.request.SendRenamePlaylistRequest
import com.fennolin.torletra.data.model.remote.request.VerifyMobileRequest
import com.fennolin.torletra.data.model.remote.response.AddBookmarkResponse
import com.fennolin.torletra.data.model.remote.response.AddCommentResponse
import com.fennolin.torletra.data.model.remote.response.AppAvailableUpdateResponse
import com.fennolin.torletra.data.model.remote.response.BuyContentResponse
import com.fennolin.torletra.data.model.remote.response.DataUsageResponse
import com.fennolin.torletra.data.model.remote.response.DisLikePostResponse
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.data.model.remote.response.EpisodeDownloadLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetAlbumResponse
import com.fennolin.torletra.data.model.remote.response.GetApplicationDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse
import com.fennolin.torletra.data.model.remote.response.GetAsrTextResponse
import com.fennolin.torletra.data.model.remote.response.GetAudioBookLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetAudioBookResponse
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse
import com.fennolin.torletra.data.model.remote.response.GetChannelScheduleResponse
import com.fennolin.torletra.data.model.remote.response.GetChannelsResponse
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetContentsByPersonResponse
import com.fennolin.torletra.data.model.remote.response.GetEpisodesResponse
import com.fennolin.torletra.data.model.remote.response.GetFAQResponse
import com.fennolin.torletra.data.model.remote.response.GetGameCategoryResponse
import com.fennolin.torletra.data.model.remote.response.GetKidsPicturesToSelectResponse
import com.fennolin.torletra.data.model.remote.response.GetKidsVideoContentResponse
import com.fennolin.torletra.data.model.remote.response.GetLessonsOfABaseResponse
import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse
import com.fennolin.torletra.data.model.remote.response.GetMovieLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetMusicLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetMusicRecommenderResponse
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.data.model.remote.response.GetPlaylistResponse
import com.fennolin.torletra.data.model.remote.response.GetPodcastLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetPodcastResponse
import com.fennolin.torletra.data.model.remote.response.GetProfileResponse
import com.fennolin.torletra.data.model.remote.response.GetRelatedContentsResponse
import com.fennolin.torletra.data.model.remote.response.GetSearchFilterByCategoryResponse
import com.fennolin.torletra.data.model.remote.response.GetSearchResultResponse
import com.fennolin.torletra.data.model.remote.response.GetSeasonsResponse
import com.fennolin.torletra.data.model.remote.response.GetSpeechFileResponse
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse
import com.fennolin.torletra.data.model.remote.response.GetTabsResponse
import com.fennolin.torletra.data.model.remote.response.GetTermsAndConditionsResponse
import com.fennolin.torletra.data.model.remote.response.GetVerificationCodeResponse
import com.fennolin.torletra.data.model.remote.response.GetVideoQualityResponse
import com.fennolin.torletra.data.model.remote.response.GetVideosOfALesson
import com.fennolin.torletra.data.model.remote.response.HandShakeForContentProviderResponse
import com.fennolin.torletra.data.model.remote.response.HomeSliderResponse
import com.fennolin.torletra.data.model.remote.response.LikeCommentResponse
import com.fennolin.torletra.data.model.remote.response.LikePostResponse
import com.fennolin.torletra.data.model.remote.response.MovieDownloadLinkResponse
import com.fennolin.torletra.data.model.remote.response.MyListAudioBookResponse
import com.fennolin.torletra.data.model.remote.response.MyListBoughtVideosResponse
import com.fennolin.torletra.data.model.remote.response.MyListMovieResponse
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse
import com.fennolin.torletra.data.model.remote.response.MyListNewsResponse
import com.fennolin.torletra.data.model.remote.response.RefreshTokenResponse
import com.fennolin.torletra.data.model.remote.response.TvLinkResponse
import com.fennolin.torletra.data.model.remote.response.UploadAudioFileResponse
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.HTTP
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.DELETE
import retrofit2.http.Url

/**
 * Retrofit service for the backend. Every method is a suspend fun; from Java it takes a trailing
 * Continuation and returns Object. Retrofit only treats a method as
 * suspending when the Continuation is the last parameter, so new parameters must go before it.
 * Because results are wrapped in Response, an HTTP error status comes back as a non-successful
 * Response instead of an exception, and callers must check it. Relative paths here have no leading
 * slash, so they resolve under the base URL's path. A leading slash would resolve from the host
 * root instead.
 */
interface TorletraApi {

    //MediaList Endpoints
    @GET("playlists")
    suspend fun getPlaylists(
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("entityType") entityType: ArrayList<String>?
    ): Response<GetPlayListsResponse>

    /**
     * Path values are converted with toString and percent-encoded into their segment, so
     * playlistId 42 gives playlists/42. The rename payload goes in the body, and Retrofit rejects
     * a null request with an IllegalArgumentException before anything is sent.
     */
    @PUT("playlists/{playlistId}")
    suspend fun renamePlaylist(@Path("playlistId") playlistId: Long, @Body request: SendRenamePlaylistRequest?): Response<EmptyResponse>

    /**
     * size and offset are nullable here, and Retrofit leaves a null query value off the URL
     * entirely, so getPlaylistEntities(5, null, null) requests playlists/5/entities with no query
     * string.
     */
    @GET("playlists/{playlistId}/entities")
    suspend fun getPlaylistEntities(
        @Path("playlistId") playlistId: Long,
        @Query("size") size: Int?,
        @Query("offset") offset: Int?
    ): Response<GetPlaylistResponse>

    /**
     * Uses the same path as renamePlaylist; only the HTTP method separates deleting a playlist
     * from renaming it.
     */
    @DELETE("playlists/{playlistId}")
    suspend fun deletePlaylist(@Path("playlistId") playlistId: Long): Response<EmptyResponse>

    /**
     * Both ids are path segments, so removing entity 9 from playlist 5 targets
     * playlists/5/entities/9. addPlaylistEntity uses the identical path with POST instead of
     * DELETE.
     */
    @DELETE("playlists/{playlistId}/entities/{entityId}")
    suspend fun removePlaylistEntity(@Path("playlistId") playlistId: Long, @Path("entityId") entityId: Long): Response<EmptyResponse>

    /**
     * Sends no body, because the two path ids fully describe the operation.
     */
    @POST("playlists/{playlistId}/entities/{entityId}")
    suspend fun addPlaylistEntity(@Path("playlistId") playlistId: Long, @Path("entityId") entityId: Long): Response<EmptyResponse>

    @GET("contents/users/activities")
    suspend fun getMyMovieActivities(
        @Query("entityType") entityType: List<String>?,
        @Query("action") action: String?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<MyListMovieResponse>

    /**
     * Sends the same request as getMyMovieActivities and differs only in the response model that
     * parses the body, so the caller must pick the method that matches the entityType values it
     * sends.
     */
    @GET("contents/users/activities")
    suspend fun getMyMusicActivities(
        @Query("entityType") entityType: List<String>?,
        @Query("action") action: String?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<MyListMusicResponse>

    /**
     * Uses the shared activities path and parses the body as MyListAudioBookResponse.
     */
    @GET("contents/users/activities")
    suspend fun getMyAudioBookActivities(
        @Query("entityType") entityType: List<String>?,
        @Query("action") action: String?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<MyListAudioBookResponse>

    /**
     * Uses the shared activities path and parses the body as MyListNewsResponse.
     */
    @GET("contents/users/activities")
    suspend fun getMyNewsActivities(
        @Query("entityType") entityType: List<String>?,
        @Query("action") action: String?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<MyListNewsResponse>

    /**
     * Unlike the activities calls this sends no action key. size and offset are non-null Int, so
     * they are always sent, even when 0.
     */
    @GET("contents/users/purchases")
    suspend fun getPurchasedVideos(
        @Query("entityType") entityType: List<String>?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<MyListBoughtVideosResponse>



    //Slider Endpoint
    @GET("home/slider")
    suspend fun getHomeSlider(): Response<HomeSliderResponse>

    //Video Endpoints
    @GET("contents/{contentId}/movies/videos")
    suspend fun getMovieVideoQualities(@Path("contentId") contentId: Long): Response<GetVideoQualityResponse>

    /**
     * contentId is a nullable String here, while most content calls take Long. Retrofit throws
     * IllegalArgumentException for a null path value, so callers must pass a non-null id.
     */
    @GET("contents/{contentId}/movies/link")
    suspend fun getMovieLink(@Path("contentId") contentId: String?): Response<GetMovieLinkResponse>

    /**
     * orderType is optional and dropped from the URL when null. contentId and seasonId are both
     * path segments, so together they select the season being paged.
     */
    @GET("contents/{contentId}/series/seasons/{seasonId}/episodes")
    suspend fun getSeriesEpisodes(
        @Path("contentId") contentId: Long,
        @Path("seasonId") seasonId: Long,
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("orderType") orderType: String?
    ): Response<GetEpisodesResponse>

    /**
     * The same three ids, plus a videoId, make up the getEpisodeDownloadLink path.
     */
    @GET("contents/{contentId}/series/seasons/{seasonId}/episodes/{episodeId}/videos")
    suspend fun getSeriesVideoQualities(
        @Path("contentId") contentId: Long,
        @Path("seasonId") seasonId: Long,
        @Path("episodeId") episodeId: Long
    ): Response<GetVideoQualityResponse>

    /**
     * Takes String ids, each of which must be non-null. Percent-encoding keeps a value such as a/b
     * inside one segment as a%2Fb instead of adding a path level. The body is parsed into the same
     * model as getMovieLink.
     */
    @GET("contents/{contentId}/series/seasons/{seasonId}/episodes/{episodeId}/link")
    suspend fun getSeriesEpisodeLink(
        @Path("contentId") contentId: String?,
        @Path("seasonId") seasonId: String?,
        @Path("episodeId") episodeId: String?
    ): Response<GetMovieLinkResponse>

    /**
     * Four path ids nest content, season, episode and video, so (1, 2, 3, 4) resolves to
     * contents/1/series/seasons/2/episodes/3/videos/4/link.
     */
    @GET("contents/{contentId}/series/seasons/{seasonId}/episodes/{episodeId}/videos/{videoId}/link")
    suspend fun getEpisodeDownloadLink(
        @Path("contentId") contentId: Long,
        @Path("seasonId") seasonId: Long,
        @Path("episodeId") episodeId: Long,
        @Path("videoId") videoId: Long
    ): Response<EpisodeDownloadLinkResponse>

    /**
     * Shares the contents/{contentId}/series/seasons prefix with the episode calls, which append a
     * seasonId segment after it.
     */
    @GET("contents/{contentId}/series/seasons")
    suspend fun getSeasons(@Path("contentId") contentId: Long): Response<GetSeasonsResponse>

    /**
     * Movie counterpart of getEpisodeDownloadLink with only content and video ids, so (1, 4) gives
     * contents/1/movies/videos/4/link.
     */
    @GET("contents/{contentId}/movies/videos/{videoId}/link")
    suspend fun getMovieDownloadLink(@Path("contentId") contentId: Long, @Path("videoId") videoId: Long): Response<MovieDownloadLinkResponse>

    //Configs
    @GET("config/pages/tabs/{tabId}/sections")
    suspend fun getTabSections(@Path("tabId") tabId: Long): Response<GetTabSectionsResponse>

    /**
     * Both ids go in the path and size and offset always go in the query, so (3, 8, 20, 40) gives
     * config/pages/tabs/3/sections/8?size=20&offset=40.
     */
    @GET("config/pages/tabs/{tabId}/sections/{sectionId}")
    suspend fun getTabMoreSections(
        @Path("tabId") tabId: Long,
        @Path("sectionId") sectionId: Long,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<GetTabMoreSectionsResponse>

    /**
     * A null pageType omits the key and requests the bare config/pages/tabs path.
     */
    @GET("config/pages/tabs")
    suspend fun getTabs(@Query("pageType") pageType: String?): Response<GetTabsResponse>

    @GET("user/handshake")
    suspend fun contentProviderHandshake(): Response<HandShakeForContentProviderResponse>

    //Game Endpoints
    @GET("applications/games/categories")
    suspend fun getGameCategories(@Query("size") size: Int?, @Query("offset") offset: Int): Response<GetGameCategoryResponse>

    /**
     * Four methods share the applications path and differ only in which keys they send. Here a
     * null size is dropped while offset is always sent. packageName repeats once per list element,
     * and the Kotlin name nonOfficialPackage is not the wire key.
     */
    @GET("applications")
    suspend fun getApplicationsByCategory(
        @Query("size") size: Int?,
        @Query("offset") offset: Int,
        @Query("category") category: String?,
        @Query("gameCategory") gameCategory: String?,
        @Query("packageName") nonOfficialPackage: List<String>?
    ): Response<GetApplicationsResponse>


    /**
     * The parameter named category is sent under the key orderByType, not category. isSuggestion
     * is sent as true or false and omitted when null.
     */
    @GET("applications")
    suspend fun getFilteredApplications(
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("orderByType") category: String?,
        @Query("isSuggestion") isSuggestion: Boolean?,
        @Query("excludeCategory") excludeCategory: String?
    ): Response<GetApplicationsResponse>
    //Application Endpoints
    @GET("applications")
    suspend fun getApplicationsByPackages(
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("packageName") packages: ArrayList<String>?
    ): Response<GetApplicationsResponse>

    /**
     * Single-package form: packageName is one String rather than a list, and each of the three
     * parameters is left off the URL when null.
     */
    @GET("applications")
    suspend fun getApplicationByPackage(
        @Query("size") size: Int?,
        @Query("offset") offset: Int?,
        @Query("packageName") packages: String?
    ): Response<GetApplicationsResponse>

    /**
     * applicationId is a nullable String path value, and it must not be null when called, or
     * Retrofit throws before sending.
     */
    @GET("applications/{applicationId}/related-applications")
    suspend fun getRelatedApplications(
        @Path("applicationId") applicationId: String?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<GetApplicationsResponse>

    @GET("app/version")
    suspend fun getAppVersion(): Response<AppAvailableUpdateResponse>

    //NewsEndpoints
    @GET("contents/{contentId}")
    suspend fun getContentMagazine(@Path("contentId") contentId: Long): Response<NewsMagazineEntity>

    //SearchEndpoints
    @GET("config/search/{category}")
    suspend fun getSearchFilterByCategory(@Path("category") category: String?): Response<GetSearchFilterByCategoryResponse>

    /**
     * size and offset are nullable here, unlike most paged calls. Retrofit percent-encodes query,
     * so callers pass the text unescaped; escaping it first would encode it twice.
     */
    @GET("contents/base-search")
    suspend fun searchContents(
        @Query("size") size: Int?,
        @Query("offset") offset: Int?,
        @Query("query") query: String?,
        @Query("entityType") entityTypes: List<String>?
    ): Response<GetSearchResultResponse>

    /**
     * offset comes before size in this signature, the reverse of most methods in this interface,
     * so positional calls must follow this order.
     */
    @GET("contents/{contentId}/recommend")
    suspend fun getMusicRecommendations(
        @Path("contentId") contentId: Long,
        @Query("offset") offset: Int,
        @Query("size") size: Int
    ): Response<GetMusicRecommenderResponse>

    @GET("contents/{contentId}/speech")
    suspend fun getSpeechFile(@Path("contentId") contentId: Long): Response<GetSpeechFileResponse>

    @Multipart
    @POST
    suspend fun uploadAudioFile(
        @Url url: String?,
        @HeaderMap headers: Map<String, String>,
        @Part("isPublic") isPublic: Boolean,
        @Part file: MultipartBody.Part?
    ): Response<UploadAudioFileResponse>

    /**
     * Retrofit percent-encodes link as a query value, so a URL with its own ? and & travels as one
     * parameter instead of splitting into several.
     */
    @GET("config/speechtotext")
    suspend fun getSpeechToText(@Query("link") link: String?): Response<GetAsrTextResponse>

    /**
     * Uses PUT on the same user/profile path that getProfile reads with GET.
     */
    @PUT("user/profile")
    suspend fun updateProfile(@Body request: GetProfileConfirmCoreRequest?): Response<EmptyResponse>

    @POST("user/profile/confirm")
    suspend fun submitProfileConfirmCode(@Body request: GetProfileConfirmCodeSubmitRequest?): Response<EmptyResponse>

    /**
     * Music counterpart of the podcast and audiobook link calls below, under the same
     * contents/{contentId} prefix.
     */
    @GET("contents/{contentId}/musics/link")
    suspend fun getMusicLink(@Path("contentId") contentId: Long): Response<GetMusicLinkResponse>

    /**
     * Posts to the playlists collection root, the same path getPlaylists reads with GET. The body
     * supplies everything, and a null request is rejected by Retrofit.
     */
    @POST("playlists")
    suspend fun addBookmark(@Body request: AddBookmarkRequest?): Response<AddBookmarkResponse>

    /**
     * Uses GET on the path that addContentActivity posts to and deleteContentActivity deletes
     * from.
     */
    @GET("contents/{contentId}/activity")
    suspend fun getContentActivity(@Path("contentId") contentId: Long): Response<GetContentActivityResponse>

    //Login Endpoints
    @POST("auth/otp/login")
    suspend fun requestVerificationCode(@Body request: GetVerificationCodeRequest?): Response<GetVerificationCodeResponse>

    /**
     * verifyOtp and login both parse into VerifyMobileResponse, so callers can handle either
     * result with the same code.
     */
    @POST("auth/otp/verify")
    suspend fun verifyOtp(@Body request: VerifyMobileRequest?): Response<VerifyMobileResponse>

    @POST("auth/login")
    suspend fun login(@Body request: LoginWithPodRequest?): Response<VerifyMobileResponse>

    /**
     * The body carries the activity, and deleteContentActivity sends the same request type to
     * remove it.
     */
    @POST("contents/{contentId}/activity")
    suspend fun addContentActivity(@Path("contentId") contentId: Long, @Body request: ContentActivityRequest?): Response<EmptyResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "contents/{contentId}/activity")
    suspend fun deleteContentActivity(@Path("contentId") contentId: Long, @Body request: ContentActivityRequest?): Response<EmptyResponse>

    /**
     * Sends the refresh request in the body. logout sends the same request type with DELETE on
     * auth/token.
     */
    @POST("auth/token/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest?): Response<RefreshTokenResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "auth/token")
    suspend fun logout(@Body request: RefreshTokenRequest?): Response<EmptyResponse>

    //Profile Endpoints
    @GET("user/profile")
    suspend fun getProfile(): Response<GetProfileResponse>

    /**
     * Takes the same optional pageType key as getTabs, but under the kids prefix, and a null value
     * drops it.
     */
    @GET("kids/config/pages/sections")
    suspend fun getKidsPageSections(@Query("pageType") pageType: String?): Response<GetKidsVideoContentResponse>

    //EPG Endpoints
    @GET("channels/{channelId}/epg")
    suspend fun getChannelSchedule(@Path("channelId") channelId: Long, @Query("timestamp") timestamp: Long?): Response<GetChannelScheduleResponse>

    /**
     * epgId is optional, so (7, null) gives channels/7/link and (7, 12) gives
     * channels/7/link?epgId=12. getChannelSchedule treats its nullable timestamp the same way.
     */
    @GET("channels/{channelId}/link")
    suspend fun getTvLink(@Path("channelId") channelId: Long, @Query("epgId") epgId: Long?): Response<TvLinkResponse>


    /**
     * likePost and dislikePost share the two path ids and differ only in the last segment and the
     * body type.
     */
    @POST("contents/{contentId}/posts/{postId}/like")
    suspend fun likePost(
        @Path("contentId") contentId: Long,
        @Path("postId") postId: Long,
        @Body request: LikePostRequest?
    ): Response<LikePostResponse>

    /**
     * Mirrors likePost with the dislike segment, and its body must likewise be non-null.
     */
    @POST("contents/{contentId}/posts/{postId}/dislike")
    suspend fun dislikePost(
        @Path("contentId") contentId: Long,
        @Path("postId") postId: Long,
        @Body request: DisLikePostRequest?
    ): Response<DisLikePostResponse>

    /**
     * Sent as a GET with no body, so contentId in the path is the only input.
     */
    @GET("contents/{contentId}/buy")
    suspend fun buyContent(@Path("contentId") contentId: Long): Response<BuyContentResponse>

    /**
     * getComments reads from the same comments path with GET, selecting by postId in the query
     * instead of a body.
     */
    @POST("comments")
    suspend fun addComment(@Body request: AddCommentRequest?): Response<AddCommentResponse>

    /**
     * All three values are always sent, so (5, 10, 0) gives comments?postId=5&size=10&offset=0.
     */
    @GET("comments")
    suspend fun getComments(
        @Query("postId") postId: Long,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<GetCommentsResponse>

    /**
     * likeComment and dislikeComment both parse into LikeCommentResponse and differ only in the
     * last path segment and the body type.
     */
    @POST("comments/{commentId}/like")
    suspend fun likeComment(@Path("commentId") commentId: Long, @Body request: LikeCommentRequest?): Response<LikeCommentResponse>

    @POST("comments/{commentId}/dislike")
    suspend fun dislikeComment(@Path("commentId") commentId: Long, @Body request: DisLikeCommentRequest?): Response<LikeCommentResponse>

    @GET("contents/{contentId}/albums/music")
    suspend fun getAlbum(@Path("contentId") contentId: Long): Response<GetAlbumResponse>

    /**
     * The podcast and audiobook calls form two pairs, a link call and a track call, under the same
     * contents/{contentId} prefix and differing only in the last two segments.
     */
    @GET("contents/{contentId}/podcasts/link")
    suspend fun getPodcastLink(@Path("contentId") contentId: Long): Response<GetPodcastLinkResponse>
    @GET("contents/{contentId}/audiobooks/link")
    suspend fun getAudioBookLink(@Path("contentId") contentId: Long): Response<GetAudioBookLinkResponse>
    @GET("contents/{contentId}/podcasts/track")
    suspend fun getPodcastTrack(@Path("contentId") contentId: Long): Response<GetPodcastResponse>
    @GET("contents/{contentId}/audiobooks/track")
    suspend fun getAudioBookTrack(@Path("contentId") contentId: Long): Response<GetAudioBookResponse>
    /**
     * platformType repeats once per list element, and a null or empty list sends no platformType
     * key.
     */
    @GET("faq")
    suspend fun getFaqs(
        @Query("platformType") platformType: List<String>?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<GetFAQResponse>

    /**
     * getBalanceByToken uses this same path and adds only a token header.
     */
    @GET("user/balance")
    suspend fun getBalance(): Response<GetBalanceResponse>

    /**
     * Retrofit omits a header whose value is null, so a null token makes this request identical to
     * getBalance.
     */
    @GET("user/balance")
    suspend fun getBalanceByToken(@Header("token") token: String?): Response<GetBalanceResponse>

    @GET("config/termsAndCondition")
    suspend fun getTermsAndConditions(): Response<GetTermsAndConditionsResponse>

    /**
     * The three string keys are dropped when null, while size and offset are always sent.
     */
    @GET("channels")
    suspend fun getChannels(
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("channelType") channelType: String?,
        @Query("orderByType") orderByType: String?,
        @Query("orderSortType") orderSortType: String?
    ): Response<GetChannelsResponse>
    /**
     * type and genreCode are omitted when null, so ("a", null, 20, 0) gives
     * contents?type=a&size=20&offset=0.
     */
    @GET("contents")
    suspend fun getMoreListByCategory(
        @Query("type") type: String?,
        @Query("genreCode") genreCode: String?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<GetMoreListByCategoryResponse>

    /**
     * The Kotlin name artistId fills the personId path key, as in the other persons calls below.
     */
    @GET("persons/{personId}")
    suspend fun getPersonDetail(@Path("personId") artistId: Long): Response<GetPersonDetailResponse>

    /**
     * Takes a nullable String path value that must be non-null at call time.
     */
    @GET("applications/{applicationId}")
    suspend fun getApplicationDetail(@Path("applicationId") applicationId: String?): Response<GetApplicationDetailResponse>

    /**
     * Uses the same contents/{contentId} path as getContentMagazine; only the model that parses
     * the body differs.
     */
    @GET("contents/{contentId}")
    suspend fun getContentDetail(@Path("contentId") contentId: Long): Response<GetContentDetailResponse>

    /**
     * entityType here is a list expanded into repeated keys, while getRelatedContents takes a
     * single String entityType.
     */
    @GET("persons/{personId}/contents")
    suspend fun getContentsByPerson(
        @Path("personId") artistId: Long,
        @Query("entityType") entityType: ArrayList<String>?,
        @Query("orderByType") orderByType: String?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<GetContentsByPersonResponse>

    /**
     * Sends a single entityType key, omitted when null; size and offset are always sent.
     */
    @GET("persons/{personId}/related-contents")
    suspend fun getRelatedContents(
        @Path("personId") artistId: Long,
        @Query("entityType") entityType: String?,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): Response<GetRelatedContentsResponse>

    /**
     * The usage report travels in the body, which Retrofit requires to be non-null.
     */
    @POST("contents/usages")
    suspend fun reportDataUsage(@Body dataUsageRequest: DataUsageRequest?): Response<DataUsageResponse>

    //kids endpoints
    @GET("kids/config/child/images")
    suspend fun getKidsPictures(): Response<GetKidsPicturesToSelectResponse>

    //lms endpoints
    @GET("educations/bases/{baseId}/lessons")
    suspend fun getLessonsOfABase(@Path("baseId") baseId: Long): Response<GetLessonsOfABaseResponse>

    /**
     * Addresses a lesson directly by lessonId, without the baseId that getLessonsOfABase uses.
     */
    @GET("educations/lessons/{lessonId}/movies")
    suspend fun getLessonVideos(@Path("lessonId") lessonId: Long): Response<GetVideosOfALesson>



}
