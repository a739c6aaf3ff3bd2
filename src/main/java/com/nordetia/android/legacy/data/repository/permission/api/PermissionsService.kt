/*
 * Retrofit call that sends the access token as a query parameter and returns permissions as
 * untyped nested maps for BulkPermissionsParser to type.
 */
package com.nordetia.android.legacy.data.repository.permission.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PermissionsService {

    /** Fetch the permissions for every authorized accounts. */
    @GET("/api/me/accounts/permissions/")
    suspend fun getPermissions(@Query("access_token") accessToken: String): SproutBaseResponse<Map<String, Map<Int, @JvmSuppressWildcards Any>>>
}
