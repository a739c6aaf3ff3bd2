/*
 * Models every row of a report detail screen as a closed set of immutable view-state types, so a
 * renderer can handle each row kind in an exhaustive `when`. Rows hold Android string and drawable
 * resource ids rather than resolved text, except where text is a ready `CharSequence`. Date fields
 * and filters each share an `isEnabled` flag. Filter rows pair their title and subtitle with a
 * matching `ReportFilter` subtype, and some filters add a list of icon ids.
 */
package com.nordetia.android.reports.detail.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.reports.detail.viewmodel.ReportFilter

internal sealed class ReportDetailViewState {

    internal data class Description(@StringRes val text: Int) : ReportDetailViewState()

    /**
     * `isEnabled` is abstract here so all three date fields expose it the same way, whichever
     * variant a row is.
     */
    sealed class DateRangeViewState : ReportDetailViewState() {
        abstract val isEnabled: Boolean

        /**
         * `icon` and `hint` have defaults (caret-down, activity date range), so a caller normally
         * passes only `isEnabled` and `text`.
         */
        data class DateActivityRangeDropDownField(
                override val isEnabled: Boolean,
                @StringRes val text: Int,
                @DrawableRes val icon: Int = R.drawable.fa_5_mobile_24_px_caretdown,
                @StringRes val hint: Int = R.string.activity_date_range
        ) : DateRangeViewState()

        /**
         * `text` is a `CharSequence` rather than a string resource, so a formatted date range can
         * be passed in directly; `hint` has no default and must be supplied.
         */
        data class DateSelectedRangePickerField(
                override val isEnabled: Boolean,
                val text: CharSequence,
                @StringRes val hint: Int,
                @DrawableRes val icon: Int = R.drawable.fa_5_mobile_24_px_calendar
        ) : DateRangeViewState()

        /**
         * Same fields as the selected-range field but a separate type, so a renderer can tell the
         * selected range from the comparison range.
         */
        data class DateComparisonRangePickerField(
                override val isEnabled: Boolean,
                val text: CharSequence,
                @StringRes val hint: Int,
                @DrawableRes val icon: Int = R.drawable.fa_5_mobile_24_px_calendar
        ) : DateRangeViewState()
    }

    /**
     * A singleton object because the divider carries no data.
     */
    object MainFilterDivider : ReportDetailViewState()

    sealed class Filter : ReportDetailViewState() {
        abstract val filterType: ReportFilter
        @get:StringRes
        abstract val title: Int
        /**
         * The empty default applies only to subclasses that don't override it; every subclass in
         * this file sets it through its constructor.
         */
        open val subTitle: String = ""
        abstract val isEnabled: Boolean

        sealed class FilterWithIcons: Filter() {
            /**
             * Only the three subclasses nested below carry this list; the four filters declared
             * after them have no icons.
             */
            abstract val selectedIconResIds: List<Int>

            /**
             * Each filter narrows `filterType` to its own `ReportFilter` subtype, so a row can't
             * be built with the wrong filter kind. These are plain classes, not data classes, so
             * equality is by reference.
             */
            class SocialNetworks(
                    override val filterType: ReportFilter.SocialNetworks,
                    override val title: Int,
                    override val subTitle: String,
                    override val isEnabled: Boolean,
                    override val selectedIconResIds: List<Int>
            ) : FilterWithIcons()

            class Profiles(
                    override val filterType: ReportFilter.Profiles,
                    override val title: Int,
                    override val subTitle: String,
                    override val isEnabled: Boolean,
                    override val selectedIconResIds: List<Int>
            ) : FilterWithIcons()

            class MessageTypes(
                    override val filterType: ReportFilter.MessageTypes,
                    override val title: Int,
                    override val subTitle: String,
                    override val isEnabled: Boolean,
                    override val selectedIconResIds: List<Int>
            ) : FilterWithIcons()
        }

        /**
         * From here on, filters extend `Filter` directly and carry no icon list.
         */
        class ContentTypes(
                override val filterType: ReportFilter.ContentTypes,
                override val title: Int,
                override val subTitle: String,
                override val isEnabled: Boolean
        ) : Filter()

        class PostTypes(
                override val filterType: ReportFilter.PostTypes,
                override val title: Int, override val subTitle: String,
                override val isEnabled: Boolean
        ) : Filter()

        class Tags(
                override val filterType: ReportFilter.Tags,
                override val title: Int, override val subTitle: String,
                override val isEnabled: Boolean
        ) : Filter()

        class TeamMembers(
                override val filterType: ReportFilter.TeamMembers,
                override val title: Int,
                override val subTitle: String,
                override val isEnabled: Boolean
        ) : Filter()
    }
}
