package com.nordetia.android.publishing.approval.filternectar.view.general.digest

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.recyclerview.ApprovalFilterDigestAdapter
import com.nordetia.android.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class ApprovalFilterDigestFragment : InjectableFragment() {

    companion object {
        const val TAG = "approval_filter_digest_fragment"
    }

    @Inject
    lateinit var hostContext: Activity

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var digestAdapter: ApprovalFilterDigestAdapter

    // Shared with the parent fragment so all filter screens see the same state
    private val viewModel: ApprovalFilterViewModel by bindViewModelFromParentFragment()

    override val layoutResourceId = R.layout.approval_filter_digest_fragment

    override val screenTitle: String
        get() = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        setupAdapter()

        // The final row gets no bottom padding, so the list ends flush with its container.
        itemDecorator.setShouldOmitLastItemPadding(true)

        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // A provider hands out a fresh manager each time, because a LinearLayoutManager can be
            // attached to only one RecyclerView.
            layoutManager = linearLayoutManagerProvider.get()
            adapter = digestAdapter
            addItemDecoration(itemDecorator!!)
        }

        setupObservers()
    }

    /**
     * Clicks are forwarded to the shared view model, which decides what each row opens.
     */
    private fun setupAdapter() {
        with(digestAdapter) {
            setOnClickAllGroups(viewModel::onClickMessagesFromAllGroups)
            setOnClickMessageActivities(viewModel::onClickMessageActivities)
            setOnClickMessageTypes(viewModel::onClickMessageTypes)
            setOnClickWorkflows(viewModel::onClickWorkflows)
            setOnClickAuthors(viewModel::onClickAuthors)
        }
    }

    private fun setupObservers() {
        // Observing with the view lifecycle stops updates once the view is destroyed and avoids
        // duplicate observers after the view is recreated.
        viewModel.digestUIDataLiveData.observe(viewLifecycleOwner, Observer {
            digestAdapter.submitList(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The decorator is injected and outlives this view, so it is detached here; otherwise a
        // recreated view would hold it twice and stack padding.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
    }
}
