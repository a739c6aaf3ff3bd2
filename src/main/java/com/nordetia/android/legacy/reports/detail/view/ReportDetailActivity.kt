/*
 * Shows the detail screen for the one Report passed in the launching intent and draws whatever the
 * view model publishes. Clicks on the button, date fields, filter rows and pickers call view model
 * methods. Results come back through LiveData: a list of view states that reveal and fill each
 * field, the activity range names, the toolbar title, the PDF loading flag, and UI events that
 * open pickers, filter sheets, a PDF or an error message. The setup method creates the adapter and
 * the action bar that these observers write into. Most dialogs are shown under a fixed fragment
 * tag and are skipped when a fragment with that tag already exists.
 */
package com.nordetia.android.legacy.reports.detail.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.nordetia.android.databinding.ReportDetailActivityBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.ReportFilterContentTypesFragment
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsFragment
import com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.ReportFilterMessageTypesFragment
import com.nordetia.android.legacy.reports.detail.filters.posttypes.view.ReportFilterPostTypesFragment
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfilesFragment
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusFragment
import com.nordetia.android.legacy.reports.detail.filters.sort.view.ReportFilterSortFragment
import com.nordetia.android.legacy.reports.detail.filters.sources.ReportFilterSourcesFragment
import com.nordetia.android.legacy.reports.detail.filters.teammembers.view.ReportFilterTeamMembersFragment
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportDetailViewModel.DateData
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportDetailViewModelImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.datepicker.MonthRangeDateSelector
import com.nordetia.android.legacy.views.datepicker.validator.DateRangeValidator
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemWithIconsView
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.JvmStatic

private const val EXTRA_REPORT = "extra_report"
private const val TAG_DATE_PICKER = "tag_date_picker"

@Deprecated("Should be replaced with Jetpack Compose.")
@AndroidEntryPoint
class ReportDetailActivity : Hilt_ReportDetailActivity() {

    /**
     * Assigned first thing in onCreate; every observer, picker and state method reaches the views
     * through it.
     */
    private lateinit var binding: ReportDetailActivityBinding

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes while the activity is recreated.
     */
    private val viewModel: ReportDetailViewModelImpl by viewModels()

    /**
     * Assigned in setup before the observers are registered. The activity range observer refills
     * it and the dropdown shows it, so item position i always matches the i-th range the view
     * model last sent.
     */
    lateinit var activityRangeAdapter: ArrayAdapter<String?>

    /**
     * Created only when the activity range dropdown is first opened, then reused for every later
     * opening.
     */
    private val activityRangePickerFactory by lazy { ListPopupWindowFactory<String>(this) }

