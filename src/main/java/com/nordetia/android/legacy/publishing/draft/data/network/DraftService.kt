/*
 * Retrofit declarations for the two draft list requests, both form-encoded POSTs that return the
 * same DraftPubPostApiResponse. The first page posts to the drafts path, and later pages add the
 * page number as an extra path segment. Apart from where the access token goes, both carry the
 * same form fields with the same defaults.
 */
package com.nordetia.android.legacy.publishing.draft.data.network

import com.nordetia.android.legacy.publishing.draft.data.model.DraftPubPostApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DraftService {

    /**
     * Here the access token is a URL query parameter, while the next-page call sends it as a form
     * field. List fields are sent once per element, so an empty list adds no entry for that key.
     */
    @FormUrlEncoded
    @POST("/api/customers/{customerId}/drafts/")
    suspend fun getDraftMessages(
        @Path("customerId") customerId: Int,
        @Query("access_token") accessToken: String,
        @Field("msg_format") msgFormat: Int = 7,
        @Field("disable_login") disableLogins: List<String>,
        @Field("enable_cp") enabledCpIds: List<String>,
        @Field("tag_intersection") tagIntersection: Boolean = false,
        @Field("show_scheduled_drafts") showScheduledDrafts: String = "",
        @Field("mentioned_in") mentionedIn: Boolean = false,
        @Field("commented_on") commentedOn: Boolean = false,
        @Field("order_dir") orderDir: String = "desc",
        @Field("order_by") orderBy: String = "updated",
    ): DraftPubPostApiResponse

    /**
     * The page number fills the path; for example, customer 15 and page 2 post to
     * /api/customers/15/drafts/2/.
     */
    @FormUrlEncoded
    @POST("/api/customers/{customerId}/drafts/{pageNumber}/")
    suspend fun getDraftMessagesNextPage(
        @Path("customerId") customerId: Int,
        @Path("pageNumber") pageNumber: Int,
        @Field("access_token") accessToken: String,
        @Field("msg_format") msgFormat: Int = 7,
        @Field("disable_login") disableLogins: List<String>,
        @Field("enable_cp") enabledCpIds: List<String>,
        @Field("tag_intersection") tagIntersection: Boolean = false,
        @Field("show_scheduled_drafts") showScheduledDrafts: String = "",
        @Field("mentioned_in") mentionedIn: Boolean = false,
        @Field("commented_on") commentedOn: Boolean = false,
        @Field("order_dir") orderDir: String = "desc",
        @Field("order_by") orderBy: String = "updated",
    ): DraftPubPostApiResponse
}
