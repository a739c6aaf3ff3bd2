/*
 * A parcelable action holding a target url and an ActionType; only comments can change after
 * construction.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublishingAction(
    val url: String = "",
    val type: ActionType = ActionType.UNKNOWN,
    var comments: String? = null
) : Parcelable
