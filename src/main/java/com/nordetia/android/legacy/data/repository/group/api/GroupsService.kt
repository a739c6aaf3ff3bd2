/*
 * Declares the Retrofit endpoints for groups, reader accounts, per-group problems and saved views,
 * and the keywords map. Each is a suspend call, so it must run inside a coroutine. Each sends the
 * access token as a query parameter and returns its payload wrapped in SproutBaseResponse.
 */
package com.nordetia.android.legacy.data.repository.group.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.data.repository.group.api.model.GroupResponse
import com.nordetia.android.legacy.models.GroupKeywords
import com.nordetia.android.legacy.models.GroupProblems
import com.nordetia.android.legacy.models.GroupReaderAccount
import com.nordetia.android.legacy.spikealerts.SavedView
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GroupsService {
    /**
     * Unless the caller passes another value, primary_ig_business goes out as "force" on every
     * request.
     */
    @GET("/api/groups/")
    suspend fun getGroups(
        @Query("access_token") accessToken: String,
        @Query("primary_ig_business") instagramBusinessEnabled: String = "force",
    ): SproutBaseResponse<List<GroupResponse>>

    @GET("/api/groups/reader/accounts/")
    suspend fun getReaderAccounts(
        @Query("access_token") accessToken: String,
    ): SproutBaseResponse<List<GroupReaderAccount>>

    /**
     * The group id fills the path, so each problems or saved-views request targets one group.
     */
    @GET("/api/groups/{group_id}/problems/")
    suspend fun getProblems(
        @Path("group_id") groupId: Int,
        @Query("access_token") accessToken: String,
    ): SproutBaseResponse<GroupProblems>

    @GET("/api/groups/keywords/")
    suspend fun getKeywords(
        @Query("access_token") accessToken: String,
    ): SproutBaseResponse<Map<Int, GroupKeywords>>

    @GET("/api/groups/{group_id}/inboxes/saved/")
    suspend fun getSavedViews(
        @Path("group_id") groupId: Int,
        @Query("access_token") accessToken: String,
    ): SproutBaseResponse<List<SavedView>>
}
