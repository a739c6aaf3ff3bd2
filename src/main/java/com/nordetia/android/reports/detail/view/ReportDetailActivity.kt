/*
 * Shows the detail screen for one report. The Report arrives as an Intent extra built by getIntent
 * and is passed to the view model, whose LiveData streams then drive everything on screen. Groupie
 * items fill a RecyclerView, and activity range labels fill an ArrayAdapter that a popup also
 * uses. One-shot UI events open date pickers, filter bottom sheets, a PDF viewer or a snackbar.
 * User choices go back through view model callbacks such as onClickDateActivityRange,
 * onClickDateCustomRange and onTagsAdded, and setup must wire the list, view model, toolbar and
 * observers in that order.
 */
package com.nordetia.android.reports.detail.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.models.Tag
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypesFragment
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypesFragment
import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypesFragment
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfilesFragment
import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworksFragment
import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersFragment
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModel
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.tagging.v2.common.view.TaggableFilterView
import com.nordetia.android.tagging.v2.selectable.view.TagSelectionBottomSheetFragment
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.babylon.components.view.datepicker.MonthRangeDateSelector
import com.nordetia.babylon.components.view.datepicker.validator.DateRangeValidator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Intent extra key under which onCreate reads the Report to display.
 */
private const val EXTRA_REPORT = "extra_report"

/**
 * One fragment tag shared by both date pickers, so at most one picker of either kind is on screen
 * at a time.
 */
private const val TAG_DATE_PICKER = "tag_date_picker"

/**
 * Implementing TaggableFilterView adds onTagsUpdated, which forwards tag changes to the view
 * model.
 */
class ReportDetailActivity : SproutBaseActivity(), TaggableFilterView {

    /**
     * Created lazily on first access with viewModelFactory and kept in this activity's
     * ViewModelStore, so it survives configuration changes; the declared interface type keeps the
     * rest of the activity off the Impl class.
     */
    private val viewModel: ReportDetailViewModel by viewModels<ReportDetailViewModelImpl> { viewModelFactory }

    /**
     * Attached to the single RecyclerView in setup; a LayoutManager instance can serve only one
     * RecyclerView at a time.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var reportDetailAdapter: GroupAdapter<GroupieViewHolder>

    @Inject
    lateinit var messageStreamFooterItemDecorator: MessageStreamFooterItemDecorator

    /**
     * Holds the localized activity range labels; the activityRangesLiveData observer refills it
     * and the range popup reads from it, so popup positions follow the order of the view model's
     * latest range list.
     */
    @Inject
    lateinit var activityRangeAdapter: ArrayAdapter<String>

    @Inject
    lateinit var activityRangePickerFactory: ListPopupWindowFactory<String>

    /**
     * Returns the runtime simple class name, for example "ReportDetailActivity", not a localized
     * title.
     */
    override fun getScreenTitle(): String {
        return this.javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_detail_activity)

        // Without a Report extra there is nothing to show, so the screen closes at once; setup
        // returns Unit, never null, so finish runs only when the extra is missing.
        intent.getParcelableExtra<Report>(EXTRA_REPORT)?.let {
            setup(it)
        } ?: finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in setupToolbar behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The list is wired before the view model receives the report, so the adapter is in place when
     * items arrive; the toolbar becomes the action bar before observers are registered, because
     * the title observer writes through supportActionBar.
     */
    private fun setup(report: Report) {
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = reportDetailAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(messageStreamFooterItemDecorator)
            // The list's own size does not depend on its content, so RecyclerView can skip a full
            // relayout when items change.
            setHasFixedSize(true)
        }

