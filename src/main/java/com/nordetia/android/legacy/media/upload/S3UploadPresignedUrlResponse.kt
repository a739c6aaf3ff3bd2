/*
 * Carries the reply to a presigned-URL request: the object's storage key, later used for the
 * preview, and the URL the image is sent to.
 */
package com.nordetia.android.legacy.media.upload

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties
data class S3UploadPresignedUrlResponse(
    @param:JsonProperty("key")
    val key: String,
    @param:JsonProperty("presigned_upload_url")
    val presignedUploadUrl: String
)
