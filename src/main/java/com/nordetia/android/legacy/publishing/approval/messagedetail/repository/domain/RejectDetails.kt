/*
 * Parcelable record of a rejection, pairing a deletion time stored as a Long with the reason text.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.repository.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RejectDetails(
    val deletedDateTime: Long,
    val rejectReason: String
) : Parcelable
