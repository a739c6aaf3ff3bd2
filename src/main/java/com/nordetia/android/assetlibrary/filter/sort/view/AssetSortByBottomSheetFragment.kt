/*
 * Shows a bottom sheet with four sort choices for the asset library: two by creation date and two
 * by name. Tapping a choice passes its sort option and direction to the view model and closes the
 * sheet. The sheet never marks a choice as selected itself. Four boolean LiveData streams from the
 * view model set each radio item's selected state, so the highlighted choice follows the stored
 * config. All listeners and observers are attached once the view exists, because they look up
 * views through requireView().
 */
package com.nordetia.android.assetlibrary.filter.sort.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.observe

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortDirection
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity.SortOption
import com.nordetia.android.assetlibrary.filter.sort.viewmodel.AssetFilterSortViewModel
import com.nordetia.android.assetlibrary.filter.sort.viewmodel.AssetFilterSortViewModelImpl
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView

class AssetSortByBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    override val layoutResourceId: Int = R.layout.asset_library_sort_by_fragment
    private val viewModel: AssetFilterSortViewModel by bindViewModel<AssetFilterSortViewModelImpl>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view is created because setup calls requireView(), which throws if
        // no view is attached yet.
        setup()
    }

    // The sheet only takes the height its content needs.
    override fun setupBottomSheetBehavior(view: View) {
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun setup() {
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            // Closing from the toolbar dismisses the sheet and leaves the sort config unchanged.
            setEndIconClickListener {
                dismiss()
            }
        }
        requireView().findViewById<FilterRadioButtonItemView>(R.id.creation_date_new_to_old).apply {
            setOnClickListener {
                // Each item sends one fixed option and direction pair. Selection is not set here.
                // It comes back through the matching observer once the repository config changes,
                // and the sheet is dismissed right after the call.
                viewModel.onClickSortBy(SortOption.CREATED, SortDirection.DESCENDING)
                dismiss()
            }
        }
        requireView().findViewById<FilterRadioButtonItemView>(R.id.creation_date_old_to_new).apply {
            setOnClickListener {
                viewModel.onClickSortBy(SortOption.CREATED, SortDirection.ASCENDING)
                dismiss()
            }
        }
        requireView().findViewById<FilterRadioButtonItemView>(R.id.asset_name_asc).apply {
            setOnClickListener {
                viewModel.onClickSortBy(SortOption.NAME, SortDirection.ASCENDING)
                dismiss()
            }
        }
        requireView().findViewById<FilterRadioButtonItemView>(R.id.asset_name_desc).apply {
            setOnClickListener {
                viewModel.onClickSortBy(SortOption.NAME, SortDirection.DESCENDING)
                dismiss()
            }
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties each observer to the view, so callbacks stop when
        // the view is destroyed and requireView() inside them finds a view. Each stream updates
        // only its own item; the other items are cleared by their own streams.
        viewModel.sortByCreationDateNewest.observe(viewLifecycleOwner) {
            requireView().findViewById<FilterRadioButtonItemView>(R.id.creation_date_new_to_old).apply {
                isSelected = it
            }
        }
        viewModel.sortByCreationDateOldest.observe(viewLifecycleOwner) {
            requireView().findViewById<FilterRadioButtonItemView>(R.id.creation_date_old_to_new).apply {
                isSelected = it
            }
        }
        viewModel.sortByNameAscending.observe(viewLifecycleOwner) {
            requireView().findViewById<FilterRadioButtonItemView>(R.id.asset_name_asc).apply {
                isSelected = it
            }
        }
        viewModel.sortByNameDescending.observe(viewLifecycleOwner) {
            requireView().findViewById<FilterRadioButtonItemView>(R.id.asset_name_desc).apply {
                isSelected = it
            }
        }
    }

    companion object {
        const val TAG = "asset_sort_by_fragment"
    }
}
