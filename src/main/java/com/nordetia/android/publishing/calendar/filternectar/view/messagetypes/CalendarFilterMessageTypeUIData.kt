/*
 * One message-type option in the calendar filter: label, icon drawable, the type it maps to and
 * its selection state.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.messagetypes

import androidx.annotation.DrawableRes
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType

data class CalendarFilterMessageTypeUIData(
        val title: String,
        @DrawableRes val iconResId: Int,
        val messageType: PublishingMessageType,
        val isSelected: Boolean)
