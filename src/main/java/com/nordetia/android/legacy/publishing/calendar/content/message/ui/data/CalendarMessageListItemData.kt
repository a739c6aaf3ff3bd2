/*
 * Holds the view data for one calendar message row: the date header, inline actions, profile line,
 * media, text and link preview, plus an optional Google My Business event and location line.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.data

import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.publishing.googlemybusiness.ui.data.GoogleMyBusinessEventDetailsLayoutData

data class CalendarMessageListItemData(
    val dateTimeHeaderData: DateTimeHeaderData,
    val inlineActionsViewData: InlineActionsViewData,
    val profilesViewData: ProfilesViewData,
    val googleMyBusinessEventData: GoogleMyBusinessEventDetailsLayoutData?,
    val mediaData: MediaData,
    val locationName: String?,
    val textData: TextData,
    val linkMetaData: LinkMetaData?
)
