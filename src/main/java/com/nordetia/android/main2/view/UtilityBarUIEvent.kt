/*
 * Lists the commands the utility bar can raise to show or dismiss feature filter sheets and a
 * recent-search screen, grouped by feature. Every case is a singleton object subclassing the
 * sealed class, so a when over these events can be exhaustive without an else. Dismiss events
 * exist only for the asset library, approval general, inbox, reminder general and reviews sheets.
 */
package com.nordetia.android.main2.view

sealed class UtilityBarUIEvent {

    object ShowAssetLibraryGeneralFilterSheet : UtilityBarUIEvent()
    object DismissAssetLibraryGeneralFilterSheet : UtilityBarUIEvent()

    object ShowApprovalGeneralFilterSheet : UtilityBarUIEvent()
    object DismissApprovalGeneralFilterSheet : UtilityBarUIEvent()
    object ShowApprovalStatusFilterSheet : UtilityBarUIEvent()

    object ShowCalendarDatePickerFilterSheet : UtilityBarUIEvent()
    object ShowCalendarProfilesFilterSheet : UtilityBarUIEvent()
    object ShowCalendarMessageTypesFilterSheet : UtilityBarUIEvent()

    object ShowInboxFilterSheet : UtilityBarUIEvent()
    object DismissInboxFilterSheet : UtilityBarUIEvent()

    /**
     * ReminderEvent is only a namespace and not itself an event. Its members still subclass
     * UtilityBarUIEvent and are referenced as ReminderEvent.ShowReminderGeneralFilterSheet and so
     * on.
     */
    object ReminderEvent {
        object ShowReminderGeneralFilterSheet : UtilityBarUIEvent()
        object DismissReminderGeneralFilterSheet : UtilityBarUIEvent()
        object ShowReminderStatusFilterSheet : UtilityBarUIEvent()
    }

    object ShowTimeRangeFilterSheet : UtilityBarUIEvent()
    object ShowRecentSearchFragment : UtilityBarUIEvent()

    object ShowReviewsFilterSheet : UtilityBarUIEvent()
    object DismissReviewsFilterSheet : UtilityBarUIEvent()

    object ShowTaskAssignToFilterSheet : UtilityBarUIEvent()
    object ShowTaskStatusFilterSheet : UtilityBarUIEvent()
    object ShowTaskTypeFilterSheet : UtilityBarUIEvent()

    /**
     * Like ReminderEvent, FindContent only groups its sheet event by name.
     */
    object FindContent {
        object ShowGeneralFilterSheet : UtilityBarUIEvent()
    }

    object ShowFeedTwitterProfileFilterSheet : UtilityBarUIEvent()
    object ShowFeedTwitterListFilterSheet : UtilityBarUIEvent()
    object ShowFeedInstagramHashtagsFilterSheet : UtilityBarUIEvent()
    object ShowFeedRssFilterSheet : UtilityBarUIEvent()

    object ShowDraftProfileFilterSheet : UtilityBarUIEvent()
    object ShowDraftAuthorFilterSheet : UtilityBarUIEvent()

    object ShowQueueProfileFilterSheet : UtilityBarUIEvent()

    object ShowSentNetworkTypeFilterSheet : UtilityBarUIEvent()
}
