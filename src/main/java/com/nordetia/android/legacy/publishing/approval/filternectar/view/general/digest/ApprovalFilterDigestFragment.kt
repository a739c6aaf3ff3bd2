/*
 * Shows the filter digest as a RecyclerView list fed by a LiveData from the view model scoped to
 * the parent fragment. When the view is created, the adapter's click callbacks are wired to
 * view-model methods, the decorator is set up and attached, and the observer starts. Each emitted
 * list is submitted to the adapter. When the view is destroyed, the decorator and adapter are
 * detached.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.recyclerview.ApprovalFilterDigestAdapter
import com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ApprovalFilterDigestFragment : Hilt_ApprovalFilterDigestFragment() {

    companion object {
        const val TAG = "approval_filter_digest_fragment"
    }

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var digestAdapter: ApprovalFilterDigestAdapter

    // Shared with the parent fragment so all filter screens see the same state
    private val viewModel: ApprovalFilterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.approval_filter_digest_fragment, container, false)

    /**
     * The title is the runtime class's simple name, so a subclass would report its own name.
     */
    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        // Callbacks are assigned before any list is submitted, so rows bound from the first
        // emission already send clicks to the view model.
        setupAdapter()

        itemDecorator.shouldOmitLastItemPadding = true

        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = digestAdapter
            addItemDecoration(itemDecorator!!)
        }

        setupObservers()
    }

    private fun setupAdapter() {
        with(digestAdapter) {
            onClickAllGroups = viewModel::onClickMessagesFromAllGroups
            onClickMessageActivities = viewModel::onClickMessageActivities
            onClickMessageTypes = viewModel::onClickMessageTypes
            onClickWorkflows = viewModel::onClickWorkflows
            onClickAuthors = viewModel::onClickAuthors
        }
    }

    private fun setupObservers() {
        // Using viewLifecycleOwner ties the subscription to the view, so it ends at onDestroyView
        // and starts again if the view is recreated.
        viewModel.digestUIDataLiveData.observe(viewLifecycleOwner, Observer {
            digestAdapter.submitList(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected decorator and adapter are fragment fields that outlive the view, so they
        // are detached here to release the old RecyclerView's hold on them.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = null
    }
}
