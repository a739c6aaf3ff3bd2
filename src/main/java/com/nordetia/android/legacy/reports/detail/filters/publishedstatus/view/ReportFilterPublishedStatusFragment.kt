/*
 * Shows a report's published-status filter options as a list in a dialog and sends the user's
 * choices to a view model. getInstance stores the filter in the arguments, and onViewCreated reads
 * it back, failing if it is missing. setup then attaches the injected adapter and decorator,
 * routes row taps and the toolbar confirm to the view model, gives the view model the filter, and
 * starts observing. List states go to the adapter, and a Dismiss event closes the dialog.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ReportFilterPublishedStatusViewBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState.Divider
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState.PublishedStatusViewState
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview.ReportFilterPublishedStatusAdapter
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.viewmodel.ReportFilterPublishedStatusViewModel
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * getInstance writes the filter under this key and onViewCreated reads it, so both sides must use
 * the same key.
 */
private const val EXTRA_FILTER_TYPE = "extra_published_status_filter_type"

@AndroidEntryPoint
class ReportFilterPublishedStatusFragment : Hilt_ReportFilterPublishedStatusFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view after it is
   * destroyed; accessing binding outside that window throws.
   */
  private var _binding: ReportFilterPublishedStatusViewBinding? = null
  private val binding: ReportFilterPublishedStatusViewBinding
    get() = _binding!!

  @Inject
  lateinit var publishedStatusAdapter: ReportFilterPublishedStatusAdapter

  @Inject
  lateinit var itemDecorator: ListItemDecorator
  private val viewModel: ReportFilterPublishedStatusViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = ReportFilterPublishedStatusViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A fragment built without getInstance has no such argument and fails here instead of showing
    // an unfiltered list.
    val filterType = arguments?.getParcelable<ReportFilter.PublishedStatus>(
      EXTRA_FILTER_TYPE
    )
      ?: throw IllegalArgumentException(
        """Bottom Sheet fragment started with no valid ReportFilter.
Use the getInstance() function to pass in filter correctly.""".trimIndent()
      )
    setup(filterType)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun setup(filterType: ReportFilter.PublishedStatus) {
    with(binding.recyclerView) {
      adapter = publishedStatusAdapter
      addItemDecoration(itemDecorator)
    }

    // Decorate list items by their position relative to headers and dividers
    itemDecorator.isFirstItem = { index ->
      val viewState = publishedStatusAdapter.getViewState(index.toInt())
      index == 0 || viewState is PublishedStatusHeaderViewState
    }
    // True for a status row directly under a header; for states [Header, Status, Status, Divider],
    // index 1 is the second item.
    itemDecorator.isSecondItem = { index ->
      publishedStatusAdapter.getViewState(index.toInt()) is PublishedStatusViewState && publishedStatusAdapter.getViewState(
        index.toInt() - 1
      ) is PublishedStatusHeaderViewState
    }
    // Marks the row just before a Divider; in the same example, index 2 is the last item.
    itemDecorator.isLastItem = { index ->
      publishedStatusAdapter.getViewState(index.toInt() + 1) is Divider
    }

    binding.filterToolbar.setEndIconClickListener {
      viewModel.onClickConfirm()
    }

    // The same member name is bound to both properties; each property's function type decides
    // which onClick the reference resolves to.
    publishedStatusAdapter.onClickPubStatus = viewModel::onClick
    publishedStatusAdapter.onClickHideDeleted = viewModel::onClick
    publishedStatusAdapter.onBulkClick = viewModel::onBulkClick

    viewModel.setup(filterType)
    setupObservers()
  }

  private fun setupObservers() {
    // Bound to viewLifecycleOwner so updates stop when the view and its binding are destroyed.
    viewModel.viewStatesLiveData.observe(this.viewLifecycleOwner) {
      publishedStatusAdapter.submitList(it)
    }
    viewModel.uiEventLiveData.observe(this.viewLifecycleOwner, EventObserver {
      when (it) {
        is ReportDetailFilterUIEvent.Dismiss -> this.dismiss()
      }
    })
  }

  companion object {
    @JvmStatic
    fun getInstance(filterType: ReportFilter.PublishedStatus): DialogFragment {
      val fragment = ReportFilterPublishedStatusFragment()
      val args = Bundle().apply {
        putParcelable(EXTRA_FILTER_TYPE, filterType)
      }
      fragment.arguments = args
      return fragment
    }

    const val TAG = "report_filter_published_status_view"
  }
}
