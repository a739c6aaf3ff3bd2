/*
 * Shows the sub-list filter digest as a RecyclerView list. Once the view exists, the injected
 * adapter is wired to the view model's sort and time-range click handlers. It is then attached
 * along with a fresh layout manager and a divider decoration, and fed each list the view model's
 * UI data stream emits. The decoration is removed again when the view is destroyed.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.recyclerview.SubListFilterDigestAdapter
import com.nordetia.android.findcontent.sublist.filter.general.digest.viewmodel.SubListFilterDigestViewModel
import com.nordetia.android.findcontent.sublist.filter.general.digest.viewmodel.SubListFilterDigestViewModelImpl
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class SubListFilterDigestFragment : InjectableFragment() {

    @Inject lateinit var hostContext: Activity
    @Inject lateinit var digestAdapter: SubListFilterDigestAdapter
    /**
     * A Provider gives each setup call a new LinearLayoutManager, since a layout manager cannot be
     * attached to more than one RecyclerView.
     */
    @Inject lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>
    /**
     * The same decorator instance is added in setup and removed in onDestroyView, so decorations
     * do not pile up when the view is recreated.
     */
    @Inject lateinit var itemDecorator: ListMenuItemDecorator

    private val viewModel: SubListFilterDigestViewModel by bindViewModel<SubListFilterDigestViewModelImpl>()

    override val layoutResourceId = R.layout.find_content_sub_list_filter_digest_fragment
    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment still holds its view during onDestroyView, so the non-null assertion holds
        // here.
        val listView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        listView.removeItemDecoration(itemDecorator)
    }

    private fun setup() {
        // Click handlers are set before the adapter is attached and before any data arrives.
        setupAdapter()
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManagerProvider.get()
            adapter = digestAdapter
            addItemDecoration(itemDecorator)
        }
        setupObservers()
    }

    private fun setupAdapter() {
        digestAdapter.apply {
            setOnClickSort(viewModel::onClickSort)
            setOnClickTimeRange(viewModel::onClickTimeRange)
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view does not leave an observer behind from the old one.
        viewModel.uiDataLiveData.observe(viewLifecycleOwner, Observer { data ->
            digestAdapter.submitList(data)
        })
    }

    companion object {
        const val TAG = "find_content_sub_list_filter_digest_fragment"
    }

}
