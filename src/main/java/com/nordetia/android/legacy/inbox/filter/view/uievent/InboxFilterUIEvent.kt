package com.nordetia.android.legacy.inbox.filter.view.uievent

import com.nordetia.android.legacy.common.time.DateRange

sealed class InboxFilterUIEvent {

    object NavigateBackOnce : InboxFilterUIEvent()
    object DismissFilter : InboxFilterUIEvent()
    object DisplayInstagramHashtagErrorDialog : InboxFilterUIEvent()
    /**
     * currentRange is the range the picker opens with.
     */
    data class ShowDateRangePicker(val currentRange: DateRange) : InboxFilterUIEvent()
    data class DisplayInactiveProfileErrorDialog(val networkName: String) : InboxFilterUIEvent()
}
