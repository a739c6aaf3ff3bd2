/*
 * Shows a list of time ranges in a RecyclerView and forwards taps to a view model shared with the
 * parent fragment. The view is inflated into a binding, then setup attaches the injected adapter
 * and decoration, routes adapter clicks to the view model, and observes its list of items,
 * submitting each new list to the adapter. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.FindContentListFilterTimeRangeViewBinding
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.recyclerview.ListFilterTimeRangeAdapter
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.viewmodel.ListFilterTimeRangeViewModel
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.viewmodel.ListFilterTimeRangeViewModelImpl
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListFilterTimeRangeFragment : Hilt_ListFilterTimeRangeFragment() {

    @Inject
    lateinit var timeRangeAdapter: ListFilterTimeRangeAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    // The view model is scoped to the parent fragment so it is shared with it
    private val viewModel: ListFilterTimeRangeViewModel by viewModels<ListFilterTimeRangeViewModelImpl>(ownerProducer = {
        requireParentFragment()
    })

    private var _binding: FindContentListFilterTimeRangeViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun getScreenTitle() = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FindContentListFilterTimeRangeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, since reading binding afterwards would throw.
        binding.timeRangeRecyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() = with(binding) {
        timeRangeRecyclerView.adapter = timeRangeAdapter
        timeRangeRecyclerView.addItemDecoration(itemDecorator)
        // A tap goes to the view model, and any new list it publishes comes back through the
        // observer below.
        timeRangeAdapter.onClickTimeRange = viewModel::onClickTimeRange

        setupObservers()
    }

    private fun setupObservers() = with(viewModel) {
        // Tied to the view lifecycle, so lists stop arriving once the view is destroyed and the
        // binding is null.
        timeRangeUILiveData.observe(viewLifecycleOwner) { timeRanges ->
            timeRangeAdapter.submitList(timeRanges)
        }
    }
}
