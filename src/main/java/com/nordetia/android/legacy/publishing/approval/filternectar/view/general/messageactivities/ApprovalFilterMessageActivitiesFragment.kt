/*
 * Shows the message-activities list of the approval filter inside a parent fragment and shares
 * that parent's ApprovalFilterViewModel. The view is inflated in onCreateView and wired in
 * onViewCreated, where the adapter's click callbacks are set, the RecyclerView gets the injected
 * adapter and decorator, and the ViewModel's LiveData is observed. Taps go to the ViewModel, and
 * each list it emits is passed to the adapter through submitList. onDestroyView detaches the
 * adapter and decorator, which live as long as the fragment, before clearing the binding.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ApprovalFilterMessageActivitiesFragmentBinding
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.recyclerview.ApprovalFilterMessageActivitiesAdapter
import com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ApprovalFilterMessageActivitiesFragment : Hilt_ApprovalFilterMessageActivitiesFragment() {
    companion object {
        const val TAG = "approval_filter_message_activities_fragment"
    }

    override fun getScreenTitle(): String = javaClass.simpleName

    // Shared with the parent fragment
    private val viewModel by viewModels<ApprovalFilterViewModel>(ownerProducer = { requireParentFragment() })

    private var _binding: ApprovalFilterMessageActivitiesFragmentBinding? = null
    /**
     * This throws if it is read outside the span from onCreateView to onDestroyView, because
     * _binding is null there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var messageActivitiesAdapter: ApprovalFilterMessageActivitiesAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            ApprovalFilterMessageActivitiesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected decorator and adapter outlive each view. Detaching them stops the discarded
        // RecyclerView from keeping a reference to them.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        // The binding is cleared last because the two lines above still read it.
        _binding = null
    }


    private fun setup() {
        // The callbacks are assigned before the observer is registered, so rows bound from the
        // first list already have handlers.
        setupAdapter()
        binding.recyclerView.apply {
            adapter = messageActivitiesAdapter
            addItemDecoration(itemDecorator)
        }
        setupObservers()
    }

    private fun setupAdapter() {
        // These are bound references to this ViewModel instance, so taps reach the state shared
        // with the parent fragment.
        messageActivitiesAdapter.onClickMessageActivity = viewModel::onClickMessageActivity
        messageActivitiesAdapter.onLongClickMessageActivity = viewModel::onLongClickMessageActivity
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates at onDestroyView, so submitList never
        // runs after the binding is cleared. When the view is recreated, LiveData delivers its
        // latest list again.
        viewModel.messageActivitiesUIDataLiveData.observe(viewLifecycleOwner) { messageActivitiesData ->
            messageActivitiesAdapter.submitList(messageActivitiesData)
        }
    }
}
