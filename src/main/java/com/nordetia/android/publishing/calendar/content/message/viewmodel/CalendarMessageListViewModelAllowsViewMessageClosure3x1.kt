/*
 * A ViewMessageDetails UI event that carries genericMessage and also holds a separate message in
 * capturedMessage.
 */
package com.nordetia.android.publishing.calendar.content.message.viewmodel

import com.nordetia.android.models.GenericMessage
import com.nordetia.android.publishing.repository.domain.UIEvent

internal class CalendarMessageListViewModelAllowsViewMessageClosure3x1(
    val capturedMessage: GenericMessage,
    genericMessage: GenericMessage
) : UIEvent.ViewMessageDetails(genericMessage)
