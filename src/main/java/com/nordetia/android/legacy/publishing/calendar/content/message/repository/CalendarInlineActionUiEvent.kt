/*
 * An empty sealed root type whose subclasses form a closed set.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

sealed class CalendarInlineActionUiEvent
