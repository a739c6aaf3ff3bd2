/*
 * Shows the approval filter's message types in a list, sharing its view model with the parent
 * fragment so that clicks here act on the parent's filter state. Once the view exists, it wires
 * the adapter's click callbacks to the view model, attaches the adapter and decoration, and then
 * submits each list the view model emits. On view destruction it detaches both before clearing the
 * binding.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ApprovalFilterMessageTypesFragmentBinding
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.recyclerview.ApprovalFilterMessageTypesAdapter
import com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ApprovalFilterMessageTypesFragment :
    Hilt_ApprovalFilterMessageTypesFragment() {
  override fun getScreenTitle() = javaClass.simpleName

  /**
   * Scoped to the parent fragment, so this fragment must be hosted as a child;
   * requireParentFragment throws otherwise.
   */
  private val viewModel by viewModels<ApprovalFilterViewModel>(ownerProducer = {
    requireParentFragment()
  })

  @Inject lateinit var messageTypesAdapter: ApprovalFilterMessageTypesAdapter
  @Inject lateinit var itemDecorator: ListMenuItemDecorator

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = ApprovalFilterMessageTypesFragmentBinding.inflate(
        inflater,
        container,
        false
    )

    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
        view,
        savedInstanceState
    )

    setup()
  }

  override fun onDestroyView() {
    super.onDestroyView()

    with(binding.recyclerView) {
      removeItemDecoration(itemDecorator)
      // The injected adapter and decorator outlive each view, so they are detached from the old
      // RecyclerView.
      adapter = null
    }

    _binding = null
  }

  private var _binding: ApprovalFilterMessageTypesFragmentBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  private fun setup() {
    setupAdapter()

    binding.recyclerView.apply {
      adapter = messageTypesAdapter
      addItemDecoration(itemDecorator)
    }

    setupObservers()
  }

  private fun setupAdapter() {
    messageTypesAdapter.onClickMessageType = viewModel::onClickMessageType
    messageTypesAdapter.onLongClickMessageType = viewModel::onLongClickMessageType
  }

  private fun setupObservers() {
    // viewLifecycleOwner stops delivery at onDestroyView and re-delivers the latest list to a
    // recreated view.
    viewModel.messageTypesUIDataLiveData.observe(viewLifecycleOwner) { messageTypesUIData ->
      messageTypesAdapter.submitList(messageTypesUIData)
    }
  }

  companion object {
    const val TAG = "approval_filter_message_types_fragment"
  }
}