        viewModel.setup(report)
        setupToolbar()
        setupObservers()
        // Taps only notify the view model; any visible result comes back through the observers
        // registered in setupObservers.
        findViewById<ExtendedFloatingActionButton>(R.id.view_report_fab).setOnClickListener {
            viewModel.onClickViewReport()
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so updates arrive only while it is
     * started and stop when it is destroyed.
     */
    private fun setupObservers() {
        viewModel.activityRangesLiveData.observe(this) { activityRanges ->
            with(activityRangeAdapter) {
                // Clearing first keeps the adapter in step with the latest list only; each range's
                // name is a string resource id resolved here, so three ranges give popup positions
                // 0 to 2 in the same order.
                clear()
                activityRanges.forEach { activityRange ->
                    add(getString(activityRange.name))
                }
            }
        }

        viewModel.toolbarTitleLiveData.observe(this) { title ->
            supportActionBar?.let {
                // Sets the action bar text from the title field of the emitted value; the action
                // bar already exists because setupToolbar ran first.
                it.title = title.title
            }
        }

        viewModel.groupieItemsLiveData.observe(this) { items ->
            reportDetailAdapter.updateAsync(items)
        }

        viewModel.generatingPDFLoadingStateLiveData.observe(this) { isGeneratingPDF ->
            setupGeneratingPDFState(isGeneratingPDF)
        }

        viewModel.uiEventLiveData.observe(this, EventObserver { event ->
            when (event) {
                is ReportDetailUIEvent.OpenActivityRangeDropdown -> {
                    openActivityRangePicker(event.clickedView)
                }
                is ReportDetailUIEvent.OpenDateRangePicker -> {
                    openDateRangePicker(
                        event.pickerTitle,
                        event.currentSelection,
                        event.selectionBounds
                    )
                }
                is ReportDetailUIEvent.OpenMonthlyDateRangePicker -> {
                    openMonthDateRangePicker(
                        event.pickerTitle,
                        event.currentSelection,
                        event.selectionBounds
                    )
                }
                is ReportDetailUIEvent.OpenFilter -> {
                    // Every branch makes the same call because the smart cast to each subtype
                    // selects the matching openFilter overload at compile time; a new ReportFilter
                    // subtype needs its own branch and overload here.
                    when (event.reportFilter) {
                        is ReportFilter.ContentTypes -> {
                            openFilter(event.reportFilter)
                        }
                        is ReportFilter.MessageTypes -> {
                            openFilter(event.reportFilter)
                        }
                        is ReportFilter.SocialNetworks -> {
                            openFilter(event.reportFilter)
                        }
                        is ReportFilter.Profiles -> {
                            openFilter(event.reportFilter)
                        }
                        is ReportFilter.PostTypes -> {
                            openFilter(event.reportFilter)
                        }
                        is ReportFilter.Tags -> {
                            openFilter(event.reportFilter)
                        }
                        is ReportFilter.TeamMembers -> {
                            openFilter(event.reportFilter)
                        }
                    }
                }
                is ReportDetailUIEvent.OpenPdf -> {
                    try {
                        // Setting the PDF MIME type limits the intent to apps that declare they
                        // can open PDFs.
                        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(
                            Uri.parse(event.pdfUrl),
                            "application/pdf"
                        )
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No PDF viewer available, open the URL with any handler instead
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(event.pdfUrl)
                        )
                        startActivity(intent)
                    }
                }
                is ReportDetailUIEvent.ShowErrorMessage -> {
                    // errorMessage is a string resource id.
                    SproutSnackbar.showWithFallback(this, event.errorMessage)
                }
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.let {
            // Shows the up arrow, whose clicks onOptionsItemSelected routes to onBackPressed.
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The popup is anchored to the view that raised the event. A click reports the row position
     * and then closes the popup, so tapping the second label calls onClickDateActivityRange(1).
     */
    private fun openActivityRangePicker(clickedView: View) {
        activityRangePickerFactory.get(activityRangeAdapter, "")
            .apply {
                anchorView = clickedView
                setOnItemClickListener { _, _, position, _ ->
                    viewModel.onClickDateActivityRange(position)
                    dismiss()
                }
                show()
            }
    }

    private fun openDateRangePicker(
        pickerTitle: Int,
        currentSelection: DateRange,
        selectionBounds: DateRange
    ) {
        // The tag lookup drops repeat requests, such as a double tap, while a picker is showing or
        // has been restored by the FragmentManager.
        if (supportFragmentManager.findFragmentByTag(TAG_DATE_PICKER) != null) return

        val datePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()

        val dateRangeValidator = DateRangeValidator(
            selectionBounds.lowerBound,
            selectionBounds.upperBound
        )

        // Start and end limit the months the calendar shows, the validator limits which days can
        // be picked, and the calendar opens on the month of the current range's end.
        val calendarConstraints = CalendarConstraints.Builder()
            .setStart(selectionBounds.lowerBound)
            .setEnd(selectionBounds.upperBound)
            .setOpenAt(currentSelection.upperBound)
            .setValidator(dateRangeValidator)
            .build()

        with(datePickerBuilder) {
            setTitleText(pickerTitle)
            setCalendarConstraints(calendarConstraints)
            // Pre-fills the picker with the range already in effect, so confirming without changes
            // sends that same range back.
            setSelection(Pair.create(currentSelection.lowerBound, currentSelection.upperBound))
            setTheme(R.style.NectarCalendarDatePickerTheme)
        }

        datePickerBuilder.build().apply {
            addOnPositiveButtonClickListener {
                // Either end of the selection may be null; the click is then ignored and the view
                // model is not told anything.
                val startDate = it.first ?: return@addOnPositiveButtonClickListener
                val endDate = it.second ?: return@addOnPositiveButtonClickListener

                // MaterialDatePicker reports selections as milliseconds at UTC midnight, so
                // reading them in UTC keeps the picked day; a local zone behind UTC would read the
                // previous day.
                val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    timeInMillis = startDate
                }

                val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    timeInMillis = endDate
                }

                // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; March, returned as 2,
                // is stored as 3.
                val startDateData = ReportDetailViewModel.DateData(
                    startCalendar.get(Calendar.YEAR),
                    startCalendar.get(Calendar.MONTH) + 1,
                    startCalendar.get(Calendar.DAY_OF_MONTH)
                )

                val endDateData = ReportDetailViewModel.DateData(
                    endCalendar.get(Calendar.YEAR),
                    endCalendar.get(Calendar.MONTH) + 1,
                    endCalendar.get(Calendar.DAY_OF_MONTH)
                )

                viewModel.onClickDateCustomRange(startDateData, endDateData)
            }
        }.also {
            // Showing under TAG_DATE_PICKER is what lets the guard at the top find this picker
            // later.
            it.show(supportFragmentManager, TAG_DATE_PICKER)
        }
    }

    /**
     * Same flow as openDateRangePicker, but built on MonthRangeDateSelector and opened at the
     * month of the current range's start instead of its end.
     */
    private fun openMonthDateRangePicker(
        pickerTitle: Int,
        currentSelection: DateRange,
        selectionBounds: DateRange
    ) {
        if (supportFragmentManager.findFragmentByTag(TAG_DATE_PICKER) != null) return

        val datePickerBuilder = MaterialDatePicker.Builder.customDatePicker(MonthRangeDateSelector(true))

        val dateRangeValidator = DateRangeValidator(
            selectionBounds.lowerBound,
            selectionBounds.upperBound
        )

        val calendarConstraints = CalendarConstraints.Builder()
            .setStart(selectionBounds.lowerBound)
            .setEnd(selectionBounds.upperBound)
            .setOpenAt(currentSelection.lowerBound)
            .setValidator(dateRangeValidator)
            .build()

        with(datePickerBuilder) {
            setTitleText(pickerTitle)
            setCalendarConstraints(calendarConstraints)
            setSelection(Pair.create(currentSelection.lowerBound, currentSelection.upperBound))
            setTheme(R.style.NectarCalendarDatePickerTheme)
        }

        datePickerBuilder.build().apply {
            addOnPositiveButtonClickListener {
                val startDate = it.first ?: return@addOnPositiveButtonClickListener
                val endDate = it.second ?: return@addOnPositiveButtonClickListener

                // Same UTC reading and zero-based month conversion as in openDateRangePicker, so
                // both pickers send the view model identical DateData shapes.
                val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    timeInMillis = startDate
                }

                val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    timeInMillis = endDate
                }

                val startDateData = ReportDetailViewModel.DateData(
                    startCalendar.get(Calendar.YEAR),
                    startCalendar.get(Calendar.MONTH) + 1,
                    startCalendar.get(Calendar.DAY_OF_MONTH)
                )

                val endDateData = ReportDetailViewModel.DateData(
                    endCalendar.get(Calendar.YEAR),
                    endCalendar.get(Calendar.MONTH) + 1,
                    endCalendar.get(Calendar.DAY_OF_MONTH)
                )

                viewModel.onClickDateCustomRange(startDateData, endDateData)
            }
        }.also {
            it.show(supportFragmentManager, TAG_DATE_PICKER)
        }
    }

    /**
     * While true, the FAB is disabled, dimmed to 40% opacity and shows the generating text, so
     * onClickViewReport cannot fire again; false restores the view report label, full opacity and
     * clicks.
     */
    private fun setupGeneratingPDFState(isGeneratingPDF: Boolean) {
        (findViewById<ExtendedFloatingActionButton>(R.id.view_report_fab)).apply {
            if (isGeneratingPDF) {
                isEnabled = false
                setText(R.string.generating_ellipses)
                alpha = 0.4f
            } else {
                isEnabled = true
                setText(R.string.view_report)
                alpha = 1f
            }
        }
    }

    /**
     * Each filter opener returns early when its own tag is already present, so there is at most
     * one sheet per filter type.
     */
    private fun openFilter(filterType: ReportFilter.ContentTypes) {
        if (supportFragmentManager.findFragmentByTag(TAG_CONTENT_TYPES_BOTTOM_SHEET) != null) return

        ReportFilterContentTypesFragment.getInstance(filterType)
            .show(supportFragmentManager, TAG_CONTENT_TYPES_BOTTOM_SHEET)
    }

    private fun openFilter(filterType: ReportFilter.MessageTypes) {
        if (supportFragmentManager.findFragmentByTag(TAG_MESSAGE_TYPES_BOTTOM_SHEET) != null) return

        ReportFilterMessageTypesFragment.getInstance(filterType)
            .show(supportFragmentManager, TAG_MESSAGE_TYPES_BOTTOM_SHEET)
    }

    private fun openFilter(filterType: ReportFilter.SocialNetworks) {
        if (supportFragmentManager.findFragmentByTag(TAG_SOCIAL_NETWORKS_BOTTOM_SHEET) != null) return

        ReportFilterSocialNetworksFragment.getInstance(filterType)
            .show(supportFragmentManager, TAG_SOCIAL_NETWORKS_BOTTOM_SHEET)
    }

    private fun openFilter(filterType: ReportFilter.Profiles) {
        if (supportFragmentManager.findFragmentByTag(TAG_PROFILES_BOTTOM_SHEET) != null) return

        ReportFilterProfilesFragment.getInstance(filterType)
            .show(supportFragmentManager, TAG_PROFILES_BOTTOM_SHEET)
    }

    private fun openFilter(filterType: ReportFilter.PostTypes) {
        if (supportFragmentManager.findFragmentByTag(TAG_POST_TYPES_BOTTOM_SHEET) != null) return

        ReportFilterPostTypesFragment.getInstance(filterType)
            .show(supportFragmentManager, TAG_POST_TYPES_BOTTOM_SHEET)
    }

    private fun openFilter(filterType: ReportFilter.Tags)  {
        if (supportFragmentManager.findFragmentByTag(TAG_SELECTION_FRAGMENT) != null) return

        // Opens the tag selection sheet with the tags already selected and the current match-all
        // state from the filter.
        TagSelectionBottomSheetFragment.getInstance(
            filterType.selectedTags,
            selectedMatchAllState = filterType.selectedMatchAllState
        ).show(
            supportFragmentManager,
            TAG_SELECTION_FRAGMENT
        )
    }

    private fun openFilter(filterType: ReportFilter.TeamMembers)  {
        if (supportFragmentManager.findFragmentByTag(TAG_TEAM_MEMBERS_BOTTOM_SHEET) != null) return

        ReportFilterTeamMembersFragment.getInstance(filterType)
            .show(supportFragmentManager, TAG_TEAM_MEMBERS_BOTTOM_SHEET)
    }

    override fun onTagsUpdated(
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>,
        matchAll: Boolean
    ) {
        // Converting to a Set collapses duplicate tags before they reach the view model together
        // with the match-all flag.
        viewModel.onTagsAdded(addedTags.toSet(), matchAll)
    }

    /**
     * Fragment tags that the openFilter and date picker guards look up to find a sheet that is
     * already shown.
     */
    companion object {
        private const val EXTRA_REPORT = "extra_report"
        private const val TAG_DATE_PICKER = "tag_date_picker"
        private const val TAG_CONTENT_TYPES_BOTTOM_SHEET = "report_filter_content_types"
        private const val TAG_MESSAGE_TYPES_BOTTOM_SHEET = "report_filter_message_types"
        private const val TAG_SOCIAL_NETWORKS_BOTTOM_SHEET = "report_filter_social_networks"
        private const val TAG_PROFILES_BOTTOM_SHEET = "report_filter_profiles"
        private const val TAG_POST_TYPES_BOTTOM_SHEET = "report_filter_post_types_view"
        private const val TAG_SELECTION_FRAGMENT = "tag_selection_fragment"
        private const val TAG_TEAM_MEMBERS_BOTTOM_SHEET = "report_filter_team_members_fragment"

        @JvmStatic
        fun getIntent(origin: Context, report: Report): Intent =
            Intent(origin, ReportDetailActivity::class.java)
                .putExtra(EXTRA_REPORT, report)

    }
}
