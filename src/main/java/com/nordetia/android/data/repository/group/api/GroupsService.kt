/*
 * Declares the REST calls for group data as a Retrofit interface whose implementation is generated
 * from the annotations. Each suspend method issues a GET, passes the access token as the
 * access_token query parameter, and wraps the decoded body in SproutBaseResponse; the per-group
 * calls put the id into the path.
 */
package com.nordetia.android.data.repository.group.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.data.repository.group.api.model.GroupResponse
import com.nordetia.android.models.GroupKeywords
import com.nordetia.android.models.GroupProblem
import com.nordetia.android.models.GroupReaderAccount
import com.nordetia.android.spikealerts.SavedView
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Performs REST calls to get the client's data of Groups.
 */
interface GroupsService {

    /**
     * Sends primary_ig_business=force unless the caller passes another value.
     */
    @GET("/api/groups/")
    suspend fun getGroups(
        @Query(value = "access_token") accessToken: String,
        @Query("primary_ig_business") instagramBusinessEnabled: String = "force"
    ): SproutBaseResponse<List<GroupResponse>>

    /**
     * Feed keywords are requested by default through include_feeds=true.
     */
    @GET("/api/groups/keywords/")
    suspend fun getKeywords(
        @Query(value = "access_token") accessToken: String,
        @Query(value = "include_feeds") includeFeedKeywords: Boolean = true
    ): SproutBaseResponse<Map<Int, GroupKeywords>>

    @GET("/api/groups/reader/accounts/")
    suspend fun getReaderAccounts(
        @Query(value = "access_token") accessToken: String
    ): SproutBaseResponse<List<GroupReaderAccount>>

    /**
     * groupId replaces {group_id} in the path.
     */
    @GET("/api/groups/{group_id}/problems/")
    suspend fun getProblems(
        @Path("group_id") groupId: Int,
        @Query(value = "access_token") accessToken: String
    ): SproutBaseResponse<GroupProblem>

    /**
     * Asks for saved views with primary_ig_business_enabled=true unless the caller overrides it.
     */
    @GET("/api/groups/{group_id}/inboxes/saved/")
    suspend fun getSavedViews(
        @Path("group_id") groupId: Int,
        @Query(value = "access_token") accessToken: String,
        @Query("primary_ig_business_enabled") instagramBusinessEnabled: Boolean = true
    ): SproutBaseResponse<List<SavedView>>
}