    companion object {
        /**
         * Builds the launch intent. The report is stored under the same "extra_report" key that
         * onCreate reads, so the two keys must change together.
         */
        @JvmStatic
        fun getIntent(origin: Context, report: Report): Intent =
            Intent(origin, ReportDetailActivity::class.java).putExtra("extra_report", report)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a report there is nothing to show, so the activity finishes at once and no
        // toolbar, observers or click listeners are set up.
        intent.getParcelableExtra<Report>("extra_report")?.let { report ->
            setup(report)
        } ?: run {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow (android.R.id.home) behaves like the back key, and every other
        // item gets the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setup(report: Report) {
        // Both the activity range observer and the dropdown read this lateinit adapter, so it has
        // to be assigned here before setupObservers registers them.
        activityRangeAdapter = ArrayAdapter(this, com.nordetia.android.R.layout.support_simple_spinner_dropdown_item)
        viewModel.setup(report)
        setupToolbar()
        setupObservers()
        // The button only notifies the view model; its enabled state, label and opacity are driven
        // by the PDF loading flag observed below.
        binding.viewReportFab.setOnClickListener {
            viewModel.onClickViewReport()
        }
    }

    private fun setupObservers() {
        // Each emission is a list, and each state in it reveals and fills one field. Views are
        // only ever set VISIBLE here, never hidden, so a field stays shown once any state for it
        // has arrived.
        viewModel.reportDetailViewStates.observe(this) { states ->
            states.forEach { state ->
                when (state) {
                    is ReportDetailViewState.Summary -> {
                        binding.reportsDetailView.reportSummary.setText(state.summaryResId)
                    }
                    is ReportDetailViewState.DateRangeViewState.DateActivityRangeDropDownField -> {
                        with(binding.reportsDetailView.activityDateRangeView) {
                            isEnabled = state.isEnabled
                            setText(state.text)
                        }
                        with(binding.reportsDetailView.activityDateRangeContainer) {
                            visibility = View.VISIBLE
                            // Disabled fields stay visible but are dimmed to 40% opacity rather
                            // than hidden.
                            alpha = if (state.isEnabled) 1.0f else 0.4f
                            // The listener is replaced on every emission, so this isEnabled check
                            // reads the latest state. The field view is passed along so the
                            // dropdown can anchor to it.
                            setEndIconOnClickListener {
                                if (state.isEnabled) {
                                    viewModel.onClickDateActivityRange(binding.reportsDetailView.activityDateRangeView)
                                }
                            }
                        }
                    }
                    is ReportDetailViewState.DateRangeViewState.DateSelectedRangePickerField -> {
                        with(binding.reportsDetailView.selectedDateRangeView) {
                            isEnabled = state.isEnabled
                            setText(state.text)
                        }
                        with(binding.reportsDetailView.selectedDateRangeContainer) {
                            visibility = View.VISIBLE
                            alpha = if (state.isEnabled) 1.0f else 0.4f
                            setEndIconOnClickListener {
                                if (state.isEnabled) {
                                    viewModel.onClickSelectedDateRange()
                                }
                            }
                        }
                    }
                    is ReportDetailViewState.DateRangeViewState.DateComparisonRangePickerField -> {
                        with(binding.reportsDetailView.comparisonDateRangeView) {
                            isEnabled = state.isEnabled
                            setText(state.text)
                        }
                        // The comparison range gets no click listener here, so it only shows its
                        // range and cannot be tapped to change it.
                        with(binding.reportsDetailView.comparisonDateRangeContainer) {
                            visibility = View.VISIBLE
                            alpha = if (state.isEnabled) 1.0f else 0.4f
                        }
                    }
                    is ReportDetailViewState.Filter.Sort -> {
                        bindFilter(binding.reportsDetailView.sortFilter, state)
                    }
                    is ReportDetailViewState.Filter.FilterWithIcons.Profiles -> {
                        bindFilterWithIcons(binding.reportsDetailView.profileFilter, state)
                    }
                    is ReportDetailViewState.Filter.FilterWithIcons.Sources -> {
                        bindFilterWithIcons(binding.reportsDetailView.profileFilter, state)
                    }
                    is ReportDetailViewState.Filter.FilterWithIcons.MessageTypes -> {
                        bindFilterWithIcons(binding.reportsDetailView.messageTypesFilter, state)
                    }
                    is ReportDetailViewState.Filter.Tags -> {
                        bindFilter(binding.reportsDetailView.tagsFilter, state)
                    }
                    is ReportDetailViewState.Filter.PostTypes -> {
                        bindFilter(binding.reportsDetailView.postTypesFilter, state)
                    }
                    is ReportDetailViewState.Filter.PublishedStatus -> {
                        bindFilter(binding.reportsDetailView.publishedStatusFilter, state)
                    }
                    is ReportDetailViewState.Filter.TeamMembers -> {
                        bindFilter(binding.reportsDetailView.teamMembersFilter, state)
                    }
                    is ReportDetailViewState.Filter.InboxActions -> {
                        bindFilter(binding.reportsDetailView.inboxActionsFilter, state)
                    }
                    else -> Unit
                }
            }
        }

        // The list is rebuilt from scratch each time. Names are resolved from string resources and
        // added in list order, which keeps each adapter position equal to the index the view model
        // receives from the dropdown click.
        viewModel.activityRangesLiveData.observe(this) { activityRanges ->
            activityRangeAdapter.clear()
            activityRanges.forEach { activityRange ->
                activityRangeAdapter.add(getString(activityRange.name))
            }
        }

        // The safe call drops the title if no action bar has been set.
        viewModel.toolbarTitleLiveData.observe(this) { toolbarTitleViewState ->
            supportActionBar?.setTitle(toolbarTitleViewState.title)
        }

        viewModel.generatingPDFLoadingStateLiveData.observe(this) { isGeneratingPDF ->
            setupGeneratingPDFState(isGeneratingPDF)
        }

        // Actions that start something, such as a picker, a filter sheet, a PDF viewer or an error
        // snackbar, arrive here rather than as view states.
        viewModel.uiEventLiveData.observe(this, EventObserver {
            when (it) {
                is ReportDetailUIEvent.OpenActivityRangeDropdown -> {
                    openActivityRangePicker(it.clickedView)
                }
                is ReportDetailUIEvent.OpenDateRangePicker -> {
                    openDateRangePicker(
                        it.pickerTitle,
                        it.currentSelection,
                        it.selectionBounds
                    )
                }
                is ReportDetailUIEvent.OpenMonthlyDateRangePicker -> {
                    openMonthDateRangePicker(
                        it.pickerTitle,
                        it.currentSelection,
                        it.selectionBounds
                    )
                }
                is ReportDetailUIEvent.OpenFilter -> {
                    // Narrowing to each subtype lets Kotlin pick the matching openFilter overload
                    // at compile time. A subtype not listed falls through to else, and nothing
                    // opens.
                    when (val filterType = it.reportFilter) {
                        is ReportFilter.ContentTypes -> openFilter(filterType)
                        is ReportFilter.MessageTypes -> openFilter(filterType)
                        is ReportFilter.Sort -> openFilter(filterType)
                        is ReportFilter.Profiles -> openFilter(filterType)
                        is ReportFilter.Sources -> openFilter(filterType)
                        is ReportFilter.PostTypes -> openFilter(filterType)
                        is ReportFilter.PublishedStatus -> openFilter(filterType)
                        is ReportFilter.Tags -> openFilter(filterType)
                        is ReportFilter.TeamMembers -> openFilter(filterType)
                        is ReportFilter.InboxActions -> openFilter(filterType)
                        else -> Unit
                    }
                }
                is ReportDetailUIEvent.OpenPdf -> {
                    // First asks for an app that can handle the application/pdf type for this URL.
                    val pdfIntent = Intent(Intent.ACTION_VIEW).setDataAndType(
                        Uri.parse(
                            it.pdfUrl
                        ), "application/pdf"
                    )
                    try {
                        startActivity(pdfIntent)
                    } catch (e: ActivityNotFoundException) {
                        // When no PDF handler is installed, the same URL is opened with a plain
                        // view intent and no MIME type, so any app for the URL's scheme, such as a
                        // browser, can take it.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.pdfUrl)))
                    }
                }
                is ReportDetailUIEvent.ShowErrorMessage -> {
                    SproutSnackbar.showWithFallback(this, it.errorMessage)
                }
            }
        })
    }

    /**
     * Reveals a plain filter row and fills its texts. The click listener is reset on each
     * emission, so it always sends the filter type from the latest state.
     */
    private fun bindFilter(
        view: FilterSimpleItemView,
        state: ReportDetailViewState.Filter,
    ) {
        with(view) {
            visibility = View.VISIBLE
            setTitle(state.title)
            setSubTitle(state.subTitle)
            setOnClickListener { viewModel.onClickFilter(state.filterType) }
        }
    }

    private fun bindFilterWithIcons(
        view: FilterSimpleItemWithIconsView,
        state: ReportDetailViewState.Filter.FilterWithIcons,
    ) {
        with(view) {
            visibility = View.VISIBLE
            setTitle(state.title)
            setSubTitle(state.subTitle)
            val selectedIconResIds = state.selectedIconResIds
            // Only the first three icon ids fill the icon slots. For example, with two ids the
            // first two slots get them and the third gets null.
            setIcons(
                firstIconResId = if (selectedIconResIds.isNotEmpty()) selectedIconResIds[0] else null,
                secondIconResId = if (selectedIconResIds.size > 1) selectedIconResIds[1] else null,
                thirdIconResId = if (selectedIconResIds.size > 2) selectedIconResIds[2] else null,
                extraCount = if (selectedIconResIds.size > 3) selectedIconResIds.size else 0
            )
            setOnClickListener { viewModel.onClickFilter(state.filterType) }
        }
    }

    private fun setupToolbar() {
        // Makes the layout's toolbar the action bar, which the title observer and the home
        // handling in onOptionsItemSelected both rely on through supportActionBar.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun openActivityRangePicker(anchor: View) {
        // A new popup is built from the shared adapter each time it opens. Choosing an item sends
        // its position to the view model and then closes the popup.
        activityRangePickerFactory.get(activityRangeAdapter, "").apply {
            setAnchorView(anchor)
            setOnItemClickListener { _, _, position, _ ->
                viewModel.onClickDateActivityRange(position)
                dismiss()
            }
        }.show()
    }

    private fun openDateRangePicker(
        @StringRes pickerTitle: Int,
        currentSelection: DateRange,
        selectionBounds: DateRange
    ) {
        // If any fragment already exists under this tag, the elvis short-circuits and no second
        // picker is built. The month picker uses the same tag, so only one of the two pickers can
        // be open at a time.
        supportFragmentManager.findFragmentByTag("tag_date_picker")
            ?: MaterialDatePicker.Builder.dateRangePicker()
                .apply {
                    // The start and end bounds limit which months can be paged to, and the
                    // validator limits which days can be picked; both come from selectionBounds.
                    val validator = DateRangeValidator(
                        selectionBounds.lowerBound,
                        selectionBounds.upperBound
                    )
                    // The picker opens on the month of the current selection's end, so the most
                    // recent picked day is in view.
                    val constraints = CalendarConstraints.Builder()
                        .setStart(selectionBounds.lowerBound)
                        .setEnd(selectionBounds.upperBound)
                        .setOpenAt(currentSelection.upperBound)
                        .setValidator(validator)
                        .build()
                    setTitleText(pickerTitle)
                    setCalendarConstraints(constraints)
                    // The current range is preselected, so confirming without changes returns the
                    // same range.
                    setSelection(
                        Pair(
                            currentSelection.lowerBound,
                            currentSelection.upperBound
                        )
                    )
                    setTheme(com.nordetia.android.R.style.NectarCalendarDatePickerTheme)
                }
                .build()
                .apply {
                    addOnPositiveButtonClickListener {
                        // Both ends must be chosen. A selection with a missing end is ignored, and
                        // the view model is not called.
                        if (it.first != null && it.second != null) {
                            // The picker reports each chosen day as UTC midnight in milliseconds,
                            // so the calendar is read in UTC to get that same day back.
                            // Calendar.MONTH counts from zero, so January's 0 becomes 1 in
                            // DateData.
                            val start =
                                Calendar.getInstance(TimeZone.getTimeZone("UTC")).also { calendar ->
                                    calendar.timeInMillis = it.first
                                }
                            val end =
                                Calendar.getInstance(TimeZone.getTimeZone("UTC")).also { calendar ->
                                    calendar.timeInMillis = it.second
                                }
                            (
                                DateData(
                                        start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1,
                                        start.get(Calendar.DAY_OF_MONTH)
                                    ) to
                                    DateData(
                                        end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1,
                                        end.get(Calendar.DAY_OF_MONTH)
                                    )
                                )
                                .let { range ->
                                    viewModel.onClickDateCustomRange(range.first, range.second)
                                }
                        }
                    }
                    // Shown under the shared tag that the lookup above checks.
                    show(supportFragmentManager, "tag_date_picker")
                }
    }

    private fun openMonthDateRangePicker(
        @StringRes pickerTitle: Int,
        currentSelection: DateRange,
        selectionBounds: DateRange
    ) {
        // Works like the day picker but uses a month range selector. It shares the day picker's
        // tag, so an open day picker also blocks this one.
        supportFragmentManager.findFragmentByTag("tag_date_picker")
            ?: MaterialDatePicker.Builder.customDatePicker(MonthRangeDateSelector(upperBoundIsToday = true))
                .apply {
                    val validator = DateRangeValidator(
                        selectionBounds.lowerBound,
                        selectionBounds.upperBound
                    )
                    // Unlike the day picker, this one opens on the month of the selection's start.
                    val constraints = CalendarConstraints.Builder()
                        .setStart(selectionBounds.lowerBound)
                        .setEnd(selectionBounds.upperBound)
                        .setOpenAt(currentSelection.lowerBound)
                        .setValidator(validator)
                        .build()

                    setTitleText(pickerTitle)
                    setCalendarConstraints(constraints)
                    setSelection(
                        Pair(
                            currentSelection.lowerBound,
                            currentSelection.upperBound
                        )
                    )
                    setTheme(com.nordetia.android.R.style.NectarCalendarDatePickerTheme)
                }
                .build()
                .apply {
                    // The result is turned into DateData exactly as in the day picker, with the
                    // same UTC reading and the same shift from zero-based months.
                    addOnPositiveButtonClickListener {
                        if (it.first != null && it.second != null) {
                            val start =
                                Calendar.getInstance(TimeZone.getTimeZone("UTC")).also { calendar ->
                                    calendar.timeInMillis = it.first
                                }
                            val end =
                                Calendar.getInstance(TimeZone.getTimeZone("UTC")).also { calendar ->
                                    calendar.timeInMillis = it.second
                                }
                            (
                                DateData(
                                        start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1,
                                        start.get(Calendar.DAY_OF_MONTH)
                                    ) to
                                    DateData(
                                        end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1,
                                        end.get(Calendar.DAY_OF_MONTH)
                                    )
                                )
                                .let { range ->
                                    viewModel.onClickDateCustomRange(range.first, range.second)
                                }
                        }
                    }
                    show(supportFragmentManager, "tag_date_picker")
                }
    }

    /**
     * While a PDF is being generated, the button is disabled, relabelled and dimmed, so it cannot
     * send another request until the flag turns false.
     */
    private fun setupGeneratingPDFState(isGeneratingPDF: Boolean) {
        with(binding.viewReportFab) {
            if (isGeneratingPDF) {
                isEnabled = false
                setText(com.nordetia.android.R.string.generating_ellipses)
                alpha = 0.4f
            } else {
                isEnabled = true
                setText(com.nordetia.android.R.string.view_report)
                alpha = 1.0f
            }
        }
    }

    /**
     * Each filter sheet has its own tag. An existing sheet under that tag blocks a second one;
     * otherwise a new sheet is built from the filter state and shown.
     */
    private fun openFilter(filterType: ReportFilter.ContentTypes) {
        supportFragmentManager.findFragmentByTag("report_filter_content_types")
            ?: ReportFilterContentTypesFragment
                .getInstance(filterType)
                .show(supportFragmentManager, "report_filter_content_types")
    }

    /**
     * The tag string appears twice, and both copies must stay equal; otherwise the lookup would
     * never find the sheet that was shown.
     */
    private fun openFilter(filterType: ReportFilter.MessageTypes) {
        supportFragmentManager.findFragmentByTag("report_filter_message_types")
            ?: ReportFilterMessageTypesFragment
                .getInstance(filterType)
                .show(supportFragmentManager, "report_filter_message_types")
    }

    private fun openFilter(filterType: ReportFilter.Sort) {
        supportFragmentManager.findFragmentByTag("report_filter_sort_view")
            ?: ReportFilterSortFragment
                .getInstance(filterType)
                .show(supportFragmentManager, "report_filter_sort_view")
    }

    private fun openFilter(filterType: ReportFilter.Profiles) {
        supportFragmentManager.findFragmentByTag("report_filter_profiles")
            ?: ReportFilterProfilesFragment
                .getInstance(filterType)
                .show(supportFragmentManager, "report_filter_profiles")
    }

    private fun openFilter(filterType: ReportFilter.Sources) {
        supportFragmentManager.findFragmentByTag("report_filter_sources")
            ?: ReportFilterSourcesFragment
                .getInstance(filterType)
                .show(supportFragmentManager, "report_filter_sources")
    }

    private fun openFilter(filterType: ReportFilter.PostTypes) {
        supportFragmentManager.findFragmentByTag("report_filter_post_types_view")
            ?: ReportFilterPostTypesFragment
                .getInstance(filterType)
                .show(supportFragmentManager, "report_filter_post_types_view")
    }

    private fun openFilter(filterType: ReportFilter.InboxActions) {
        supportFragmentManager.findFragmentByTag("report_filter_inbox_actions_view")
            ?: ReportFilterInboxActionsFragment
                .getInstance(filterType)
                .show(supportFragmentManager, "report_filter_inbox_actions_view")
    }

    private fun openFilter(filterType: ReportFilter.PublishedStatus) {
        supportFragmentManager.findFragmentByTag("report_filter_published_status_view")
            ?: ReportFilterPublishedStatusFragment
                .getInstance(filterType)
                .show(supportFragmentManager, "report_filter_published_status_view")
    }

    private fun openFilter(filterType: ReportFilter.Tags) {
        // The result listener is registered before the sheet is shown so that the "selectTags"
        // result reaches the view model. Registering again for the same key replaces the earlier
        // listener, so opening the sheet repeatedly does not stack listeners.
        supportFragmentManager.setFragmentResultListener("selectTags", this) { _, bundle ->
            bundle.getIntArray("selectedIds")?.let { selectedTagIds ->
                val showUntaggedMessages = bundle.getBoolean("showUntaggedMessages")
                // A missing boolean key reads as false, and a result without "selectedIds" has
                // already been dropped by the let above.
                val matchAll = bundle.getBoolean("matchAll")
                viewModel.onTagIdsSet(
                    selectedTagIds = selectedTagIds.toSet(),
                    showUntagged = showUntaggedMessages,
                    matchAll = matchAll
                )
            }
        }

        // Unlike the other filters, there is no tag lookup here. The sheet is seeded with the
        // current tag ids and the match-all and untagged states, and archived tags are listed.
        TaggingBottomSheetDialogFragment.showFragment(
            manager = supportFragmentManager,
            selectedTagIds = filterType.selectedTags.map { tag -> tag.id }.toSet(),
            option = TaggingOption.FilterWithArchived,
            matchAllTags = filterType.selectedMatchAllState,
            showArchivedTags = true,
            hideShowUntaggedMessages = false,
            showUntaggedMessages = filterType.selectedShowUntaggedState
        )
    }

    private fun openFilter(filterType: ReportFilter.TeamMembers) {
        supportFragmentManager.findFragmentByTag("report_filter_team_members_fragment")
            ?: ReportFilterTeamMembersFragment
                .getInstance(filterType)
                .show(supportFragmentManager, "report_filter_team_members_fragment")
    }
}
