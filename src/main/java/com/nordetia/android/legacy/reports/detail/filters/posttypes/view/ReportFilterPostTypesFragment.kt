/*
 * Shows a dialog that lists report post types for the ReportFilter.PostTypes passed in through the
 * fragment arguments. Once the view exists, the fragment reads that filter and connects the
 * injected adapter and item decorator to the view model's click handlers. It then passes the
 * filter to the view model and observes its list of view states and its dismiss events. The
 * toolbar end icon sends confirmation to the view model. Instances must be created with
 * getInstance, or onViewCreated throws.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ReportFilterPostTypesViewBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.posttypes.view.recyclerview.ReportFilterPostTypesAdapter
import com.nordetia.android.legacy.reports.detail.filters.posttypes.viewmodel.ReportFilterPostTypesViewModel
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * getInstance stores the filter under this key, and onViewCreated reads it back from the same key.
 */
private const val EXTRA_FILTER_TYPE = "extra_post_types_filter_type"

@AndroidEntryPoint
class ReportFilterPostTypesFragment : Hilt_ReportFilterPostTypesFragment() {

    companion object {
        const val TAG = "report_filter_post_types_view"

        @JvmStatic
        fun getInstance(filterType: ReportFilter.PostTypes): DialogFragment {
            return ReportFilterPostTypesFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(
                        EXTRA_FILTER_TYPE,
                        filterType
                    )
                }
                arguments = bundle
            }
        }
    }

    private var _binding: ReportFilterPostTypesViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: ReportFilterPostTypesViewBinding get() = _binding!!
    private val viewModel: ReportFilterPostTypesViewModel by viewModels()

    @Inject lateinit var postTypesAdapter: ReportFilterPostTypesAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ReportFilterPostTypesViewBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the filter are missing, this fails fast with
        // IllegalArgumentException instead of showing an empty list.
        arguments?.getParcelable<ReportFilter.PostTypes>(EXTRA_FILTER_TYPE)?.also(::setup)
            ?: throw IllegalArgumentException(
                """
                    Bottom Sheet fragment started with no valid ReportFilter.
                    Use the getInstance() function to pass in filter correctly.
                """.trimIndent()
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun setup(filterType: ReportFilter.PostTypes) {
        binding.apply {
            recyclerView.run {
                adapter = postTypesAdapter
                addItemDecoration(itemDecorator)
            }

            // Each decorator callback gets an adapter position and checks it against the
            // neighbouring view states.
            itemDecorator.run {
                // For example, in [header, type, type, divider], positions 0 and any header count
                // as first.
                isFirstItem = {
                    val viewState = postTypesAdapter.getViewState(it)
                    // check for first element or header
                    it == 0 || 
                    viewState is ReportFilterPostTypeViewState.PostTypeHeaderViewState
                }
                // In [header, type, type, divider], only position 1 matches, because it is a post
                // type directly after a header.
                isSecondItem = {
                    // get second element if first is a header
                    val viewState = postTypesAdapter.getViewState(it)
                    viewState is ReportFilterPostTypeViewState.PostTypeViewState && 
                    postTypesAdapter.getViewState(it - 1) is ReportFilterPostTypeViewState.PostTypeHeaderViewState
                }
                // An item counts as last when the next position holds a Divider, so position 2 in
                // the example above.
                isLastItem = {
                    postTypesAdapter.getViewState(it + 1) is ReportFilterPostTypeViewState.Divider
                }
            }

            filterToolbar.setEndIconClickListener {
                viewModel.onClickConfirm()
            }

            postTypesAdapter.run {
                onClick = viewModel::onClick
                onBulkClick = viewModel::onBulkClick
            }
        }

        // The view model receives the filter only after the adapter click handlers are wired, so
        // clicks on the first list already reach it.
        viewModel.setup(filterType)
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.run {
            // Observing with viewLifecycleOwner stops list updates when the view is destroyed,
            // which matches the lifetime of the binding.
            getViewStatesLiveData().observe(viewLifecycleOwner) { list ->
                postTypesAdapter.submitList(list)
            }

            uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
                // Only Dismiss is handled here, and it closes the dialog.
                when (it) {
                    is ReportDetailFilterUIEvent.Dismiss -> dismiss()
                }
            })
        }
    }
}
