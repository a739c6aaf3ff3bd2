/*
 * Chooses and builds the publishing provider for an incoming push when the factory is constructed.
 * init requires msgType and customerId to be present, and throws IllegalArgumentException for
 * either one if it is null. It then matches msgType exactly against the two constants and exposes
 * the result through the read-only provider property.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.publishing

import android.content.Context

import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.post.PushPostFailedProviderImpl
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.post.PushPostSuccessProviderImpl

/**
 * The comparison is exact and case-sensitive, so "pub_success" matches but "Pub_Success" does not.
 */
private const val MSG_TYPE_POST_SUCCESS = "pub_success"
private const val MSG_TYPE_POST_FAIL = "pub_failure"

@Deprecated("Create data class in PushProvider.kt to replace this.")
class PushPublishingProviderFactory(
        notification: PushNotification,
        globalData: GlobalData,
        context: Context,
        mediaPreviewCommand: S3MediaPreviewCommand) {

    val provider: PushPublishingProvider

    init {
        val msgType = notification.msgType
                ?: throw IllegalArgumentException("Could not parse publishing message type.")
        // The unwrapped non-null customerId is passed to either implementation, not the nullable
        // field.
        val customerId = notification.customerId
                ?: throw IllegalArgumentException("Could not parse publishing message type due to bad customer id: ${notification.customerId}")
        provider = when (msgType) {
            MSG_TYPE_POST_SUCCESS -> {
                // For example, msgType "pub_success" builds PushPostSuccessProviderImpl, which is
                // not given mediaPreviewCommand.
                PushPostSuccessProviderImpl(notification,
                        globalData,
                        context,
                        customerId)
            }
            // For "pub_failure", PushPostFailedProviderImpl is the only implementation that
            // receives mediaPreviewCommand. Any other msgType falls through to else and throws.
            MSG_TYPE_POST_FAIL -> {
                PushPostFailedProviderImpl(notification,
                        globalData,
                        context,
                        customerId,
                        mediaPreviewCommand)
            }
            else -> throw IllegalArgumentException("Could not create Provider for Publishing Notification for $msgType")
        }
    }
}
