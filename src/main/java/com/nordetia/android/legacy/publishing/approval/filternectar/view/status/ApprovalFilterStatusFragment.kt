/*
 * Shows a bottom sheet that lists approval status filters (needs approval and rejected) in a
 * RecyclerView, fed by the status list from ApprovalFilterViewModel. Row taps and the toolbar end
 * icon both report to the view model. The view model then answers with a DismissFilter event,
 * which closes the sheet. The view binding exists only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ApprovalFilterStatusBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.publishing.approval.filternectar.view.ApprovalFilterUIEvent
import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.recyclerview.ApprovalFilterStatusAdapter
import com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ApprovalFilterStatusFragment : Hilt_ApprovalFilterStatusFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to a
     * destroyed view hierarchy.
     */
    private var _binding: ApprovalFilterStatusBottomSheetFragmentBinding? = null
    private val viewModel: ApprovalFilterViewModel by viewModels()

    @Inject
    lateinit var statusAdapter: ApprovalFilterStatusAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override val bottomSheetType: NectarBottomSheetDialogFragment.BottomSheetType =
        NectarBottomSheetDialogFragment.BottomSheetType.WRAPPED

    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView.
     */
    private val binding: ApprovalFilterStatusBottomSheetFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = ApprovalFilterStatusBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected adapter and decorator are fragment fields that setup attaches to each new
        // view, so they are detached here from the view being destroyed.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setup() {
        // Click callbacks are assigned before the adapter is attached, so rows bound from the
        // first list already report to the view model.
        setupAdapter()
        binding.recyclerView.apply {
            adapter = statusAdapter
            addItemDecoration(itemDecorator)
        }

        // The icon only notifies the view model; the sheet closes when the view model emits
        // DismissFilter.
        binding.filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }

        setupObservers()
    }

    private fun setupAdapter() {
        statusAdapter.apply {
            onClickNeedsApproval = viewModel::onClickNeedsApproval
            onClickRejected = viewModel::onClickRejected
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view and its binding are
        // released.
        viewModel.statusUIDataLiveData.observe(viewLifecycleOwner) { statusUIDataList ->
            statusAdapter.submitList(statusUIDataList)
        }
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            if (event is ApprovalFilterUIEvent.DismissFilter) {
                dismiss()
            }
        })
    }

    companion object {
        const val TAG = "approval_filter_status_fragment"
    }
}
