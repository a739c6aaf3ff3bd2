/*
 * A calendar inline UI event carrying the PublishingAction picked from an approval action.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction

data class ApprovalActionClicked(val action: PublishingAction) : CalendarInlineActionUiEvent()
