/*
 * Turns the reminder filter config and author data into LiveData lists of UI items for the utility
 * bar, the filter digest sheet and the author picker. Each method chains map or switchMap, so its
 * list is rebuilt whenever any source emits, and a null config yields an empty list. Labels come
 * from the injected Resources.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.ReminderConfigDTO
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsUIData
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.ReminderFilterDigestUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject

class ReminderFilterUIDataFactory @Inject constructor(private val resources: Resources) {

    fun createUtilityBarLiveData(
        configLiveData: LiveData<ReminderConfigDTO>, utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> {
        // Emits one list per config. The filter chip appears only once a non-null config exists,
        // and tapping it posts ShowReminderGeneralFilterSheet into the shared event LiveData.
        return configLiveData.map { config ->
            buildList<UtilityBarData> {
               config?.let { 
                   add(
                       UtilityBarChipItem(
                           resources.getString(R.string.filters),
                           {
                               // Assigning value must happen on the main thread.
                               utilityBarUIEventLiveData.value =
                                   Event(UtilityBarUIEvent.ReminderEvent.ShowReminderGeneralFilterSheet)
                           },
                           R.drawable.ic_filter
                       )
                   )
               } 
            }
        } 
    }

    fun createDigestUIDataLiveData(
        configLiveData: LiveData<ReminderConfigDTO>,
        authorsTotalLiveData: LiveData<Int>
    ): LiveData<List<ReminderFilterDigestUIData>> {
        // switchMap re-subscribes to the author total whenever config changes, so the digest
        // rebuilds when either source changes. Nothing is emitted until both sources have a value.
        return configLiveData.switchMap { config ->
            authorsTotalLiveData.map { authorsCount ->
                buildList<ReminderFilterDigestUIData> {
                    // The order is fixed: completed toggle, divider, status header and three
                    // statuses, divider, networks, divider, authors row. The completed toggle is
                    // on when hideCompleted is false.
                    config?.let { config ->
                        add(
                            ReminderFilterDigestUIData.Completed(
                                resources.getString(R.string.show_completed_reminders),
                                !config.hideCompleted
                            )
                        )
                        add(ReminderFilterDigestUIData.Divider)
                        val networkActivitiesHeader =
                            ReminderFilterDigestUIData.Header(resources.getString(R.string.network_activities))
                        add(networkActivitiesHeader)
                        // Each status is checked when its apiKey appears in config.statuses.
                        add(
                            ReminderFilterDigestUIData.StatusItem(
                                StatusType.SHARED,
                                config.statuses.contains(StatusType.SHARED.apiKey)
                            )
                        )
                        add(
                            ReminderFilterDigestUIData.StatusItem(
                                StatusType.SENT,
                                config.statuses.contains(StatusType.SENT.apiKey)
                            )
                        )
                        add(
                            ReminderFilterDigestUIData.StatusItem(
                                StatusType.ERROR,
                                config.statuses.contains(StatusType.ERROR.apiKey)
                            )
                        )
                        add(ReminderFilterDigestUIData.Divider)
                        // Instagram reads as selected only when both the feed and story keys are
                        // present. Either key alone leaves it unselected.
                        val shouldShowInstagramAsSelected = config.postTypes.contains(PostType.INSTAGRAM_FEED.apiKey) &&
                                config.postTypes.contains(PostType.INSTAGRAM_STORY.apiKey)
                        add(ReminderFilterDigestUIData.Header(resources.getString(R.string.networks)))
                        add(ReminderFilterDigestUIData.NetworkItem(SocialEnum.INSTAGRAM, shouldShowInstagramAsSelected))
                        // TikTok depends on the feed key alone.
                        add(
                            ReminderFilterDigestUIData.NetworkItem(
                                SocialEnum.TIKTOK,
                                config.postTypes.contains(PostType.TIKTOK_FEED.apiKey)
                            )
                        )
                        add(ReminderFilterDigestUIData.Divider)
                        add(networkActivitiesHeader)
                        add(
                            ReminderFilterDigestUIData.AuthorsData(
                                R.string.authors,
                                when (config.recipientIds.size) {
                                    // No recipients, or as many recipients as the author total,
                                    // both read as all selected. For example, with 5 authors, 0 or
                                    // 5 ids give all_selected, and 2 ids give x_selected with 2.
                                    0, authorsCount -> resources.getString(R.string.all_selected)
                                    else -> resources.getString(R.string.x_selected, config.recipientIds.size)
                                }
                            )
                        )
                    }
                }
            }
        } 
    }

    fun createAuthorsUIDataLiveData(
        configLiveData: LiveData<ReminderConfigDTO>,
        authorsLiveData: LiveData<List<SproutUserDTO>>
    ): LiveData<List<ReminderFilterAuthorsUIData>> {
        // The outer source is the author list and the inner source is config, so the list is
        // rebuilt when either changes. Each author becomes one row, checked when its id is among
        // recipientIds.
        return authorsLiveData.switchMap { authors ->
            configLiveData.map { config ->
                buildList<ReminderFilterAuthorsUIData> {
                    // A null config gives no rows, even when authors have loaded.
                    config?.let { config ->
                        authors.forEach {
                            add(
                                ReminderFilterAuthorsUIData.AuthorData(it, config.recipientIds.contains(it.id))
                            )
                        }
                    }
                }
            }
        } 
    } 
}
