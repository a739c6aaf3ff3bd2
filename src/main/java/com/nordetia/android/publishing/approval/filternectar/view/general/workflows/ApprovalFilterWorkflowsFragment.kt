/*
 * Shows a list of approval workflows whose data and click handling come from a view model shared
 * with the parent fragment. Clicks and long clicks on rows go straight to that view model, and
 * each list it publishes is submitted to the adapter. Observation begins only when the fragment
 * enters: at once if there is no animation, otherwise when the enter animation ends. When the view
 * is destroyed, the decorator and adapter are detached from the RecyclerView.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.workflows

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.recyclerview.ApprovalFilterWorkflowAdapter
import com.nordetia.android.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import kotlinx.android.synthetic.main.approval_filter_workflows_fragment.*
import javax.inject.Inject
import javax.inject.Provider

class ApprovalFilterWorkflowsFragment : InjectableFragment() {
  private val viewModel: ApprovalFilterViewModel by bindViewModelFromParentFragment()

  @Inject
  lateinit var workflowsAdapter: ApprovalFilterWorkflowAdapter

  @Inject
  lateinit var itemDecorator: ListMenuItemDecorator

  @Inject
  lateinit var hostContext: Activity

  @Inject
  lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

  override fun getScreenTitle(): String = javaClass.simpleName
  override fun getLayoutResourceId(): Int = R.layout.approval_filter_workflows_fragment

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setup()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaching here leaves the injected decorator and adapter with no link to the destroyed
    // RecyclerView, so the next onViewCreated can attach them again.
    recycler_view.removeItemDecoration(itemDecorator)
    recycler_view.adapter = null
  }

  private fun setup() {
    setupAdapter()
    // A LayoutManager can be attached to only one RecyclerView, so one is taken from the Provider
    // on each setup.
    recycler_view.layoutManager = linearLayoutManagerProvider.get()
    recycler_view.adapter = workflowsAdapter
    recycler_view.addItemDecoration(itemDecorator)
  }

  private fun setupAdapter() {
    workflowsAdapter.onClickWorkflow = viewModel::onClickWorkflow
    workflowsAdapter.onLongClickWorkflow = viewModel::onLongClickWorkflow
  }

  private fun setupObservers() {
    // Bound to viewLifecycleOwner, so the observer is removed with the view and added again on the
    // next enter.
    viewModel.workflowsUIDataLiveData.observe(viewLifecycleOwner, Observer {
      // The first list delivered ends the adapter's loading state.
      workflowsAdapter.isLoading = false
      workflowsAdapter.submitList(it)
    })
  }

  override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
    // A nextAnim of 0 means no animation resource, so an entering fragment starts observing
    // immediately.
    if (nextAnim == 0) {
      if (enter) setupObservers()
      return super.onCreateAnimation(transit, enter, nextAnim)
    }
    val anim = AnimationUtils.loadAnimation(hostContext, nextAnim)
    // Observers are only set up once the enter animation has finished.
    if (enter) {
      anim.setAnimationListener(object : Animation.AnimationListener {
        // setupObservers runs once per enter animation; entries without an animation observe
        // directly.
        override fun onAnimationEnd(animation: Animation?) = setupObservers()
        override fun onAnimationStart(animation: Animation?) = Unit
        override fun onAnimationRepeat(animation: Animation?) = Unit
      })
    }

    return anim
  }

  companion object {
    const val TAG = "approval_filter_workflows_fragment"
  }

}
