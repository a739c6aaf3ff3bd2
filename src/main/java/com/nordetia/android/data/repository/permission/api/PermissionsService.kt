/*
 * Retrofit endpoint that fetches the current account's permissions, sending the access token as a
 * query parameter and returning the raw nested maps.
 */
package com.nordetia.android.data.repository.permission.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PermissionsService {

    @GET("/api/me/accounts/permissions/")
    suspend fun getPermissions(@Query("access_token") accessToken: String): SproutBaseResponse<Map<String, Map<Int, Any>>>

}
