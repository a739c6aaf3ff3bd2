/*
 * Shows a dialog that lists report filter sources (social network headers with their profiles,
 * brand keyword headers with their keywords, and dividers) and lets the user toggle them.
 * getInstance puts the ReportFilter.Sources in the arguments, and onViewCreated reads it back.
 * setup then wires the injected adapter, item decorator and toolbar, passes the filter to the view
 * model, and starts collecting its flows. Rows flow from viewStatesFlow into the adapter, clicks
 * flow from the adapter to the view model, and a true filterDismissedState closes the dialog.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ReportFilterSourcesViewBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.reports.detail.filters.sources.view.ReportFilterSourceViewState
import com.nordetia.android.legacy.reports.detail.filters.sources.view.recyclerview.ReportFilterSourcesAdapter
import com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.ReportFilterSourcesViewModel
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

private const val EXTRA_SOURCE_FILTER_TYPE = "extra_source_filter_type"

@AndroidEntryPoint
class ReportFilterSourcesFragment: Hilt_ReportFilterSourcesFragment() {

    companion object {
        private const val EXTRA_SOURCE_FILTER_TYPE_KEY = "extra_source_filter_type"
        const val TAG = "report_filter_sources"

        /**
         * Use this instead of the constructor, because onViewCreated throws
         * IllegalArgumentException when the arguments lack the filter under this key.
         */
        @JvmStatic
        fun getInstance(filterType: ReportFilter.Sources): DialogFragment {
            val dialogFragment = ReportFilterSourcesFragment()

            val arguments = Bundle().apply {
                putParcelable(EXTRA_SOURCE_FILTER_TYPE_KEY, filterType)
            }
            dialogFragment.arguments = arguments

            return dialogFragment
        }
    }

    private var _binding: ReportFilterSourcesViewBinding? = null
    /**
     * Non-null view of _binding that is valid only between onCreateView and onDestroyView; reading
     * it outside that window throws a NullPointerException.
     */
    private val binding: ReportFilterSourcesViewBinding get() = _binding!!

    private val viewModel: ReportFilterSourcesViewModel by viewModels()

    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject lateinit var sourcesAdapter: ReportFilterSourcesAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReportFilterSourcesViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filterType = arguments?.getParcelable<ReportFilter.Sources>(EXTRA_SOURCE_FILTER_TYPE_KEY)
            ?: throw IllegalArgumentException("Bottom Sheet fragment started with no valid ReportFilter.Sources.\nUse the getInstance() function to pass in filter correctly.")

        setup(filterType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from keeping a reference to the destroyed
        // view hierarchy.
        _binding = null
    }

    private fun setup(filterType: ReportFilter.Sources) {
        /**
         * Initialize the RecyclerView
         */
        sourcesAdapter.apply {
            // The image loader is built from this fragment and set before the adapter is attached
            // to the list.
            imageLoader = imageLoaderFactory.from(this@ReportFilterSourcesFragment)
        }

        binding.apply {
            recyclerView.apply {
                adapter = sourcesAdapter
                addItemDecoration(itemDecorator)
            }

            filterToolbar.apply {
                setEndIconClickListener { viewModel.onConfirmClicked() }
            }
        }

        // The decorator calls these predicates for each row position. A row counts as first at
        // position 0 or at any header, and as second when it is a profile or keyword directly
        // after a header. It counts as last when the next row is a Divider. For example, rows
        // [header, profile, profile, Divider] make position 0 first, position 1 second and
        // position 2 last.
        itemDecorator.apply {
            isFirstItem = { position ->
                val viewState = sourcesAdapter.getViewState(position)
                position == 0 ||
                        viewState is ReportFilterSourceViewState.SocialNetworkHeaderViewState ||
                        viewState is ReportFilterSourceViewState.BrandKeywordHeaderViewState
            }
            isSecondItem = { position ->
                val viewState = sourcesAdapter.getViewState(position)
                (viewState is ReportFilterSourceViewState.ProfileViewState || viewState is ReportFilterSourceViewState.BrandKeywordViewState) &&
                        sourcesAdapter.getViewState(position - 1).let {
                            it is ReportFilterSourceViewState.SocialNetworkHeaderViewState || it is ReportFilterSourceViewState.BrandKeywordHeaderViewState
                        }
            }
            isLastItem = { position ->
                sourcesAdapter.getViewState(position + 1) is ReportFilterSourceViewState.Divider
            }
        }

        // The callbacks are set before the view model is set up and the flows are collected, so
        // every row the adapter receives already has its click handlers.
        sourcesAdapter.apply {
            onNetworkClicked = viewModel::onNetworkClicked
            onNetworkBulkSelectClicked = viewModel::onNetworkBulkSelectClicked
            onBrandKeywordClicked = viewModel::onBrandKeywordClicked
            onBrandKeywordBulkSelectClicked = viewModel::onBrandKeywordBulkSelectClicked
        }

        viewModel.setup(filterType)

        setupObservers()
    }

    private fun setupObservers() {
        // Both collectors are children of this block, so they pause while the fragment is below
        // STARTED and end when the lifecycle scope is cancelled.
        lifecycleScope.launchWhenStarted {
            viewModel.viewStatesFlow.onEach { viewStates ->
                sourcesAdapter.submitList(viewStates)
            }.launchIn(this)

            viewModel.filterDismissedState.onEach { dismissed ->
                if (dismissed) {
                    dismiss()
                }
            }.launchIn(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
