/*
 * Lists, as a sealed set of stateless singletons, the actions the utility bar can ask the screen
 * to take: opening or dismissing filter sheets, toggling the asset view, enabling bulk selection
 * and showing recent search. Because the class is sealed, a when over it can be exhaustive without
 * an else.
 */
package com.nordetia.android.legacy.main2.view

sealed class UtilityBarUIEvent {

    object ShowDraftProfileFilterSheet : UtilityBarUIEvent()
    object ShowDraftAuthorFilterSheet : UtilityBarUIEvent()

    object ShowSentNetworkTypeFilterSheet : UtilityBarUIEvent()

    object ShowQueueProfileFilterSheet : UtilityBarUIEvent()

    object ShowCalendarMessageTypesFilterSheet : UtilityBarUIEvent()
    object ShowCalendarDatePickerFilterSheet : UtilityBarUIEvent()
    object ShowCalendarProfilesFilterSheet : UtilityBarUIEvent()

    object ShowTaskTypeFilterSheet : UtilityBarUIEvent()
    object ShowTaskAssignToFilterSheet : UtilityBarUIEvent()
    object ShowTaskStatusFilterSheet : UtilityBarUIEvent()

    object ShowApprovalStatusFilterSheet : UtilityBarUIEvent()
    object ShowApprovalGeneralFilterSheet : UtilityBarUIEvent()
    /**
     * Only some filter sheets have a matching Dismiss event; the others have only a Show event
     * here.
     */
    object DismissApprovalGeneralFilterSheet : UtilityBarUIEvent()

    /**
     * FindContent and ReminderEvent are plain holder objects, not events themselves, so only their
     * nested objects are UtilityBarUIEvent values and must be named with the holder prefix.
     */
    object FindContent {
        object ShowGeneralFilterSheet : UtilityBarUIEvent()
    }

    object ReminderEvent {
        object ShowReminderGeneralFilterSheet : UtilityBarUIEvent()
        object DismissReminderGeneralFilterSheet : UtilityBarUIEvent()
    }

    object ShowRecentSearchFragment : UtilityBarUIEvent()

    object ShowAssetLibraryGeneralFilterSheet : UtilityBarUIEvent()
    object DismissAssetLibraryGeneralFilterSheet : UtilityBarUIEvent()
    object ToggleAssetView : UtilityBarUIEvent()

    object ShowFeedTwitterProfileFilterSheet : UtilityBarUIEvent()
    object ShowFeedTwitterListFilterSheet : UtilityBarUIEvent()
    object ShowFeedInstagramHashtagsFilterSheet : UtilityBarUIEvent()
    object ShowFeedRssFilterSheet : UtilityBarUIEvent()

    object ShowReviewsFilterSheet : UtilityBarUIEvent()
    object DismissReviewsFilterSheet : UtilityBarUIEvent()
    object BulkSelectReviews : UtilityBarUIEvent()

    object ShowInboxFilterSheet : UtilityBarUIEvent()
    object DismissInboxFilterSheet : UtilityBarUIEvent()
    object EnableBulkModeInInbox : UtilityBarUIEvent()

    object ShowTimeRangeFilterSheet : UtilityBarUIEvent()


}
