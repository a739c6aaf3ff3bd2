/*
 * Calendar inline-action event for a grid action, carrying a network and a Joda send date-time.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.models.Network

import org.joda.time.DateTime

data class GridActionClicked(
  val network: Network,
  val sendDateTime: DateTime
) : CalendarInlineActionUiEvent()
