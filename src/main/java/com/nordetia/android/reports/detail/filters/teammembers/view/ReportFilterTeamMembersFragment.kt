/*
 * Shows a full-height bottom sheet for choosing the team members of a report filter. The filter
 * comes in through the arguments bundle written by getInstance, and onViewCreated wires the search
 * toolbar and list before handing the filter to this fragment's own view model. The view model
 * answers through three LiveData streams: chips for the toolbar, view states for the list adapter,
 * and events. Those events either pass the chosen members to the activity-scoped parent view model
 * or close the sheet.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.reports.detail.filters.teammembers.view.recyclerview.ReportFilterTeamMembersAdapter
import com.nordetia.android.reports.detail.filters.teammembers.viewmodel.ReportFilterTeamMembersViewModel
import com.nordetia.android.reports.detail.filters.teammembers.viewmodel.ReportFilterTeamMembersViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModel
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarSearchView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import timber.log.Timber

class ReportFilterTeamMembersFragment : InjectableBottomSheetDialogFragment() {
    companion object {
        const val TAG = "report_filter_team_members_fragment"
        private const val EXTRA_REPORT_FILTER = "extra_report_filter"

        /**
         * Stores the filter under the same key onViewCreated reads; creating the fragment without
         * it makes onViewCreated throw.
         */
        fun getInstance(reportFilter: ReportFilter.TeamMembers): DialogFragment {
            return ReportFilterTeamMembersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_REPORT_FILTER, reportFilter)
                }
            }
        }
    }

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var teamMembersAdapter: ReportFilterTeamMembersAdapter

    override val layoutResourceId = R.layout.report_filter_team_members_view

    /**
     * Built on first access, because requireActivity only succeeds once the fragment is attached.
     */
    internal val listPopupMenuFactory: ListPopupWindowFactory<String> by lazy {
        ListPopupWindowFactory(requireActivity())
    }

    /**
     * Holds two entries in fixed order: select all first, deselect all second.
     */
    internal val overflowArrayAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(activityContext, android.R.layout.simple_spinner_dropdown_item)
            .apply {
                add(getString(R.string.select_all))
                add(getString(R.string.deselect_all))
            }
    }

    /**
     * Scoped to this fragment, so its state ends with the sheet, while the parent below is scoped
     * to the activity and shared with anything else in it that asks for the same type.
     */
    internal val viewModel: ReportFilterTeamMembersViewModel
            by viewModels<ReportFilterTeamMembersViewModelImpl> { viewModelFactory }

    private val parentViewModel: ReportDetailViewModel
            by activityViewModels<ReportDetailViewModelImpl> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when a filter is present; a missing bundle or filter is logged and then
        // fails the fragment.
        arguments?.getParcelable<ReportFilter.TeamMembers>(EXTRA_REPORT_FILTER)?.let(::setup)
            ?: run {
                Timber.e(
                    "Bottom Sheet fragment started with no valid ReportFilter.\n" +
                            "Use the getInstance() function to pass in filter correctly."
                )
                throw IllegalArgumentException(Unit.toString())
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The behavior is configured only once the dialog is shown, starting expanded.
            setOnShowListener {
                behavior?.let { bottomSheetBehavior ->
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheetBehavior.isHideable = true
                    bottomSheetBehavior.addBottomSheetCallback(
                        object : BottomSheetBehavior.BottomSheetCallback() {
                            // Keep the sheet expanded instead of letting it be dragged
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                        }
                    )
                }
            }
        }
    }

    /**
     * Makes the sheet as tall as the screen, so the expanded state fills the display.
     */
    override fun setupBottomSheetBehavior(view: View) {
        view.layoutParams.height = UIUtils.getScreenHeight(view.context)
    }

    private fun setup(filterType: ReportFilter.TeamMembers) {
        // The adapter gets its image loader and click handlers here, before it is attached to the
        // list and receives data.
        setupAdapter()
        setupSearchBar()

        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).apply {
            // Tapping the toolbar stops any running fling first, since otherwise the fling would
            // keep moving the list after the jump to the top.
            setOnClickListener {
                requireView().findViewById<RecyclerView>(R.id.recycler_view).stopScroll()
                linearLayoutManager.scrollToPosition(0)
            }
            setEndIconClickListener {
                // Confirming only notifies the view model; the resulting selection and dismissal
                // come back as events in setupObservers.
                viewModel.onClickConfirm()
            }
            setOnClickOverflowMenu(
                ReportFilterTeamMembersFragmentSetupInlinedApplyLambda3(this, this@ReportFilterTeamMembersFragment)
            )
            toggleHandleBarVisibility(false)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = teamMembersAdapter
            // Lets RecyclerView skip measuring itself again when item contents change.
            setHasFixedSize(true)
            addItemDecoration(itemDecorator)
        }

        // The view model gets the filter before the observers attach; LiveData delivers its latest
        // value on observe, so whatever setup publishes still reaches the views.
        viewModel.setup(filterType)
        setupObservers()
    }

    private fun setupAdapter() {
        // Ties image loading to this fragment.
        teamMembersAdapter.imageLoader = imageLoaderFactory.from(this)
        teamMembersAdapter.onClick = ReportFilterTeamMembersFragmentSetupAdapterClosure(viewModel)
        teamMembersAdapter.onLongClick = ReportFilterTeamMembersFragmentSetupAdapterClosure2(viewModel)
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no update lands on a dead view.
        viewModel.selectedTeamMembersChipsLiveData.observe(viewLifecycleOwner, Observer { teamMembersChips ->
            requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
                .populateChips(teamMembersChips)
        })
        viewModel.viewStatesLiveData.observe(viewLifecycleOwner, Observer { viewStates ->
            teamMembersAdapter.submitList(viewStates)
        })
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event: ReportFilterTeamMembersUIEvent ->
            when (event) {
                is ReportFilterTeamMembersUIEvent.SetSelectedTeamMembers -> {
                    // The selection is passed to the activity-scoped view model because this
                    // fragment's view model does not outlive the sheet.
                    parentViewModel.select(event.teamMembers)
                }
                is ReportFilterTeamMembersUIEvent.Dismiss -> dismiss()
            }
        })
    }

    private fun setupSearchBar() {
        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).apply {
            toggleSearchBar(true)
            setHint(getString(R.string.search_team_members))
            // Every query change refilters, and the new list arrives through viewStatesLiveData.
            setOnQueryChanged { query ->
                viewModel.filterTeamMembers(query)
            }
        }
    }
}
