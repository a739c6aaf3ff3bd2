package com.nordetia.android.legacy.inbox.filter.view.uievent

import com.nordetia.android.legacy.common.time.DateRange

sealed class InboxFilterUIEvent {

    object NavigateBackOnce : InboxFilterUIEvent()
    object DismissFilter : InboxFilterUIEvent()
    object DisplayInstagramHashtagErrorDialog : InboxFilterUIEvent()
    /**
     * currentRange is the range the picker opens with. isAllTimeOn lets the picker reach back to
     * the All Time lower bound; the time range list here always offers All Time.
     */
    data class ShowDateRangePicker(val currentRange: DateRange, val isAllTimeOn: Boolean = true) : InboxFilterUIEvent()
    data class DisplayInactiveProfileErrorDialog(val networkName: String) : InboxFilterUIEvent()
}
