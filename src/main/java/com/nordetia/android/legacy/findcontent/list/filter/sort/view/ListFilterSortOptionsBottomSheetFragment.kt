/*
 * Shows sort options in a bottom sheet list, sends the one the user taps to the view model, and
 * closes. The view binding exists from onCreateView until onDestroyView. setup then attaches the
 * injected adapter and decorator to the RecyclerView and routes taps to the view model. It also
 * observes the view model's LiveData so each new list reaches the adapter.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.FindContentListFilterSortOptionsFragmentBinding
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.recyclerview.ListFilterSortOptionsAdapter
import com.nordetia.android.legacy.findcontent.list.filter.sort.viewmodel.ListFilterSortOptionsViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListFilterSortOptionsBottomSheetFragment : Hilt_ListFilterSortOptionsBottomSheetFragment() {

    private var _binding: FindContentListFilterSortOptionsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.WRAPPED

    private val viewModel: ListFilterSortOptionsViewModel by viewModels()

    @Inject
    lateinit var sortOptionsAdapter: ListFilterSortOptionsAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FindContentListFilterSortOptionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs while binding is still non-null, because setup adds this same injected decorator
        // again each time a new view is created.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.filterToolbar.setEndIconClickListener { dismiss() }

        val rVSortOptions = binding.recyclerView
        rVSortOptions.adapter = sortOptionsAdapter
        rVSortOptions.addItemDecoration(itemDecorator)

        // The option goes to the view model before dismiss, so the choice is passed on even though
        // the sheet then closes.
        sortOptionsAdapter.onClickSortOption = { sortOption ->
            viewModel.onClickSortOption(sortOption)
            dismiss()
        }

        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, not
        // when the whole fragment is.
        viewModel.sortOptionsUIDataLiveData.observe(viewLifecycleOwner) { sortOptionsUIData ->
            sortOptionsAdapter.submitList(sortOptionsUIData)
        }
    }

    companion object {
        const val TAG = "find_content_list_filter_sort_options_fragment"
    }

}
