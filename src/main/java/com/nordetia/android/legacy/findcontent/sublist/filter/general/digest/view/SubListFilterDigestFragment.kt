/*
 * Shows a list of filter-digest rows for time range and sort, and sends row taps to the view
 * model. onCreateView inflates the binding. onViewCreated then runs setup, which sets the
 * adapter's click callbacks, attaches the injected adapter and item decorator to the RecyclerView,
 * and starts observing the view model. Each list the view model emits is passed to the adapter
 * through submitList.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.FindContentSubListFilterDigestFragmentBinding
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.recyclerview.SubListFilterDigestAdapter
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.viewmodel.SubListFilterDigestViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubListFilterDigestFragment : Hilt_SubListFilterDigestFragment() {

    @Inject
    lateinit var digestAdapter: SubListFilterDigestAdapter
    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    private val viewModel: SubListFilterDigestViewModel by viewModels()

    private var _binding: FindContentSubListFilterDigestFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!

    override fun getScreenTitle(): String = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FindContentSubListFilterDigestFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is set to null, because after that the binding getter
        // would throw and the decorator could no longer be reached.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        _binding = null
    }

    private fun setup() {
        setupAdapter()
        val recyclerView = binding.recyclerView
        recyclerView.adapter = digestAdapter
        recyclerView.addItemDecoration(itemDecorator)
        setupObservers()
    }

    private fun setupAdapter() {
        // The callbacks are set before the adapter is attached and any list is submitted, so rows
        // built from the first list already send taps to the view model.
        digestAdapter.onClickSort = viewModel::onClickSort
        digestAdapter.onClickTimeRange = viewModel::onClickTimeRange
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops list updates when the view is destroyed and
        // starts them again when a new view is created.
        viewModel.uiDataLiveData.observe(viewLifecycleOwner) {
            digestAdapter.submitList(it)
        }
    }

    companion object {
        const val TAG = "find_content_sub_list_filter_digest_fragment"
    }

}
