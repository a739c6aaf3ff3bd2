/*
 * Packs five separately loaded results into one CalendarApiResponseZippedResults: messages, notes,
 * group, permission helper and a feature-flag hash.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import com.nordetia.android.api.ApiResponse
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.Group
import com.nordetia.android.permissions.sprout.PermissionHelper
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiResponse

import io.reactivex.functions.Function5

/**
 * Function5 is the combiner shape RxJava's zip takes for five sources. Zip calls it once all five
 * have emitted, so the sources must be given in the order of these parameter types.
 */
internal object CalendarDataSourceLoadInitialZippedSingleClosure: Function5<ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse>, List<NoteApiResponse>, Group, PermissionHelper, Int, CalendarDataSource.CalendarApiResponseZippedResults> {
    override fun apply(calendarApiResponse: ApiResponse<List<GenericMessage>, CalendarPageActionApiResponse>,
                       noteApiResponse: List<NoteApiResponse>,
                       group: Group,
                       permissionHelper: PermissionHelper,
                       featureFlagsHash: Int): CalendarDataSource.CalendarApiResponseZippedResults {
        // A pure pass-through: no value is checked or changed, and each argument goes positionally
        // to the constructor in the order it arrives.
        return CalendarDataSource.CalendarApiResponseZippedResults(
                calendarApiResponse,
                noteApiResponse,
                group,
                permissionHelper,
                featureFlagsHash)
    }
}
