/*
 * Fragment that shows the sort options of the inbox filter as a list, using an
 * InboxFilterViewModel got through bindViewModelFromParentFragment. After the view is created, it
 * attaches an injected layout manager, adapter and item decorator to the RecyclerView. It sends
 * row clicks to viewModel.onClickSortBy and passes each list from sortByUILiveData to the adapter.
 * The decorator is removed again when the view is destroyed.
 */
package com.nordetia.android.inbox.filter.view.sort

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.inbox.filter.view.sort.recyclerview.InboxFilterSortByAdapter
import com.nordetia.android.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator

import javax.inject.Inject
import javax.inject.Provider

class InboxFilterSortByFragment : InjectableFragment() {

    override val screenTitle: String
        get() = javaClass.simpleName

    override val layoutResourceId: Int = R.layout.inbox_filter_sort_by_view

    private val viewModel by bindViewModelFromParentFragment<InboxFilterViewModel>()

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var sortByAdapter: InboxFilterSortByAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * This runs before super.onDestroyView, so requireView still returns the view here.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.sort_by_recycler_view)
            .removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        val recyclerView = (requireView().findViewById(R.id.sort_by_recycler_view) as RecyclerView)
        // A RecyclerView needs a LayoutManager of its own, so the provider gives one for each new
        // view.
        recyclerView.layoutManager = linearLayoutManagerProvider.get()
        recyclerView.adapter = sortByAdapter
        recyclerView.addItemDecoration(itemDecorator)

        sortByAdapter.setOnClickSortBy(viewModel::onClickSortBy)

        setupObservers()
    }

    private fun setupObservers() {
        // Because the observer is bound to viewLifecycleOwner, updates stop when the view is
        // destroyed.
        viewModel.sortByUILiveData.observe(
            viewLifecycleOwner,
            Observer(sortByAdapter::submitList)
        )
    }
}
