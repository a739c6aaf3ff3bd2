/*
 * Defines the contract between the report detail screen and its view model. The screen observes
 * LiveData streams for the title, the list items, the PDF loading flag, UI events and activity
 * ranges. It sends setup, clicks and filter choices back through the methods.
 */
package com.nordetia.android.reports.detail.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.models.Tag
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.view.ReportDetailUIEvent
import com.nordetia.android.socialnetworks.Social
import com.xwray.groupie.Group
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

interface ReportDetailViewModel {
    fun getToolbarTitleLiveData(): LiveData<ToolbarTitle>
    fun getGroupieItemsLiveData(): LiveData<List<Group>>
    fun getGeneratingPDFLoadingStateLiveData(): LiveData<Boolean>
    fun getUiEventLiveData(): LiveData<Event<ReportDetailUIEvent>>
    fun getActivityRangesLiveData(): LiveData<List<ReportFilter.DateRange>>

    class ToolbarTitle(val title: Int)
    class DateData(val year: Int, val month: Int, val day: Int) {
        fun toMillis(): Long {
            // Builds midnight in UTC, so the result does not depend on the device time zone. Joda
            // reads the month as 1 to 12 and throws on any out-of-range field.
            return DateTime(year, month, day, 0, 0, DateTimeZone.UTC).millis
        }
    }

    fun setup(report: Report)

    fun onClickViewReport()
    fun onClickDateActivityRange(index: Int)
    fun onClickDateCustomRange(lowerBound: DateData, upperBound: DateData)

    /**
     * The select overloads are chosen at compile time by the argument type.
     */
    fun select(socialNetwork: Social)
    fun select(profiles: SelectedProfiles)
    fun select(postTypes: SelectedPostTypes)
    fun select(messageTypes: SelectedMessageTypes)
    fun select(contentTypes: SelectedContentTypes)
    fun onTagsAdded(tags: Set<Tag>, matchAll: Boolean)
    fun select(teamMembers: SelectedTeamMembers)
}
