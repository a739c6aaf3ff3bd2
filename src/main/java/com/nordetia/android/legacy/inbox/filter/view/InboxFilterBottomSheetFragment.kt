/*
 * Hosts the inbox filter pages inside a bottom sheet. It starts on a digest page in a child
 * container and swaps in detail pages whenever the view model's selected nav item changes. Toolbar
 * taps go to the view model as back and confirm calls. The view model answers with one-shot UI
 * events handled here: dismiss the sheet, pop one page, show an error dialog, or open a date range
 * picker whose result goes back to the view model. Tags take a separate path: a tagging sheet on
 * the activity's fragment manager, with the choices returned through a fragment result keyed
 * "selectTags".
 */
package com.nordetia.android.legacy.inbox.filter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.FilterBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.time.DatePickerFactory
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.common.views.DialogFactory
import com.nordetia.android.legacy.extensions.addOnBackStackWithAnimations
import com.nordetia.android.legacy.fragments.AnalyticsFragment
import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.InboxFilterKeywordsFragment
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestFragment
import com.nordetia.android.legacy.inbox.filter.view.inboxview.InboxViewFilterFragment
import com.nordetia.android.legacy.inbox.filter.view.messagetype.InboxFilterMessageTypesFragment
import com.nordetia.android.legacy.inbox.filter.view.networks.InboxFilterNetworksFragment
import com.nordetia.android.legacy.inbox.filter.view.sort.InboxFilterSortByFragment
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeFragment
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.inbox.filter.view.uievent.InboxFilterNavItem
import com.nordetia.android.legacy.inbox.filter.view.uievent.InboxFilterUIEvent
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.legacy.util.ProfileSupportDialog
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import javax.inject.Inject

@AndroidEntryPoint
class InboxFilterBottomSheetFragment : Hilt_InboxFilterBottomSheetFragment() {

    /**
     * Created with viewModels(), so the view model is scoped to this fragment and outlives view
     * recreation. Both observers and every toolbar listener talk to this one instance.
     */
    private val filterViewModel: InboxFilterViewModel by viewModels()

    @Inject
    lateinit var datePickerFactory: DatePickerFactory

    @Inject
    lateinit var dialogFactory: DialogFactory

