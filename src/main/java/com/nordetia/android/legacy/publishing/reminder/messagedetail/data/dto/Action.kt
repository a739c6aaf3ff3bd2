/*
 * Parcelable value pairing a method string and URL with the kind of reminder action they perform.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Action(
    val method: String,
    val url: String,
    val type: ActionType
) : Parcelable
