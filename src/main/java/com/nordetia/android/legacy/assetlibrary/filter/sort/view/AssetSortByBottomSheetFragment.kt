/*
 * Shows a bottom sheet where the user picks one of four asset sort orders: creation date newest or
 * oldest first, or name ascending or descending. Each row's click handler passes a sort option and
 * direction to the fragment's view model and then dismisses the sheet. Observers copy four boolean
 * values from the view model into the rows' selected state, so the current choice appears
 * highlighted. The view binding exists only between onCreateView and onDestroyView, and both setup
 * steps run in onViewCreated, inside that window.
 */
package com.nordetia.android.legacy.assetlibrary.filter.sort.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.AssetLibrarySortByFragmentBinding
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortDirection
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortOption
import com.nordetia.android.legacy.assetlibrary.filter.sort.viewmodel.AssetFilterSortViewModel
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssetSortByBottomSheetFragment : Hilt_AssetSortByBottomSheetFragment() {
    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: AssetLibrarySortByFragmentBinding? = null

    override val bottomSheetType: NectarBottomSheetDialogFragment.BottomSheetType
        get() = NectarBottomSheetDialogFragment.BottomSheetType.WRAPPED

    private val viewModel: AssetFilterSortViewModel by viewModels()

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so only
     * view-lifetime code may use it.
     */
    private val binding: AssetLibrarySortByFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the root to the fragment framework, which adds the
        // returned view itself.
        _binding = AssetLibrarySortByFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference stops the fragment, which can outlive its view, from keeping the
        // destroyed view hierarchy in memory.
        _binding = null
    }

    private fun setup() {
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        binding.filterToolbar.setEndIconClickListener { dismiss() }

        // Newest first maps to CREATED with DESCENDING, and dismiss runs only after the choice is
        // handed to the view model.
        binding.creationDateNewToOld.setOnClickListener {
            viewModel.onClickSortBy(SortOption.CREATED, SortDirection.DESCENDING)
            dismiss()
        }

        binding.creationDateOldToNew.setOnClickListener {
            viewModel.onClickSortBy(SortOption.CREATED, SortDirection.ASCENDING)
            dismiss()
        }

        binding.assetNameAsc.setOnClickListener {
            viewModel.onClickSortBy(SortOption.NAME, SortDirection.ASCENDING)
            dismiss()
        }

        binding.assetNameDesc.setOnClickListener {
            viewModel.onClickSortBy(SortOption.NAME, SortDirection.DESCENDING)
            dismiss()
        }
    }

    private fun setupObservers() {
        // Observing with the view's lifecycle stops updates once the view is destroyed and avoids
        // duplicate observers when the view is recreated.
        viewLifecycleOwner.let { owner ->
            viewModel.sortByCreationDateNewest.observe(owner) { isCreationDateNewestSelected ->
                binding.creationDateNewToOld.isSelected = isCreationDateNewestSelected
            }
            viewModel.sortByCreationDateOldest.observe(owner) { isCreationDateOldestSelected ->
                binding.creationDateOldToNew.isSelected = isCreationDateOldestSelected
            }
            viewModel.sortByNameAscending.observe(owner) { isNameAscendingSelected ->
                binding.assetNameAsc.isSelected = isNameAscendingSelected
            }
            viewModel.sortByNameDescending.observe(owner) { isNameDescendingSelected ->
                binding.assetNameDesc.isSelected = isNameDescendingSelected
            }
        }
    }

    companion object {
        const val TAG = "asset_sort_by_fragment"
    }
}
