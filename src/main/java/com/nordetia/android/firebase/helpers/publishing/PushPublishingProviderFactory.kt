/*
 * Turns a publishing push data map into the matching provider when the factory is constructed. It
 * requires "msg_type" and an integer "customer_id". It then builds a success or failed provider,
 * and only the failed one also gets the media preview command and object mapper. A missing or
 * unknown value throws, so provider is never left unset.
 */
package com.nordetia.android.firebase.helpers.publishing

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.S3MediaPreviewCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.firebase.helpers.publishing.post.PushPostFailedProviderImpl
import com.nordetia.android.firebase.helpers.publishing.post.PushPostSuccessProviderImpl

import java.io.IOException

import org.json.JSONException

private const val MSG_TYPE_POST_SUCCESS = "pub_success"
private const val MSG_TYPE_POST_FAIL = "pub_failure"


class PushPublishingProviderFactory @Throws(
    IllegalArgumentException::class,
    IOException::class,
    JSONException::class
) constructor(
    data: Map<String, String>,
    globalData: GlobalData,
    context: Context,
    mediaPreviewCommand: S3MediaPreviewCommand,
    objectMapper: ObjectMapper
) {

    val provider: PushPublishingProvider

    init {
        val messageType = data["msg_type"]?:
        throw IllegalArgumentException("Could not parse publishing message type.")

        // toInt() itself throws NumberFormatException, an IllegalArgumentException, for text such
        // as "abc", so this custom message appears only when the key is absent.
        val customerId = data["customer_id"]?.toInt()
            ?: throw IllegalArgumentException("Could not parse publishing message type due to bad customer id: ${data["customer_id"]}")

        // Matching is exact, so "pub_success" and "pub_failure" are the only accepted values; any
        // other type throws.
        provider = when (messageType) {
            MSG_TYPE_POST_SUCCESS -> PushPostSuccessProviderImpl(data, globalData, context, customerId)
            MSG_TYPE_POST_FAIL -> PushPostFailedProviderImpl(data, globalData, context, customerId, mediaPreviewCommand, objectMapper)

            else -> throw IllegalArgumentException("Could not create Provider for Publishing Notification for $messageType")
        }
    }


}
