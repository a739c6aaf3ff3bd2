/*
 * Shows the message-activity filter list and sends taps to the filter view model owned by the
 * parent fragment. Once the view exists, setup first binds the click and long-click handlers. It
 * then gives the recycler a layout manager, the adapter and the decorator, and only then starts
 * observing. Each emitted list is handed to the adapter to diff. The decorator is detached when
 * the view is torn down.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.recyclerview.ApprovalFilterMessageActivitiesAdapter
import com.nordetia.android.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.approval_filter_message_activities_fragment.*

class ApprovalFilterMessageActivitiesFragment : InjectableFragment() {
    override val screenTitle: String
        get() = javaClass.simpleName

    override val layoutResourceId = R.layout.approval_filter_message_activities_fragment

    @Inject
    lateinit var hostContext: Activity

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var messageActivitiesAdapter: ApprovalFilterMessageActivitiesAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    // Shared with the parent fragment so all filter screens use the same state
    private val viewModel: ApprovalFilterViewModel by bindViewModelFromParentFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same injected decorator is added again by setup when the view is re-created, so it
        // is detached from the old list here.
        recycler_view.removeItemDecoration(itemDecorator)
    }

    private fun setup() {
        setupAdapter()

        // A fresh manager comes from the provider for each view, because one LayoutManager cannot
        // be attached to two RecyclerViews.
        recycler_view.layoutManager = linearLayoutManagerProvider.get()
        recycler_view.adapter = messageActivitiesAdapter
        recycler_view.addItemDecoration(itemDecorator)

        setupObservers()
    }

    private fun setupAdapter() {
        messageActivitiesAdapter.onClickMessageActivity = viewModel::onClickMessageActivity

        messageActivitiesAdapter.onLongClickMessageActivity = viewModel::onLongClickMessageActivity
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates at onDestroyView. Each new view then
        // registers its own observer without piling up old ones.
        viewModel.messageActivitiesUIDataLiveData.observe(viewLifecycleOwner) { messageActivitiesUIDataList ->
            messageActivitiesAdapter.submitList(messageActivitiesUIDataList)
        }
    }

    companion object {
        const val TAG = "approval_filter_message_activities_fragment"
    }
}
