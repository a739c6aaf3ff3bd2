/*
 * Shows the report content-type filter as a dialog, created through getInstance, which stores a
 * ReportFilter.ContentTypes in the fragment arguments. When the view is created, the fragment
 * reads that filter back and attaches the injected adapter and item decorator to the recycler
 * view. It then sends item clicks, bulk clicks and the toolbar end-icon click to the view model,
 * calls viewModel.setup and starts observing. Each list the view model emits is submitted to the
 * adapter, and a Dismiss event closes the dialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ReportFilterContentTypesViewBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.recyclerview.ReportFilterContentTypesAdapter
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.viewmodel.ReportFilterContentTypesViewModel
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val EXTRA_FILTER_TYPE = "extra_filter_type"

@AndroidEntryPoint
class ReportFilterContentTypesFragment : Hilt_ReportFilterContentTypesFragment() {
    private var _binding: ReportFilterContentTypesViewBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var contentTypesAdapter: ReportFilterContentTypesAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    private val viewModel: ReportFilterContentTypesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the container does not attach the view; the returned root is attached by
        // the fragment.
        _binding = ReportFilterContentTypesViewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, the fragment fails at once, so it must be built
        // with getInstance.
        val filterType = arguments?.getParcelable<ReportFilter.ContentTypes>(EXTRA_FILTER_TYPE)
            ?: throw IllegalArgumentException(
                """
                    Bottom Sheet fragment started with no valid ReportFilter.
                    Use the getInstance() function to pass in filter correctly.
                """.trimIndent()
            )
        setup(filterType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    private fun setup(filterType: ReportFilter.ContentTypes) {
        binding.recyclerView.apply {
            adapter = contentTypesAdapter
            addItemDecoration(itemDecorator)
        }

        binding.filterToolbar.setEndIconClickListener {
            viewModel.onClickConfirm()
        }

        // These callbacks are assigned before the view model is set up, so the first list
        // submitted already has click handlers.
        contentTypesAdapter.onClick = { item, type ->
            viewModel.onClick(item, type)
        }

        contentTypesAdapter.onBulkClick = {
            viewModel.onBulkClick(it)
        }

        viewModel.setup(filterType)
        // Registering after setup still works, because LiveData delivers its latest value to a new
        // active observer.
        setupObservers()
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so a recreated view gets a fresh subscription instead of a
        // duplicate one.
        viewModel.viewStatesLiveData.observe(viewLifecycleOwner) {
            contentTypesAdapter.submitList(it)
        }

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ReportDetailFilterUIEvent.Dismiss -> dismiss()
            }
        })
    }

    companion object {
        const val TAG = "report_filter_content_types"

        @JvmStatic
        fun getInstance(filterType: ReportFilter.ContentTypes): DialogFragment {
            val dialogFragment = ReportFilterContentTypesFragment()
            val bundle = Bundle()
            // Uses the same key that onViewCreated reads.
            bundle.putParcelable(EXTRA_FILTER_TYPE, filterType)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
