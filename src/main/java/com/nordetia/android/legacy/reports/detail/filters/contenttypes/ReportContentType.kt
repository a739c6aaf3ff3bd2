/*
 * Defines the five content types a report can be filtered by, each with a string value, a label
 * resource and a sort position. The objects are parcelable, so they can be passed in a Bundle.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes

import android.os.Parcelable
import com.nordetia.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ReportContentType : Parcelable {
    abstract val apiValue: String
    /**
     * Holds a string resource id rather than text; resolve it through a Context before display.
     */
    abstract val name: Int
    /**
     * Positions run from 0 to 4 with no gaps or repeats, so sorting by them yields Carousel,
     * Video, Photo, Link, Text.
     */
    abstract val order: Int

    @Parcelize
    object Carousel : ReportContentType() {
        override val apiValue = "album"
        override val name = R.string.carousel
        override val order = 0
    }

    @Parcelize
    object Video : ReportContentType() {
        override val apiValue = "video"
        override val name = R.string.video
        override val order = 1
    }

    @Parcelize
    object Photo : ReportContentType() {
        override val apiValue = "photo"
        override val name = R.string.photo
        override val order = 2
    }

    @Parcelize
    object Link : ReportContentType() {
        override val apiValue = "link"
        override val name = R.string.link
        override val order = 3
    }

    @Parcelize
    object Text : ReportContentType() {
        override val apiValue = "text"
        override val name = R.string.text_capitalized
        override val order = 4
    }
}
