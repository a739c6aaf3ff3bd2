/*
 * Shows the selected tags as read-only chips in a bottom sheet. getInstance stores the tags in the
 * fragment arguments. Once the view exists, they are read back, handed to the view model, and
 * observers are attached. Each chip list emitted by the view model replaces the chip group's
 * contents, and ShowErrorMessage events appear as a snackbar on top of the sheet. The toolbar's
 * end icon closes the sheet.
 */
package com.nordetia.android.tagging.v2.viewonly.view

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.ChipGroup
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.viewonly.viewmodel.TagsViewOnlyViewModel
import com.nordetia.android.tagging.v2.viewonly.viewmodel.TagsViewOnlyViewModelImpl
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.babylon.components.view.chip.createChip
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView

class TagsViewOnlyBottomSheetFragment : InjectableBottomSheetDialogFragment() {
    
    override val layoutResourceId: Int = R.layout.tags_view_only_fragment
    private val viewModel: TagsViewOnlyViewModel by bindViewModel<TagsViewOnlyViewModelImpl>()
    
    override fun setupBottomSheetBehavior(view: View) {
        // No custom bottom sheet behavior
    }
    
    companion object {
        const val TAG = "tags_view_only_fragment"
        
        @JvmStatic
        fun getInstance(selectedTags: Set<Tag>): BottomSheetDialogFragment {
            val bundle = Bundle().apply {
                // Tags travel as a Parcelable list, so the set is copied into an ArrayList first.
                putParcelableArrayList(EXTRA_SELECTED_TAGS, ArrayList(selectedTags))
            }
            return TagsViewOnlyBottomSheetFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing key falls back to an empty list, which yields an
        // empty chip group.
        val selectedTags: Collection<Tag?>? =
            arguments?.getParcelableArrayList(EXTRA_SELECTED_TAGS) ?: emptyList<Tag>()
        @Suppress("UNCHECKED_CAST")
        setup(selectedTags as Collection<Tag>)
    }
    
    private fun setup(selectedTags: Collection<Tag>) {
        // Converting back to a set drops any duplicate tags.
        viewModel.initialize(selectedTags.toSet())
        val toolbar: FilterToolbarItemView = requireView().findViewById(R.id.filter_toolbar)
        
        toolbar.setEndIconClickListener { 
            dismiss()
        }
        setupObservers()
    }
    
    private fun setupObservers() {
        viewModel.selectedTagChipsLiveData.observe(viewLifecycleOwner) { selectedTagChips ->
            val tagsChipGroup = requireView().findViewById<ChipGroup>(R.id.tags_chip_group)
            // Clearing first makes each emission replace the chips instead of appending to them.
            tagsChipGroup.removeAllViews()
            selectedTagChips.map { tagChipData -> 
                tagsChipGroup.addView(tagChipData.createChip(tagsChipGroup.context))
            }
        }
        viewModel.uiEventLiveData.observe(
            viewLifecycleOwner, 
            EventObserver { 
                // ShowErrorMessage is the only subtype of the sealed event class, so this check
                // passes for every event delivered.
                if (it is TagsViewOnlyUIEvent.ShowErrorMessage) {
                    SproutSnackbar.showOnTop(requireView(), it.message)
                }
            })
    }
    
}

private const val EXTRA_SELECTED_TAGS = "extra_selected_tags"
