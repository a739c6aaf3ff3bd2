/*
 * Builds the LiveData streams behind a calendar filter screen: date picker bounds, the message
 * type checklist, the profile list and the utility bar. Each stream pairs the config LiveData with
 * one other source. The switchMap streams rebuild their inner mapping each time the outer source
 * emits, so the output follows changes in either source. Resources supplies display strings and
 * dateTimeUtils supplies the current time.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.CalendarDatePickerData
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.DateSelection
import com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypeUIData
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Factory class that takes source LiveData (raw data sources) and transforms that data into
 * each of the CalendarFilterUI data representations
 */
class CalendarFilterUIDataFactory
/**
 * Both dependencies are internal so the closure classes can read them through the factory instance
 * passed as this.
 */
@Inject
constructor(
    internal val resources: Resources,
    internal val dateTimeUtils: DateTimeUtils
) {

    internal fun getBulkActionData(
        types: List<Social>,
        shouldSelectAll: Boolean,
        bulkSelectAll: (List<Social>) -> Unit,
        bulkDeselectAll: (List<Social>) -> Unit
    ): CalendarFilterProfileUIData.BulkModeData {
        // One flag picks both the label and the callback, so "select all" is always paired with
        // bulkSelectAll and "deselect all" with bulkDeselectAll.
        val bulkActionTextRes = if (shouldSelectAll) R.string.select_all else R.string.deselect_all
        val action = if (shouldSelectAll) bulkSelectAll else bulkDeselectAll
        // The chosen callback is not invoked here; it is stored with types in the closure object.
        return CalendarFilterProfileUIData.BulkModeData(
            bulkActionTextRes, CalendarFilterUIDataFactoryGetBulkActionDataClosure(action, types)
        )
    }

    /**
     * Creates LiveData object that when observed, produces the list of UtilityBar data model
     * objects. It switches on [networksTotalLiveData] and brings together the other source
     * LiveData objects to produce the final UtilityBarData.
     */
    fun createUtilityBarLiveData(
        configLiveData: LiveData<CalendarConfigDTO>,
        dateSelectionLiveData: LiveData<DateSelection>,
        messageTypesTotalLiveData: LiveData<Int>,
        networksTotalLiveData: LiveData<Int>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> = Transformations.switchMap(
        networksTotalLiveData,
        CalendarFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapClosure(
            this,
            messageTypesTotalLiveData,
            dateSelectionLiveData,
            configLiveData,
            utilityBarUIEventLiveData
        )
    )

    // Maps each config emission to picker bounds and the current selection; the bounds are
    // computed from the time of that emission, not from when this LiveData was created.
    fun createDatePickerDataLiveData(
        configLiveData: LiveData<CalendarConfigDTO>
    ): LiveData<CalendarDatePickerData> = configLiveData.map { dto ->

        val currentDate = dateTimeUtils.nowDateTime
        // Joda clamps the day to the end of the shorter month, so six months before the 31st of
        // August is the last day of February.
        val minDate = currentDate.minusMonths(6)
        // The upper bound comes from DateTimeUtils.addMonths with its MAX_MONTHS constant rather
        // than from a direct Joda call.
        val maxDate = dateTimeUtils.addMonths(currentDate, DateTimeUtils.MAX_MONTHS)
        val minDateMillis = minDate.millis
        val maxDateMillis = maxDate.millis

        // A null config or a null dateSelection gives a null selection. Joda months are 1-based,
        // so (year, 3, 5) means midnight on the fifth of March in the default zone, and an
        // out-of-range field throws.
        val currentSelectionDateMillis: Long? = dto?.dateSelection?.let { (year, month, dayOfMonth) ->
            DateTime(year, month, dayOfMonth, 0, 0).millis
        }

        CalendarDatePickerData(
            minDate = minDateMillis,
            maxDate = maxDateMillis,
            currentSelection = currentSelectionDateMillis
        )
    }

    /**
     * Produces LiveData object that transforms [profilesLiveData] into the list of profile UI data
     */
    fun createProfilesUIDataLiveData(
        configLiveData: LiveData<CalendarConfigDTO>,
        profilesLiveData: LiveData<List<NetworkDTO>>,
        onBulkSelectAll: (List<Social>) -> Unit,
        onBulkDeselectAll: (List<Social>) -> Unit
    ): LiveData<List<CalendarFilterProfileUIData>> = Transformations.switchMap(
        profilesLiveData,
        CalendarFilterUIDataFactoryCreateProfilesUIDataLiveDataInlinedSwitchMapClosure(
            this,
            configLiveData,
            onBulkSelectAll,
            onBulkDeselectAll
        )
    )

    /**
     * Produces LiveData object that transforms [messageTypesLiveData] into the list of message type UI data,
     * marking the types enabled in the current config as checked
     */
    fun createMessageTypesUIDataLiveData(
        configLiveData: LiveData<CalendarConfigDTO>,
        messageTypesLiveData: LiveData<List<PublishingMessageType>>
    ): LiveData<List<CalendarFilterMessageTypeUIData>> = messageTypesLiveData.switchMap { types ->

        configLiveData.map { dto ->
            val messageTypeUIDataList = mutableListOf<CalendarFilterMessageTypeUIData>()

            // A null config still emits, but as an empty list.
            dto?.let {
                types.forEach {
                    // Checked state depends on PublishingMessageType equality against the config's
                    // enabled set.
                    val isChecked: Boolean = dto.enabledMessageTypes.contains(it)
                    val title: String = resources.getString(it.titleResId)
                    val icon: Int = it.iconResId

                    messageTypeUIDataList.add(CalendarFilterMessageTypeUIData(title, icon, it, isChecked))
                }
            }
            // Emits a read-only copy, so observers cannot alter the list that was built.
            messageTypeUIDataList.toList()
        }
    }

}
