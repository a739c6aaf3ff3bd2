/*
 * Shows the inbox filter's time-range choices in a RecyclerView and keeps them in step with a
 * filter view model shared with the parent fragment. onCreateView inflates the binding.
 * onViewCreated attaches the injected adapter and decorator, routes the adapter's click callbacks
 * to the view model and observes its time-range list. onDestroyView detaches the decorator and
 * then drops the binding.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.FilterTimeRangeViewBinding
import com.nordetia.android.legacy.inbox.filter.view.timerange.recyclerview.InboxFilterTimeRangeAdapter
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxFilterTimeRangeFragment : Hilt_InboxFilterTimeRangeFragment() {

    override fun getScreenTitle(): String = javaClass.simpleName

    // Shares the filter view model with the parent fragment
    private val viewModel: InboxFilterViewModel by viewModels(ownerProducer = {requireParentFragment()})

    private var _binding: FilterTimeRangeViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FilterTimeRangeViewBinding
        get() = _binding!!

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator
    @Inject
    lateinit var timeRangeAdapter: InboxFilterTimeRangeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FilterTimeRangeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // This must come before _binding is cleared, because binding throws once it is null.
        binding.timeRangeRecyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        timeRangeAdapter.activity = requireActivity()

        with(binding.timeRangeRecyclerView) {
            adapter = timeRangeAdapter
            addItemDecoration(itemDecorator)
        }

        // Clicks go straight to the shared view model, and any list it then publishes comes back
        // through the observer below.
        timeRangeAdapter.onClickTimeRange = viewModel::onClickTimeRange
        timeRangeAdapter.onClickDateRange = viewModel::onClickDateRange

        setupObservers()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so submitList stops once the view is destroyed and never
        // reaches a cleared binding.
        viewModel.timeRangeUILiveData.observe(viewLifecycleOwner) {
            timeRangeAdapter.submitList(it)
        }
    }
}
