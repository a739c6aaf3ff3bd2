/*
 * Declares the Retrofit calls for reminders; each suspends, sends the access token as a query
 * parameter and wraps its result in SproutBaseResponse. Filtering and fetching build their paths
 * from customer and reminder ids. Updating and deleting instead take a whole URL, such as one from
 * ReminderApiResponse.Actions.
 */
package com.nordetia.android.legacy.publishing.reminder.data.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.ReminderConfigDTO
import com.nordetia.android.legacy.publishing.reminder.model.RemindersApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ReminderService {

    /**
     * The optional filter DTO is sent as the request body under this content type.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/api/customers/{customer_id}/publishing/reminders/filter/")
    suspend fun remindersFilter(
        @Path("customer_id") customerId: Int,
        @Query("access_token") accessToken: String,
        @Body requestBody: ReminderConfigDTO?,
    ): SproutBaseResponse<RemindersApiResponse>

    @PUT()
    suspend fun updateReminder(
        @Url url: String,
        @Query("access_token") accessToken: String,
        @Body body: Map<String, String>,
    ): SproutBaseResponse<ReminderApiResponse>

    @DELETE()
    suspend fun deleteReminder(
        @Url url: String,
        @Query("access_token") accessToken: String,
    ): SproutBaseResponse<Map<String, String>>

    /**
     * Both ids fill the path, so only the token travels as a query parameter.
     */
    @GET("/api/customers/{customer_id}/publishing/reminders/{reminder_id}/")
    suspend fun getReminder(
        @Path("customer_id") customerId: Int,
        @Path("reminder_id") reminderId: Int,
        @Query("access_token") accessToken: String,
    ): SproutBaseResponse<ReminderApiResponse>

}
