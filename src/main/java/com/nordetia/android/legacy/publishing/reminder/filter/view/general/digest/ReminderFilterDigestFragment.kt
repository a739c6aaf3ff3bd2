/*
 * Shows the reminder filter digest as a list in a RecyclerView. The view model is shared with the
 * parent fragment. The adapter's click and long-click callbacks are forwarded to that view model,
 * and each list emitted by digestUIDataLiveData is submitted to the adapter. Setup runs in
 * onViewCreated, once the binding has been inflated.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ReminderFilterDigestFragmentBinding
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.recyclerview.ReminderFilterDigestAdapter
import com.nordetia.android.legacy.publishing.reminder.filter.viewmodel.ReminderFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReminderFilterDigestFragment : Hilt_ReminderFilterDigestFragment() {

    companion object {
        const val TAG = "reminder_filter_digest_fragment"
    }

    /**
     * Holds a value only between onCreateView and onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy.
     */
    private var _binding: ReminderFilterDigestFragmentBinding? = null

    // Shared with the parent fragment.
    private val viewModel: ReminderFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var digestAdapter: ReminderFilterDigestAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ReminderFilterDigestFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, because binding throws once it is null.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        _binding = null
        super.onDestroyView()
    }

    private fun setup() {
        // Callbacks are set before the adapter is attached, so the first bound rows already have
        // their handlers.
        setupAdapter()

        with(binding.recyclerView) {
            adapter = digestAdapter
            addItemDecoration(itemDecorator)
        }

        setupObservers()
    }

    private fun setupAdapter() {
        digestAdapter.apply {
            onClickCompleted = viewModel::onClickCompleted
            onClickAuthors = viewModel::onClickAuthors
            onClickStatus = viewModel::onClickStatus
            onLongClickStatus = viewModel::onLongClickStatus
            onClickNetwork = viewModel::onClickNetwork
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. This
        // stops lists from being delivered after the binding is cleared, and stops observers from
        // piling up when the view is recreated.
        viewModel.digestUIDataLiveData.observe(viewLifecycleOwner) {
            digestAdapter.submitList(it)
        }
    }
}
