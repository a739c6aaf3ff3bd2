/*
 * Retrofit interface for the upload flow. getUploadPresignedUrl is scoped to a customer and
 * returns an address, upload sends a request body to whatever absolute URL it is given, and
 * getPreviewUrl posts multipart content and decodes the returned url into MediaPreviewUrlResponse.
 */
package com.nordetia.android.legacy.media.upload

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.networking.response.SproutBaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The media upload calls: a presigned URL to put a file at, the upload itself, and the preview
 * URL of an uploaded file's key.
 */
interface MediaService {

    @GET("/api/compose/customer/{customer_id}/media/upload_url/")
    suspend fun getUploadPresignedUrl(
        @Path("customer_id") customerId: Int,
        @Query("media_type") mediaType: String,
        @Query("access_token") accessToken: String,
    ): SproutBaseResponse<S3UploadPresignedUrlResponse>

    @PUT
    suspend fun upload(@Url url: String, @Body content: RequestBody)

    /**
     * customerId and accessToken are nullable; Retrofit throws when a path value is null and
     * leaves out a query parameter that is null.
     */
    @POST("/api/compose/customer/{customer_id}/media/preview/")
    suspend fun getPreviewUrl(
        @Path("customer_id") customerId: Int?,
        @Query("access_token") accessToken: String?,
        @Body body: MultipartBody,
    ): SproutBaseResponse<MediaPreviewUrlResponse>
}

/**
 * Fields other than url in the response are ignored when decoding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaPreviewUrlResponse(
    @param:JsonProperty("url")
    val url: String,
)
