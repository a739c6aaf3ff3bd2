/*
 * Carries approval results: publishing messages, empty by default, and an optional Action that
 * stays null when absent.
 */
package com.nordetia.android.legacy.publishing.approval.domain.model

import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

data class ApprovalResult(
        var publishingMessage : List<PublishingMessage> = listOf(),
    var actions: Action? = null)
