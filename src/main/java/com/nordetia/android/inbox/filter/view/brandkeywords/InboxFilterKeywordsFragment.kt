/*
 * Shows the keyword filter list in a RecyclerView, driven by the view model it shares with its
 * parent fragment. When the view is created, setup attaches the injected layout manager, adapter
 * and decorator, routes keyword clicks and long clicks to the view model, gives the decorator
 * predicates that read row types from the adapter, and starts observing the keyword list.
 * onDestroyView detaches all three again before the view is torn down.
 */
package com.nordetia.android.inbox.filter.view.brandkeywords

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.inbox.filter.view.brandkeywords.recyclerview.InboxFilterKeywordsAdapter
import com.nordetia.android.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

class InboxFilterKeywordsFragment : InjectableFragment() {

  override val layoutResourceId: Int = R.layout.inbox_filter_view

  override val screenTitle: String
    get() = javaClass.simpleName

  private val viewModel: InboxFilterViewModel by bindViewModelFromParentFragment()

  @Inject
  lateinit var filterAdapter: InboxFilterKeywordsAdapter

  @Inject
  lateinit var itemDecorator: ListItemDecorator

  @Inject
  lateinit var linearLayoutManager: LinearLayoutManager

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setup()
  }

  /**
   * Runs before super.onDestroyView so that requireView still returns the view; clearing the
   * decorator, layout manager and adapter drops the links between the RecyclerView and these
   * injected objects.
   */
  override fun onDestroyView() {
    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
    recyclerView.removeItemDecoration(itemDecorator)
    recyclerView.layoutManager = null
    recyclerView.adapter = null
    super.onDestroyView()
  }

  private fun setup() {
    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
    recyclerView.layoutManager = linearLayoutManager
    recyclerView.adapter = filterAdapter
    recyclerView.addItemDecoration(itemDecorator)
    setupAdapter()
    setupObservers()
  }

  private fun setupAdapter() {
    filterAdapter.onClickKeyword = viewModel::onClickKeyword
    filterAdapter.onLongClickKeyword = viewModel::onLongClickKeyword

    // Tell the decorator where each header/keyword group starts and ends
    itemDecorator.firstItem = { position: Int ->
      val itemData = filterAdapter.getItemData(position)
      position == 0 || itemData is InboxFilterKeywordsUIData.HeaderData
    }

    // With rows [Header, Keyword, Keyword, Divider], position 1 is the second item because it is a
    // keyword right after a header, and position 2 is the last item because the row after it is
    // the Divider.
    itemDecorator.secondItem = { position: Int ->
      val itemData = filterAdapter.getItemData(position)
      itemData is InboxFilterKeywordsUIData.KeywordData && filterAdapter.getItemData(position - 1) is InboxFilterKeywordsUIData.HeaderData
    }

    itemDecorator.lastItem = { position: Int ->
      filterAdapter.getItemData(position + 1) is InboxFilterKeywordsUIData.Divider
    }
  }

  private fun setupObservers() {
    viewModel.keywordUIDataLiveData.observe(viewLifecycleOwner, { list ->
      filterAdapter.submitList(list)
    })
  }
}
