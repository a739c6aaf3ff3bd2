/*
 * A ViewMessageDetailsCommentsAndActivity UI event built from genericMessage, which also keeps a
 * separate message in the public capturedMessage field.
 */
package com.nordetia.android.publishing.calendar.content.message.viewmodel

import com.nordetia.android.models.GenericMessage
import com.nordetia.android.publishing.repository.domain.UIEvent

internal class CalendarMessageListViewModelAllowsViewMessageClosure4x1(
    val capturedMessage: GenericMessage,
    genericMessage: GenericMessage
) : UIEvent.ViewMessageDetailsCommentsAndActivity(genericMessage)
