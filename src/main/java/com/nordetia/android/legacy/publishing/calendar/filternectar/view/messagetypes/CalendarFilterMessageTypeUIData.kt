package com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes

import androidx.annotation.DrawableRes
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType

/**
 * Views the data that represents a single message type filter chip
 */
data class CalendarFilterMessageTypeUIData (val title: String,
                                            @DrawableRes val iconResId: Int,
                                            val messageType: PublishingMessageType,
                                            val isSelected: Boolean)
