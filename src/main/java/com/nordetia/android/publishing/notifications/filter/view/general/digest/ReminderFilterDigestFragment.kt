/*
 * Shows the digest filter rows in a RecyclerView, driven by a view model shared with the parent
 * fragment. When the view is created, the adapter's click callbacks are routed to the view model,
 * and the list gets a layout manager, the adapter and the injected decorator. Only then is the
 * view model's LiveData observed, so each emitted list goes to the adapter. When the view is torn
 * down, the decorator is removed from the list again.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.digest

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.publishing.notifications.filter.view.general.digest.recyclerview.ReminderFilterDigestAdapter
import com.nordetia.android.publishing.notifications.filter.viewmodel.ReminderFilterViewModel
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class ReminderFilterDigestFragment : InjectableFragment() {

    @Inject
    lateinit var hostContext: Activity

    @Inject
    lateinit var digestAdapter: ReminderFilterDigestAdapter

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    private val layoutResourceId: Int = R.layout.reminder_filter_digest_fragment

    override fun getScreenTitle() = javaClass.simpleName

    override fun getLayoutResourceId() = layoutResourceId

    // Shares the view model owned by the parent fragment
    private val viewModel: ReminderFilterViewModel by bindViewModelFromParentFragment()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView.removeItemDecoration(itemDecorator)
    }

    private fun setup() {
        setupAdapter()

        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)

        // A fresh LinearLayoutManager is taken from the provider on each setup, because a layout
        // manager can be attached to only one RecyclerView at a time.
        recyclerView.layoutManager = linearLayoutManagerProvider.get()
        recyclerView.adapter = digestAdapter
        recyclerView.addItemDecoration(itemDecorator)

        // Observing comes last, so the first emitted list reaches an adapter that is already
        // attached.
        setupObservers()
    }

    private fun setupAdapter() {
        digestAdapter.onClickCompleted = viewModel::onClickCompleted
        digestAdapter.onClickAuthors = viewModel::onClickAuthors
    }

    private fun setupObservers() {
        // Tying the observer to viewLifecycleOwner ends it with the view, so a recreated view does
        // not end up with duplicate observers.
        viewModel.digestUIDataLiveData.observe(viewLifecycleOwner) { list -> digestAdapter.submitList(list) }
    }

    companion object {
        const val TAG = "reminder_filter_digest_fragment"
    }
}
