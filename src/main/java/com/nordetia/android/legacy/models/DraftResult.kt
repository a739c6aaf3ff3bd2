package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A list of drafts together with the fetch page action needed to paginate.
 */
@Parcelize
data class DraftResult(
    var messages: List<Draft> = emptyList(),
    var fetchPageAction: Action? = null
) : Parcelable {

}
