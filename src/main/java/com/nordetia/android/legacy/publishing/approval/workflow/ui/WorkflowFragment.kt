/*
 * Binds the workflow list screen to WorkflowViewModel. The layout lives in a binding that exists
 * only from onCreateView to onDestroyView. The adapter reports picks back to the view model. Three
 * observers push the loaded workflows, the selected position and the presence flag into the
 * adapter and the warning. loadWorkflows runs when the view is created and on each pull to
 * refresh.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.databinding.FragmentWorkflowBinding
import com.nordetia.android.legacy.publishing.approval.workflow.viewmodel.WorkflowViewModel
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the approval workflows the user can send a message through, with the message's current
 * workflow selected; picking one (or none) sets it on the message being composed. A pull refreshes
 * the list, and a warning shows when the selected workflow is no longer among them.
 */
@AndroidEntryPoint
class WorkflowFragment : Hilt_WorkflowFragment() {

    @Inject
    lateinit var workflowAdapter: WorkflowRecyclerViewAdapter

    @Inject
    lateinit var dividerItemDecoration: SimpleDividerItemDecoration

    private val viewModel: WorkflowViewModel by viewModels()

    private var _binding: FragmentWorkflowBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWorkflowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cleared selection (null) is sent as id -1.
        workflowAdapter.selectionListener = { workflow -> viewModel.setWorkflowId(workflow?.id ?: -1) }
        binding.workflowRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = workflowAdapter
            addItemDecoration(dividerItemDecoration)
        }
        binding.workflowSwipeRefreshLayout.setOnRefreshListener { viewModel.loadWorkflows() }
        registerObservers()
        viewModel.loadWorkflows()
    }

    private fun registerObservers() {
        viewModel.allWorkflows.observe(viewLifecycleOwner) { resource ->
            binding.workflowSwipeRefreshLayout.isRefreshing = resource.status == Status.LOADING
            when (resource.status) {
                // A success with null data leaves the rows shown unchanged.
                Status.SUCCESS -> resource.data?.let { workflowAdapter.setWorkflows(it) }
                Status.ERROR -> SproutSnackbar.showWithFallback(requireActivity(), resource.messageResourceId)
                else -> Unit
            }
        }
        viewModel.selectedPosition.observe(viewLifecycleOwner) { workflowAdapter.setSelection(it) }
        viewModel.isSelectedWorkflowPresent.observe(viewLifecycleOwner) { isPresent ->
            binding.workflowWarningMessage.isVisible = !isPresent
        }
    }

    override fun onDestroyView() {
        // The decoration is injected into the fragment and added again in each onViewCreated, so
        // it is taken off this view's RecyclerView before the binding is dropped.
        binding.workflowRecyclerView.removeItemDecoration(dividerItemDecoration)
        // Clearing the binding stops the fragment from holding the old view tree after the view is
        // gone.
        _binding = null
        super.onDestroyView()
    }
}
