/*
 * Models each row of a report detail screen as one sealed hierarchy: a header and a summary string
 * resource, three date-range fields, and a set of filter rows. Because the hierarchy is sealed, a
 * `when` over ReportDetailViewState can cover every case without an else branch. Date fields and
 * filters expose a shared isEnabled, and each filter pairs its row with the matching ReportFilter
 * value. Filters that show icons extend FilterWithIcons, and the rest extend Filter directly.
 */
package com.nordetia.android.legacy.reports.detail.view

import androidx.annotation.StringRes
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

@Deprecated(message = "Should be replaced with Jetpack Compose.")
sealed class ReportDetailViewState {
    /**
     * Header and Summary are data classes, so two instances with the same resource id are equal.
     */
    data class Header(@StringRes val headerResId: Int) : ReportDetailViewState()

    data class Summary(@StringRes val summaryResId: Int) : ReportDetailViewState()

    /**
     * Declaring isEnabled here lets code read the enabled flag of any date field without matching
     * its concrete subtype.
     */
    sealed class DateRangeViewState : ReportDetailViewState() {
        abstract val isEnabled: Boolean

        /**
         * text is a CharSequence, so it can carry styled text already formatted for display.
         */
        data class DateSelectedRangePickerField(
            override val isEnabled: Boolean,
            val text: CharSequence
        ) : DateRangeViewState()

        data class DateComparisonRangePickerField(
            override val isEnabled: Boolean,
            val text: CharSequence
        ) : DateRangeViewState()

        /**
         * Unlike the two picker fields, this text is a string resource id that still has to be
         * resolved before display.
         */
        data class DateActivityRangeDropDownField(
            override val isEnabled: Boolean,
            @StringRes val text: Int
        ) : DateRangeViewState()
    }

    /**
     * Filter subclasses are plain classes, not data classes, so equals compares identity rather
     * than field values.
     */
    sealed class Filter : ReportDetailViewState() {
        /**
         * Each subclass narrows this to its own ReportFilter subtype, so a Profiles row can only
         * carry ReportFilter.Profiles.
         */
        abstract val filterType: ReportFilter
        @get:StringRes
        abstract val title: Int
        /**
         * Every filter declared here overrides this default through its constructor.
         */
        open val subTitle = ""
        abstract val isEnabled: Boolean

        sealed class FilterWithIcons : Filter() {
            /**
             * Nothing checks the length of this list, so an empty list is accepted.
             */
            abstract val selectedIconResIds: List<Int>

            class Profiles(
                override val filterType: ReportFilter.Profiles,
                @StringRes override val title: Int,
                override val subTitle: String,
                override val isEnabled: Boolean,
                override val selectedIconResIds: List<Int>
            ) : FilterWithIcons()

            class Sources(
                override val filterType: ReportFilter.Sources,
                @StringRes override val title: Int,
                override val subTitle: String,
                override val isEnabled: Boolean,
                override val selectedIconResIds: List<Int>
            ) : FilterWithIcons()

            class MessageTypes(
                override val filterType: ReportFilter.MessageTypes,
                @StringRes override val title: Int,
                override val subTitle: String,
                override val isEnabled: Boolean,
                override val selectedIconResIds: List<Int>
            ) : FilterWithIcons()
        }

        /**
         * Sort and the filters after it carry no icon list, only a title, a subtitle and the
         * enabled flag.
         */
        class Sort(
            override val filterType: ReportFilter.Sort,
            @StringRes override val title: Int,
            override val subTitle: String,
            override val isEnabled: Boolean
        ) : Filter()

        class InboxActions(
            override val filterType: ReportFilter.InboxActions,
            @StringRes override val title: Int,
            override val subTitle: String,
            override val isEnabled: Boolean
        ) : Filter()

        class PublishedStatus(
            override val filterType: ReportFilter.PublishedStatus,
            @StringRes override val title: Int,
            override val subTitle: String,
            override val isEnabled: Boolean
        ) : Filter()

        class Tags(
            override val filterType: ReportFilter.Tags,
            @StringRes override val title: Int,
            override val subTitle: String,
            override val isEnabled: Boolean
        ) : Filter()

        class PostTypes(
            override val filterType: ReportFilter.PostTypes,
            @StringRes override val title: Int,
            override val subTitle: String,
            override val isEnabled: Boolean
        ) : Filter()

        class TeamMembers(
            override val filterType: ReportFilter.TeamMembers,
            @StringRes override val title: Int,
            override val subTitle: String,
            override val isEnabled: Boolean
        ) : Filter()

        class ContentTypes(
            override val filterType: ReportFilter.ContentTypes,
            @StringRes override val title: Int,
            override val subTitle: String,
            override val isEnabled: Boolean
        ) : Filter()
    }
}
