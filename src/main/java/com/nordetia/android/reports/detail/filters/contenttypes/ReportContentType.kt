/*
 * Lists the fixed set of content types a report filter can use, each a Parcelable singleton
 * pairing a rank, a string value for the API and a string resource for its label.
 */
package com.nordetia.android.reports.detail.filters.contenttypes

import android.os.Parcelable
import com.nordetia.android.R
import kotlinx.android.parcel.Parcelize

sealed class ReportContentType: Parcelable {

    /**
     * Distinct rank from 0 (Carousel) to 4 (Text) across the five types.
     */
    abstract val order: Int
    /**
     * Need not match the object's name: Carousel uses "album".
     */
    abstract val apiValue: String
    /**
     * A string resource id, not text; resolve it through resources before display.
     */
    abstract val name: Int

    @Parcelize
    object Carousel: ReportContentType() {
        override val order = 0
        override val apiValue = "album"
        override val name = R.string.carousel
    }

    @Parcelize
    object Video: ReportContentType() {
        override val order = 1
        override val apiValue = "video"
        override val name = R.string.video
    }

    @Parcelize
    object Photo: ReportContentType() {
        override val order = 2
        override val apiValue = "photo"
        override val name = R.string.photo
    }

    @Parcelize
    object Link: ReportContentType() {
        override val order = 3
        override val apiValue = "link"
        override val name = R.string.link
    }

    @Parcelize
    object Text: ReportContentType() {
        override val order = 4
        override val apiValue = "text"
        override val name = R.string.text_capitalized
    }
}
