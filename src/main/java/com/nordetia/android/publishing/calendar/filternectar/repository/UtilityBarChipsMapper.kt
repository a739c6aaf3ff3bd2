/*
 * Turns a calendar config into the utility bar chip list, with the date, profiles and
 * message-types chips in that order. It reads its own captured date selection, the message-type
 * total from DateSelectionSwitchMap and the profile total from ProfileCountSwitchMap. It reaches
 * the factory's resources and date formatting through the parent chain to the outer closure. Each
 * call builds a fresh list.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.publishing.calendar.filternectar.view.datepicker.DateSelection
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem

class UtilityBarChipsMapper(
    val dateSelection: DateSelection,
    val parent: DateSelectionSwitchMap,
): Function<CalendarConfigDTO?, List<UtilityBarChipItem>> {
    /**
     * Returns an empty list while the config is null, and otherwise always returns exactly three
     * chips.
     */
    override fun apply(modified: CalendarConfigDTO?): List<UtilityBarChipItem> {
        val newChips = mutableListOf<UtilityBarChipItem>()

        // Branch: No config yet. Empty chip list.
        if (modified == null) {
            // No config yet
            return newChips.toList()
        }

        // Date chip
        run {
            // Destructures the selection into year, month and day through its component functions,
            // and the factory's dateTimeUtils formats them as the chip text.
            val (year, month, day) = dateSelection
            val calendarTimeStamp = parent.parent.parent.factory.dateTimeUtils.getYearFollowedByMonthAbbreviation(year, month, day)
            // The date chip's action object receives the list being built, the config and this
            // mapper.
            val dateAction = CalendarFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapLambda1x1x1x1x1(newChips, modified, this)
            newChips.add(
                UtilityBarChipItem(
                    chipText = calendarTimeStamp,
                    action = dateAction,
                    iconResId = R.drawable.custom_mobile_24_px_reporting_period,
                    viewId = R.id.pub_calendar_filter_pill_date,
                )
            )
        }

        // Profiles chip
        run {
            val numberOfProfiles = modified.enabledProfiles.size
            // X of Y and All affect the text displayed
            val profilesStatus = when {
                // Example: with 5 profiles in total, 0 or 5 enabled shows the all-selected text,
                // while 3 enabled shows the profiles_count plural for 3.
                numberOfProfiles == 0 -> {
                    // 0 of Y = All
                    parent.parent.parent.factory.resources.getString(R.string.all_selected)
                }
                numberOfProfiles == parent.parent.totalProfiles -> {
                    // X of X = All
                    parent.parent.parent.factory.resources.getString(R.string.all_selected)
                }
                else -> {
                    // X of Y (x =/= 0 and x =/= Y)
                    parent.parent.parent.factory.resources.getQuantityString(R.plurals.profiles_count, numberOfProfiles, numberOfProfiles)
                }
            }
            val profilesAction = CalendarFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapLambda1x1x1x1x2(newChips, modified, this)
            newChips.add(
                UtilityBarChipItem(
                    chipText = profilesStatus,
                    action = profilesAction,
                    iconResId = R.drawable.fa_5_mobile_24_px_profiles,
                    viewId = R.id.pub_calendar_filter_pill_profiles
                )
            )
        }

        // Message Types chip
        run {
            // Display different info (text and icon) depending on the user's selection
            val numberOfMessageTypes = modified.enabledMessageTypes.size
            // The plural count is the default text and is overwritten below for the all-selected
            // and single-type cases.
            var typesText = parent.parent.parent.factory.resources.getQuantityString(R.plurals.types_count, numberOfMessageTypes, numberOfMessageTypes)
            // 0 of Y OR Y of Y = All styling
            if (numberOfMessageTypes == 0 || numberOfMessageTypes == parent.totalMessageTypes) {
                // This check runs before the single-type case, so with a total of 1 and one type
                // enabled the text is all-selected while the icon below still becomes that type's
                // icon.
                typesText = parent.parent.parent.factory.resources.getString(R.string.all_selected)
            } else if (numberOfMessageTypes == 1) {
                // Exactly one enabled type shows that type's own title resource instead of the
                // count.
                modified.enabledMessageTypes.firstOrNull()?.let {
                    // 1 of Y with a message type = Display that specific type
                    typesText = parent.parent.parent.factory.resources.getString(it.titleResId)
                }
            }
            var iconResId = R.drawable.fa_5_mobile_24_px_publishing_filled
            // The icon changes only when exactly one type is enabled; any other count keeps the
            // default publishing icon.
            if (numberOfMessageTypes == 1) {
                modified.enabledMessageTypes.firstOrNull()?.let { //use default if null
                    iconResId = it.iconResId
                }
            }
            // Tapping this chip posts a ShowCalendarMessageTypesFilterSheet event through
            // setValue, which LiveData requires on the main thread.
            val messageTypeAction: () -> Unit = {
                parent.parent.parent.utilityBarUIEventLiveData.value = Event(
                    UtilityBarUIEvent.ShowCalendarMessageTypesFilterSheet
                )
            }
            newChips.add(
                UtilityBarChipItem(
                    chipText = typesText,
                    action = messageTypeAction,
                    iconResId = iconResId,
                    viewId = R.id.pub_calendar_filter_pill_message_types
                )
            )
        }

        // Returns a read-only copy of the list, so observers do not receive the mutable builder
        // list.
        return newChips.toList()
    }
}
