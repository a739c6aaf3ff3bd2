/*
 * Shows the time-range choices in a RecyclerView and shares its view model with the parent
 * fragment. onCreateView inflates the binding, and onViewCreated then attaches the injected
 * adapter and decorator, routes row clicks to the view model and submits each observed time-range
 * list to the adapter. onDestroyView detaches the decorator and drops the binding, so the binding
 * is only usable between these two callbacks.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.FindContentSubListFilterTimeRangeViewBinding
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.recyclerview.SubListFilterTimeRangeAdapter
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.viewmodel.SubListFilterTimeRangeViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubListFilterTimeRangeFragment : Hilt_SubListFilterTimeRangeFragment() {
    private var _binding: FindContentSubListFilterTimeRangeViewBinding? = null

    @Inject
    lateinit var timeRangeAdapter: SubListFilterTimeRangeAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    // Shares the view model of the parent fragment
    private val viewModel: SubListFilterTimeRangeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FindContentSubListFilterTimeRangeViewBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // This runs before _binding is cleared because it needs binding to reach the RecyclerView.
        binding.timeRangeRecyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    private fun setup() {
        with(binding.timeRangeRecyclerView) {
            adapter = timeRangeAdapter
            addItemDecoration(itemDecorator)
        }

        timeRangeAdapter.onClickTimeRange = viewModel::onClickTimeRange
        setupObservers()
    }

    private fun setupObservers() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view registers a fresh one.
        viewModel.timeRangeUILiveData.observe(viewLifecycleOwner) {
            timeRangeAdapter.submitList(it)
        }
    }
}