    /**
     * Holds the binding only between onCreateView and onDestroyView. Reading binding outside that
     * window throws, because of the !! on the backing field.
     */
    private var _binding: FilterBottomSheetFragmentBinding? = null
    private val binding: FilterBottomSheetFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FilterBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while it stays alive without a view.
        _binding = null
    }

    private fun setup() {
        // Observers are registered before the first page is added, so no event or nav item is
        // missed while the initial page is set up.
        setupObservers()

        binding.filterToolbar.setStartIconClickListener {
            filterViewModel.onClickBack()
        }
        binding.filterToolbar.setEndIconVisible(true)
        binding.filterToolbar.setEndIconClickListener {
            filterViewModel.onClickConfirm()
        }

        // After recreation the child manager restores its fragments, so the digest is added only
        // when no fragment with its tag exists. The digest is not put on the back stack, which
        // makes a count of zero mean the digest is showing.
        if (childFragmentManager.findFragmentByTag("inbox_filter_digest_fragment") == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, InboxFilterDigestFragment(), "inbox_filter_digest_fragment")
                .commit()
        }
    }

    private fun setupObservers() {
        filterViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is InboxFilterUIEvent.DismissFilter -> {
                    dismiss()
                }
                is InboxFilterUIEvent.NavigateBackOnce -> {
                    // Popping lands one page back, then the title and start icon are reset to the
                    // top-level look.
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                        binding.filterToolbar.setTitle(R.string.filters)
                        binding.filterToolbar.setStartIconVisible(false)
                    } else {
                        // Digest if backstack is 0
                        dismiss()
                    }
                }
                is InboxFilterUIEvent.DisplayInactiveProfileErrorDialog ->
                    ProfileSupportDialog.showDialog(event.networkName, requireActivity())
                is InboxFilterUIEvent.DisplayInstagramHashtagErrorDialog ->
                    dialogFactory.showInstagramHashtagKeywordDialog()
                is InboxFilterUIEvent.ShowDateRangePicker -> {
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    val currentRange: DateRange = event.currentRange
                    // The picker may only span from the all-time filter's lower bound up to the
                    // current instant, taken as UTC milliseconds.
                    val maxAllowedEndTimeRange =
                        DateRange(
                            // Earliest allowed visible message date
                            TimeRangeFilter.AllTime()
                                .dateRange.lowerBound,
                            // Latest allowed visible message date
                            DateTime.now(DateTimeZone.UTC).millis
                        )
                    // The shared TAG_DATE_PICKER tag stops a second picker from stacking if the
                    // event fires again while one is still open.
                    if (supportFragmentManager.findFragmentByTag(TAG_DATE_PICKER) == null) {
                        // The range the user chooses goes straight to setCustomDateRange. This
                        // fragment keeps no copy of it.
                        datePickerFactory.getEngagementDatePicker(
                            currentRange,
                            maxAllowedEndTimeRange
                        ) { dateRange ->
                            filterViewModel.setCustomDateRange(dateRange)
                        }.show(
                            supportFragmentManager, TAG_DATE_PICKER
                        )
                    }
                }
                else -> { // no-op
                }
            }
        }
        )
        // This is plain LiveData rather than an event wrapper, so a new view observer receives the
        // last selected item again. The guards before each page or sheet is shown exist because of
        // that replay.
        filterViewModel.selectedNavItemLiveData.observe(
            viewLifecycleOwner
        ) { navItem ->
            val navigateInto: AnalyticsFragment
            if (navItem is InboxFilterNavItem.Tags) {
                // handle tags using the TaggingBottomSheetDialogFragment
                val enabledTags = navItem.enabledTags.map { it.id }.toSet()
                // Booleans absent from the result bundle read as false. If "selectedIds" is
                // missing, the whole result is ignored. For example, a bundle with ids [3, 7] and
                // only "matchAll" set calls onTagIdsSet with {3, 7}, showUntagged false, matchAll
                // true, saved false.
                setFragmentResultListener("selectTags") { _, bundle ->
                    val selectedIds = bundle.getIntArray(
                        "selectedIds"
                    )?.toSet()
                    val matchAll =
                        bundle.getBoolean("matchAll")
                    val showUntaggedMessages =
                        bundle.getBoolean("showUntaggedMessages")
                    val dialogSaved =
                        bundle.getBoolean("dialogSaved")

                    selectedIds?.let {
                        filterViewModel.onTagIdsSet(
                            selectedIds, showUntaggedMessages, matchAll, dialogSaved
                        )
                    }
                }
                val supportFragmentManager = requireActivity().supportFragmentManager
                // A tagging sheet restored after recreation stays; the replayed item shows no second one.
                if (supportFragmentManager.fragments.none { it is TaggingBottomSheetDialogFragment }) {
                    TaggingBottomSheetDialogFragment.showFragment(
                        manager = supportFragmentManager,
                        selectedTagIds = enabledTags,
                        option = TaggingOption.Filter,
                        matchAllTags = navItem.matchAll,
                        showUntaggedMessages = navItem.showUntagged
                    )
                }
            } else {
                // Digest and any item without its own case both fall to the else branch and map to
                // a fresh digest page.
                navigateInto = when (navItem) {
                    is InboxFilterNavItem.InboxViews -> {
                        InboxViewFilterFragment()
                    }
                    is InboxFilterNavItem.SortBy -> {
                        InboxFilterSortByFragment()
                    }
                    is InboxFilterNavItem.TimeRange -> {
                        InboxFilterTimeRangeFragment()
                    }
                    is InboxFilterNavItem.Networks -> {
                        InboxFilterNetworksFragment()
                    }
                    is InboxFilterNavItem.MessageTypes -> {
                        InboxFilterMessageTypesFragment()
                    }
                    is InboxFilterNavItem.Keywords -> {
                        InboxFilterKeywordsFragment()
                    }
                    else -> InboxFilterDigestFragment()
                }
                // Show the backbutton on all except Digest
                if (navItem !is InboxFilterNavItem.Digest) {
                    // Detail pages get a left arrow so the user can return to the digest.
                    binding.filterToolbar.setStartIcon(R.drawable.ic_arrow_left)
                } else {
                    binding.filterToolbar.setStartIconVisible(false)
                }
                // Each nav item supplies its own title resource, so the toolbar always names the
                // page being shown.
                binding.filterToolbar.setTitle(navItem.titleResId)
                // Every navigation, including Digest through the else branch, replaces the
                // container and pushes onto the back stack, so choosing Digest here also adds a
                // back-stack entry; a page restored after recreation and replayed stays in place.
                if (childFragmentManager.findFragmentById(R.id.container)?.javaClass != navigateInto.javaClass) {
                    childFragmentManager.addOnBackStackWithAnimations({
                        replace(R.id.container, navigateInto)
                            .addToBackStack(null)
                    }, "")
                }
            }
        }
    }

    companion object {

        const val TAG = "inbox_filter_fragment"
    }
}

/**
 * The same tag is used both to look up an open picker and to show a new one, so the duplicate
 * check matches the picker this file creates.
 */
private const val TAG_DATE_PICKER = "tag_date_picker"
