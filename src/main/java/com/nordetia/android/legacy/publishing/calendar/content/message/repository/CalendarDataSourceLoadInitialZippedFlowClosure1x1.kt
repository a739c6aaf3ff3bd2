/*
 * Combines the five values from the initial calendar load into one
 * CalendarApiResponseZippedResults: the messages result, the notes, the active group, the
 * permission helper and the category count. They are passed in the same order they arrive. As a
 * suspend function type, it can be passed wherever a five-argument combining function is expected.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiResponse
import com.nordetia.android.legacy.publishing.calendar.domain.model.CalendarResult

internal class CalendarDataSourceLoadInitialZippedFlowClosure1x1 :
    suspend (CalendarResult, List<NoteApiResponse>, Group, PermissionHelper, Int) -> CalendarDataSource.CalendarApiResponseZippedResults {

    override suspend fun invoke(
        calendarResults: CalendarResult,
        noteResults: List<NoteApiResponse>,
        activeGroup: Group,
        permissionHelper: PermissionHelper,
        categoryCount: Int
    ): CalendarDataSource.CalendarApiResponseZippedResults {
        return CalendarDataSource.CalendarApiResponseZippedResults(
            calendarResults, noteResults, activeGroup, permissionHelper, categoryCount
        )
    }
}
