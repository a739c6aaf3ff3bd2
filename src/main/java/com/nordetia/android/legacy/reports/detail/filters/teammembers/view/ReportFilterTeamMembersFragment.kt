/*
 * Shows a full-screen bottom sheet where the user picks team members, or authors, for a report
 * filter. The filter arrives as a parcelable argument written by getInstance. onViewCreated reads
 * it, and setup wires the adapter, search bar, toolbar and list before passing the filter to the
 * view model. Row taps, search text, the no-author switch, bulk selection and the confirm icon all
 * go to the view model. The view model sends back chips, row states, the switch state and a
 * dismiss event through LiveData observed on the view lifecycle.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.ReportFilterTeamMembersViewBinding
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.teammembers.view.recyclerview.ReportFilterTeamMembersAdapter
import com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel.ReportFilterTeamMembersViewModel
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

private const val POPUP_MENU_WIDTH: Float = 175.0f

/**
 * Argument key for the filter; getInstance and onViewCreated use the same string as a literal.
 */
private const val EXTRA_REPORT_FILTER = "extra_report_filter"

@AndroidEntryPoint
class ReportFilterTeamMembersFragment : Hilt_ReportFilterTeamMembersFragment() {

    private var _binding: ReportFilterTeamMembersViewBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ReportFilterTeamMembersViewModel by viewModels()
    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.FULLSCREEN

    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject lateinit var itemDecorator: ListMenuItemDecorator
    @Inject lateinit var teamMembersAdapter: ReportFilterTeamMembersAdapter

    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    private val listPopupMenuFactory by lazy { ListPopupWindowFactory<String>(requireActivity()) }
    /**
     * Holds two entries, select all at position 0 and deselect all at position 1; the click
     * handler matches them by text.
     */
    private val overflowArrayAdapter: ArrayAdapter<String?> by lazy {
        ArrayAdapter<String?>(requireActivity(), android.R.layout.simple_spinner_dropdown_item).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReportFilterTeamMembersViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getParcelable("extra_report_filter") as ReportFilter.TeamMembers?)?.let {
            setup(it)
            // Returning here keeps a valid filter off the error path below.
            return
        }

        // Reached only when the argument is missing, because the nullable cast then yields null
        // and let is skipped; a parcelable of some other type fails at the cast instead.
        Timber.e("Bottom Sheet fragment started with no valid ReportFilter.\nUse the getInstance() function to pass in filter correctly.")
        throw IllegalArgumentException(Unit.toString())
    }

    private fun setup(filterType: ReportFilter.TeamMembers) {
        setupAdapter()
        // Runs before the title is set, so the search bar and the no-author switch are configured
        // from the same filter flag as the title.
        setupSearchBar(filterType = filterType)

        with(binding.filterToolbar) {
            if (filterType.useAuthorVerbiage) {
                setTitle(R.string.authors)
            } else {
                setTitle(R.string.team_members)
            }
            // Tapping the toolbar halts any fling first, so the jump to the top is not undone by
            // momentum.
            setOnClickListener {
                this@ReportFilterTeamMembersFragment.binding.recyclerView.stopScroll()
                this@ReportFilterTeamMembersFragment.binding.recyclerView.scrollToPosition(0)
            }
            setEndIconClickListener {
                viewModel.onClickConfirm()
            }
            // Each overflow tap asks the factory for a popup, anchors it to the tapped view and
            // sizes it, then shows it.
            onClickOverflowMenu = { view ->
                listPopupMenuFactory.get(overflowArrayAdapter, "").apply {
                    anchorView = view
                    width = UIUtils.getUnitInPixels(context, 175f)
                    setOnItemClickListener { _, _, position, _ ->
                        val item = overflowArrayAdapter.getItem(position)
                        // Compared by localized text, so the entries added to overflowArrayAdapter
                        // and these branches must use the same strings.
                        when (item) {
                            getString(R.string.select_all) -> viewModel.onBulkSelect(true)
                            getString(R.string.deselect_all) -> viewModel.onBulkSelect(false)
                            else -> Timber.e("Report Detail Filter Team Members - Invalid Overflow Item: $item")
                        }
                        // The popup closes after any item, including one that matched neither
                        // branch.
                        dismiss()
                    }
                    show()
                }
            }
            toggleHandleBarVisibility(false)
        }

        // Attached after setupAdapter, so the image loader and callbacks exist before the first
        // row binds.
        binding.recyclerView.apply {
            adapter = teamMembersAdapter
            setHasFixedSize(true)
            addItemDecoration(itemDecorator)
        }

        // The view model gets the filter only after the list and toolbar exist, and observers
        // attach right after, so emitted state has views to land on.
        viewModel.setup(filterType)
        setupObservers()
    }

    private fun setupAdapter() {
        teamMembersAdapter.apply {
            // Must be assigned before any row binds, because the adapter's imageLoader is
            // lateinit.
            imageLoader = imageLoaderFactory.from(this@ReportFilterTeamMembersFragment)
            onClick = viewModel::onClick
            onLongClick = viewModel::onLongClick
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Observing on viewLifecycleOwner stops delivery at onDestroyView, when the binding
            // becomes null.
            selectedTeamMembersChipsLiveData.observe(viewLifecycleOwner) {
                binding.filterToolbar.populateChips(it)
            }
            noAuthorLiveData.observe(viewLifecycleOwner) { isSelected ->
                binding.noAuthorSwitch.isSelected = isSelected
            }
            viewStatesLiveData.observe(viewLifecycleOwner) { teamMembers ->
                teamMembersAdapter.submitList(teamMembers)
            }
            uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is ReportDetailFilterUIEvent.Dismiss -> dismiss()
                }
            })
        }
    }

    private fun setupSearchBar(filterType: ReportFilter.TeamMembers) {
        with(binding.filterToolbar) {
            toggleSearchBar(show = true)
        }
        with(binding.noAuthorSwitch) {
            // The no-author switch appears only in author mode; the hint below follows the same
            // flag.
            visibility = if (filterType.useAuthorVerbiage) View.VISIBLE else View.GONE
        }
        binding.filterToolbar.hint = if (filterType.useAuthorVerbiage) getString(R.string.search_authors) else getString(R.string.search_team_members)
        with(binding.filterToolbar) {
            // Every change of query text is forwarded as is; filtering itself happens in the view
            // model.
            onQueryChanged = { queryText ->
                viewModel.filterTeamMembers(query=queryText)
            }
        }
        binding.noAuthorSwitch.setOnClickListener {
            viewModel.toggleNoAuthor()
        }
    }

    companion object {
        /**
         * Builds the fragment with the filter in its arguments, as onViewCreated requires.
         */
        fun getInstance(reportFilter: ReportFilter.TeamMembers): DialogFragment {
            return ReportFilterTeamMembersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_report_filter", reportFilter)
                }
            }
        }

        const val TAG = "report_filter_team_members_fragment"
    }
}
