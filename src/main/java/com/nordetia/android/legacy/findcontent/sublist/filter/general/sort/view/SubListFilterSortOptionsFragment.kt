/*
 * Shows a list of sort options in a RecyclerView and sends taps on them to a view model shared
 * with the parent fragment. The view binding exists only between onCreateView and onDestroyView.
 * Setup attaches the injected adapter and decorator, routes adapter clicks to the view model, and
 * then observes the view model's option list so each emission is submitted to the adapter.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.FindContentSubListFilterSortOptionsFragmentBinding
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.recyclerview.SubListFilterSortOptionsAdapter
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.viewmodel.SubListFilterSortOptionsViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubListFilterSortOptionsFragment : Hilt_SubListFilterSortOptionsFragment() {

    companion object {
        const val TAG = "find_content_sub_list_filter_sort_options_fragment"
    }

    /**
     * Nullable backing field, so reading binding outside the view lifecycle throws instead of
     * returning a stale view.
     */
    private var _binding: FindContentSubListFilterSortOptionsFragmentBinding? = null
    private val binding: FindContentSubListFilterSortOptionsFragmentBinding
        get() = _binding!!

    // Scoped to the parent fragment so the view model is shared with it
    private val viewModel: SubListFilterSortOptionsViewModel by viewModels({ requireParentFragment() })

    @Inject
    lateinit var sortOptionsAdapter: SubListFilterSortOptionsAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override fun getScreenTitle(): String = SubListFilterSortOptionsFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FindContentSubListFilterSortOptionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared, because the RecyclerView can only be reached through
        // the binding.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.recyclerView.apply {
            adapter = sortOptionsAdapter
            addItemDecoration(itemDecorator)
        }
        sortOptionsAdapter.onClickSortOption = { sortOption ->
            viewModel.onClickSortOption(sortOption)
        }
        setupObservers()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and a recreated
        // view registers exactly one new observer.
        viewModel.sortOptionsUIDataLiveData.observe(viewLifecycleOwner) { sortOptions ->
            sortOptionsAdapter.submitList(sortOptions)
        }
    }
}
