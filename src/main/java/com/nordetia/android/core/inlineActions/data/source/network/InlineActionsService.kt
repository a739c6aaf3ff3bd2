/*
 * Declares the suspending POST endpoints for single and bulk inline actions, each passing the
 * access token as a query parameter and returning the parsed body inside SproutBaseResponse. The
 * single calls target a URL the caller supplies, while the bulk calls build their path from a
 * group id. Tag id lists are sent as repeated form fields.
 */
package com.nordetia.android.core.inlineActions.data.source.network

import com.nordetia.android.core.inlineActions.data.source.network.models.BasicInlineActionsResponse
import com.nordetia.android.core.inlineActions.data.source.network.models.BulkCompleteActionResponse
import com.nordetia.android.core.inlineActions.data.source.network.models.BulkTagActionResponse
import com.nordetia.android.core.inlineActions.data.source.network.models.TagInlineActionResponse
import com.nordetia.android.core.networking.response.SproutBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface InlineActionsService {

    /**
     * No body is sent, so the action is defined entirely by the caller's URL and token.
     */
    @POST
    suspend fun performInlineAction(
        @Url url: String?,
        @Query("access_token") accessToken: String?
    ): SproutBaseResponse<BasicInlineActionsResponse>

    @FormUrlEncoded
    @POST
    suspend fun performTagInlineAction(
        @Url url: String?,
        @Query("access_token") accessToken: String?,
        @Field("tag_ids") tagIds: List<String>
    ): SproutBaseResponse<TagInlineActionResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segment in the base URL, unlike the bulk tag path below.
     */
    @POST("/api/groups/{groupId}/messages/bulk/complete/")
    @FormUrlEncoded
    suspend fun performBulkCompleteAction(
        @Path("groupId") groupId: Int,
        @Query("access_token") accessToken: String?,
        @Field("network_or_brand_keyword_ids_to_guids") networkOrBrandKeywordIdsToGuids: String
    ): SproutBaseResponse<BulkCompleteActionResponse>

    @POST("api/groups/{groupId}/messages/bulk/tag/")
    @FormUrlEncoded
    suspend fun performBulkTagAction(
        @Path("groupId") groupId: Int,
        @Query("access_token") accessToken: String?,
        @Field("network_or_brand_keyword_ids_to_guids") networkOrBrandKeywordIdsToGuids: String,
        @Field("tag_ids") tagIds: List<Int>
    ): SproutBaseResponse<BulkTagActionResponse>
}
