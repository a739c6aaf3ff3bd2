/*
 * Models a report as one of two parcelable kinds: Defined carries a phase and a sort order, while
 * Custom carries a title, a description and a report data string. Only Defined reports whose phase
 * is supported survive syncReportsFromAPI.
 */
package com.nordetia.android.reports.common.repository.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class Report : Parcelable {

    abstract val id: String
    abstract val categoryId: String
    abstract val lastViewedDate: Long?

    @Parcelize
    data class Defined(
            override val id: String,
            override val categoryId: String,
            override val lastViewedDate: Long?,
            val phase: Int,
            val sortOrder: Int
    ) : Report()

    @Parcelize
    data class Custom(
            override val id: String,
            override val categoryId: String,
            override val lastViewedDate: Long?,
            val title: String,
            val description: String,
            val reportData: String
    ) : Report()
}
