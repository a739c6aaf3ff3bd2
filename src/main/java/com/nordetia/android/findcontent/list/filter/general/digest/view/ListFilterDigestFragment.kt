/*
 * Shows the filter digest as a list. UI data from the view model flows into a recycler adapter,
 * and taps on time-range or category rows go back to the view model. The adapter's click handlers
 * and the decorator rules are wired before the recycler is configured and observed. The item
 * decorator marks first, second and last items by looking at the kind of neighbouring adapter
 * entries.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.findcontent.list.filter.general.digest.view.recyclerview.ListFilterDigestAdapter
import com.nordetia.android.findcontent.list.filter.general.digest.viewmodel.ListFilterDigestViewModel
import com.nordetia.android.findcontent.list.filter.general.digest.viewmodel.ListFilterDigestViewModelImpl
import com.nordetia.babylon.components.view.list.ListItemDecorator
import kotlinx.android.synthetic.main.find_content_list_filter_digest_fragment.*
import javax.inject.Inject
import javax.inject.Provider

class ListFilterDigestFragment : InjectableFragment() {

  @Inject
  lateinit var hostContext: Activity

  @Inject
  lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

  @Inject
  lateinit var digestAdapter: ListFilterDigestAdapter

  @Inject
  lateinit var itemDecorator: ListItemDecorator

  private val viewModel: ListFilterDigestViewModel by bindViewModel<ListFilterDigestViewModelImpl>()

  override val layoutResourceId = R.layout.find_content_list_filter_digest_fragment

  override val screenTitle: String
    get() = javaClass.simpleName

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setup()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The decorator instance lives on the fragment, and setup adds it again each time the view is
    // recreated, so removing it here keeps one copy attached.
    recycler_view.removeItemDecoration(itemDecorator)
  }

  private fun setup() {
    setupAdapter()

    recycler_view.layoutManager = linearLayoutManagerProvider.get()
    recycler_view.adapter = digestAdapter
    recycler_view.addItemDecoration(itemDecorator)

    setupObservers()
  }

  private fun setupAdapter() {
    digestAdapter
      .also {
        it.setOnClickTimeRange(viewModel::onClickTimeRange)
        it.setOnClickCategory(viewModel::onClickCategory)
      }

    itemDecorator
      .also {
        // An item is first when it opens the list or is a header, so position 0 always qualifies.
        it.setFirstItem { position ->
          val itemData = digestAdapter.getItemData(position)
          position == 0 || itemData is ListFilterDigestUIData.Header
        }

        // A category is second when the entry just before it is a divider.
        it.setSecondItem { position ->
          digestAdapter.getItemData(position) is ListFilterDigestUIData.Category &&
            digestAdapter.getItemData(position - 1) is ListFilterDigestUIData.Divider
        }

        // An item is last when the entry right after it is a divider.
        it.setLastItem { position ->
          digestAdapter.getItemData(position + 1) is ListFilterDigestUIData.Divider
        }
      }
  }

  private fun setupObservers() {
    // Tied to the view lifecycle, so updates stop with the view, and each emitted list is handed
    // to the adapter.
    viewModel.uiDataLiveData.observe(viewLifecycleOwner, Observer { digestAdapter.submitList(it) })
  }

  companion object {

    const val TAG = "find_content_list_filter_digest_fragment"
  }
}
