/*
 * Shows workflows as a selectable filter list whose data and click handling live in a view model
 * shared with the parent fragment. The view is inflated into a binding, and the injected adapter
 * and item decoration are attached once the view exists. Adapter clicks are forwarded to the view
 * model. Observing the view model's workflow list starts only when the entering transition is
 * done, or at once if there is none, and each emission clears the adapter's loading state before
 * replacing its list. Tearing down the view detaches the adapter and decoration and drops the
 * binding.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.ApprovalFilterWorkflowsFragmentBinding
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.recyclerview.ApprovalFilterWorkflowAdapter
import com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ApprovalFilterWorkflowsFragment : Hilt_ApprovalFilterWorkflowsFragment() {

    private var _binding: ApprovalFilterWorkflowsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var workflowsAdapter: ApprovalFilterWorkflowAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Scoped to the parent fragment, so this fragment and its parent use the same view model
     * instance.
     */
    private val viewModel: ApprovalFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ApprovalFilterWorkflowsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and decorator belong to the fragment and are reattached to each new view in
        // setup, so they are detached here to let the old RecyclerView be released.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero nextAnim means there is no animation resource, so an entering fragment starts
        // observing right away.
        if (nextAnim == 0) {
            if (enter) setupObservers()
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
        val animation = AnimationUtils.loadAnimation(requireActivity(), nextAnim)
        // Observing starts only once the enter transition has finished
        if(enter) {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) { }

                override fun onAnimationRepeat(animation: Animation?) { }

                override fun onAnimationEnd(animation: Animation?) {
                    // Runs for any enter transition; entries without an animation observe directly.
                    setupObservers()
                }

            })
        }
        return animation
    }

    private fun setup() {
        setupAdapter()
        with(binding.recyclerView) {
            adapter = workflowsAdapter
            addItemDecoration(itemDecorator)
        }
    }

    private fun setupAdapter() {
        workflowsAdapter.onClickWorkflow = { workflow, selected ->
            viewModel.onClickWorkflow(
                workflow,
                selected
            )
        }
        // Long clicks pass no workflow to the view model.
        workflowsAdapter.onLongClickWorkflow = { viewModel.onLongClickWorkflow() }
    }

    private fun setupObservers() {
        viewModel.workflowsUIDataLiveData.observe(viewLifecycleOwner) { uiData ->
            workflowsAdapter.isLoading = false
            workflowsAdapter.submitList(uiData)
        }
    }

    companion object {
        const val TAG = "approval_filter_workflows_fragment"
    }
}
