/*
 * Defines the one-shot requests the filter view model sends to its screen: close or step back
 * through the sheet, show an error dialog, or open the date range picker.
 */
package com.nordetia.android.inbox.filter.view.uievent

import com.nordetia.android.common.time.DateRange

sealed class InboxFilterUIEvent {
    object OpenFilterSheet: InboxFilterUIEvent()
    object DismissFilter: InboxFilterUIEvent()
    object NavigateBackOnce: InboxFilterUIEvent()
    object DisplayInstagramPersonalProfileErrorDialog: InboxFilterUIEvent()
    data class DisplayInactiveProfileErrorDialog(val networkName: String): InboxFilterUIEvent()
    object DisplayInstagramHashtagErrorDialog: InboxFilterUIEvent()
    /**
     * Carries the range that should be preselected in the picker and whether the all-time option
     * is turned on by feature flag.
     */
    data class ShowDateRangePicker(val currentRange: DateRange, val isAllTimeOn: Boolean): InboxFilterUIEvent()
}
