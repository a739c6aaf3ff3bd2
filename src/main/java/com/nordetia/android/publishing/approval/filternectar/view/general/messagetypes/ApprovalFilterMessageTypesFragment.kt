/*
 * Shows the message type filters in a RecyclerView, backed by the view model bound from the parent
 * fragment. Once the view exists, setup wires the adapter's click and long-click callbacks to the
 * view model, attaches a layout manager, the adapter and the item decorator, and then starts
 * observing the view model's UI data. Each emitted list is passed to the adapter through
 * submitList. When the view is destroyed, the decorator and adapter are detached, because they are
 * fragment fields and would otherwise stay attached to the discarded RecyclerView.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.recyclerview.ApprovalFilterMessageTypesAdapter
import com.nordetia.android.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class ApprovalFilterMessageTypesFragment : InjectableFragment() {

    companion object {
        const val TAG = "approval_filter_message_types_fragment"
    }

    private val viewModel: ApprovalFilterViewModel by bindViewModelFromParentFragment()

    @Inject
    lateinit var hostContext: Activity

    @Inject
    lateinit var messageTypesAdapter: ApprovalFilterMessageTypesAdapter

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override val layoutResourceId = R.layout.approval_filter_message_types_fragment

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both lookups must run after super and before the view is gone; view!! throws if
        // getView() is already null here.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = null
    }

    //region Helper Methods

    private fun setup() {
        // Callbacks are set before the adapter is attached, so rows bound from the first list
        // already forward clicks to the view model.
        setupAdapter()

        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManagerProvider.get()

            adapter = messageTypesAdapter

            addItemDecoration(itemDecorator)
        }

        // Observing starts last, so the first list the view model delivers reaches an adapter that
        // is already attached.
        setupObservers()
    }

    private fun setupAdapter() {
        messageTypesAdapter.apply {
            setOnClickMessageType(viewModel::onClickMessageType)
            setOnLongClickMessageType(viewModel::onLongClickMessageType)
        }
    }

    private fun setupObservers() {
        // The view lifecycle owner stops updates when the view is destroyed and avoids piling up
        // duplicate observers when the view is recreated.
        viewModel.messageTypesUIDataLiveData.observe(viewLifecycleOwner) { messageTypesUIData ->
            messageTypesAdapter.submitList(messageTypesUIData)
        }
    }

    //endregion Helper Methods
}
