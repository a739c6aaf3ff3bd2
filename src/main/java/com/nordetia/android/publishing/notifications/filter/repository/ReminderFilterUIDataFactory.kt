/*
 * Turns the reminder filter config, held in LiveData, into UI item lists for the utility bar, the
 * status filter sheet, the general filter digest and the authors list. Each method maps or
 * switch-maps its input LiveData, so its list is rebuilt whenever the config emits. The digest
 * list also rebuilds when the authors total emits, and the authors list when the author list
 * emits. A null config yields an empty list. Utility bar chips post one-shot Events to the
 * caller's MutableLiveData when tapped, and all titles come from the injected Resources.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderStatus
import com.nordetia.android.publishing.notifications.filter.view.general.authors.ReminderFilterAuthorsUIData
import com.nordetia.android.publishing.notifications.filter.view.general.digest.ReminderFilterDigestUIData
import com.nordetia.android.publishing.notifications.filter.view.status.ReminderFilterStatusUIData
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

class ReminderFilterUIDataFactory @Inject constructor(
    private val resources: Resources
) {

    fun createUtilityBarLiveData(
        configLiveData: LiveData<ReminderConfigDTO>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        return configLiveData.map {
            val items = mutableListOf<UtilityBarData>()
            if (it != null) {
                // Shared, Sent and Failed all enabled
                val allEnabled = it.enabledStatuses.size == 3
                // Picks the chip title by how many statuses are enabled. With 0 or 3 enabled it
                // shows the all-selected text, because an empty set is treated as no filtering.
                // With 1 enabled it shows that status's own title, and with 2 it shows the
                // x_selected text with the count 2.
                val statusButtonTitle = when {
                    it.enabledStatuses.isEmpty() || allEnabled -> resources.getString(R.string.all_selected)
                    it.enabledStatuses.size == 1 -> resources.getString(it.enabledStatuses.first().titleResId)
                    else -> resources.getString(R.string.x_selected, it.enabledStatuses.size)
                }
                // Tapping this chip wraps the sheet request in an Event, so observers handle it
                // once.
                items.add(UtilityBarChipItem(statusButtonTitle, {
                    utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ReminderEvent.ShowReminderStatusFilterSheet)
                }, R.drawable.fa_5_mobile_24_px_pub_notifications))
                // This second chip has no title, only the filter icon. It opens the general filter
                // sheet.
                items.add(UtilityBarChipItem(null, {
                    utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ReminderEvent.ShowReminderGeneralFilterSheet)
                }, R.drawable.custom_mobile_24_px_filter))
            }
            items.toList()
        }
    }

    fun createStatusUIDataLiveData(configLiveData: LiveData<ReminderConfigDTO>): LiveData<List<ReminderFilterStatusUIData>> {
        // Always emits the same three rows in a fixed order: Shared, Sent, Failed. Each row is
        // checked when its status is in enabledStatuses.
        return configLiveData.map {
            val items = mutableListOf<ReminderFilterStatusUIData>()
            if (it != null) {
                items.add(
                    ReminderFilterStatusUIData.StatusItem(
                        ReminderStatus.Shared,
                        it.enabledStatuses.contains(ReminderStatus.Shared)
                    )
                )
                items.add(
                    ReminderFilterStatusUIData.StatusItem(
                        ReminderStatus.Sent,
                        it.enabledStatuses.contains(ReminderStatus.Sent)
                    )
                )
                items.add(
                    ReminderFilterStatusUIData.StatusItem(
                        ReminderStatus.Failed,
                        it.enabledStatuses.contains(ReminderStatus.Failed)
                    )
                )
            }
            items
        }
    }

    fun createDigestUIDataLiveData(
        configLiveData: LiveData<ReminderConfigDTO>,
        authorsTotalLiveData: LiveData<Int>
    ): LiveData<List<ReminderFilterDigestUIData>> {
        // Each new config re-subscribes to authorsTotalLiveData. The digest therefore updates when
        // either source changes, and nothing is emitted until the authors total holds a value.
        return configLiveData.switchMap { config ->
            authorsTotalLiveData.map { total ->
                val items = mutableListOf<ReminderFilterDigestUIData>()
                if (config != null) {
                    items.add(
                        ReminderFilterDigestUIData.Completed(
                            resources.getString(R.string.show_completed_reminders),
                            config.showCompleted
                        )
                    )
                    val authorsSelectedCount = config.enabledAuthors.size
                    val buttonTitle = when {
                        // For example, with 5 authors in total, 0 or 5 enabled shows the
                        // all-selected text, while 2 enabled shows the x_selected text with the
                        // count 2.
                        authorsSelectedCount == 0 || authorsSelectedCount == total -> resources.getString(
                            R.string.all_selected
                        )
                        else -> resources.getString(R.string.x_selected, authorsSelectedCount)
                    }
                    items.add(ReminderFilterDigestUIData.AuthorsData(R.string.authors, buttonTitle))
                }
                items.toList()
            }
        }
    }

    fun createAuthorsUIDataLiveData(
        configLiveData: LiveData<ReminderConfigDTO>,
        authorsLiveData: LiveData<List<SproutUserDTO>>
    ): LiveData<List<ReminderFilterAuthorsUIData>> {
        // Each new author list re-subscribes to the config. Rows follow the order of the authors
        // list, and a config change re-marks selection without changing that order.
        return authorsLiveData.switchMap { authors ->
            configLiveData.map { config ->
                val items = mutableListOf<ReminderFilterAuthorsUIData>()
                if (config != null) {
                    authors.forEach {
                        // An author is marked selected when enabledAuthors contains it.
                        items.add(ReminderFilterAuthorsUIData.AuthorData(it, config.enabledAuthors.contains(it)))
                    }
                }
                items.toList()
            }
        }
    }
}
