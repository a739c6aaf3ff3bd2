/*
 * Shows a read-only bottom sheet that lists a given set of tags as chips. getInstance stores the
 * tags in the arguments bundle, and onViewCreated reads them back, using an empty list if none are
 * present, and passes them to the view model. The fragment then observes the view model's chip
 * list and its UI events. The chip group is rebuilt on each emission, and error events appear as a
 * snackbar at the top.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordetia.android.databinding.TagsViewOnlyFragmentBinding
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.viewonly.viewmodel.TagsViewOnlyViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.chip.createChip
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle key that getInstance writes and onViewCreated reads, so both must use this same constant.
 */
private const val EXTRA_SELECTED_TAGS = "extra_selected_tags"

@AndroidEntryPoint
class TagsViewOnlyBottomSheetFragment : Hilt_TagsViewOnlyBottomSheetFragment() {

    private val viewModel: TagsViewOnlyViewModel by viewModels()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    private val binding get() = _binding!!
    private var _binding: TagsViewOnlyFragmentBinding? = null

    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.WRAPPED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TagsViewOnlyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(
            selectedTags = arguments?.getParcelableArrayList(EXTRA_SELECTED_TAGS) ?: emptyList(),
        )
    }

    private fun setup(selectedTags: Collection<Tag>) {
        // Converting to a set collapses any duplicate tags that came from the bundle.
        viewModel.initialize(selectedTags = selectedTags.toSet())
        binding.filterToolbar.setEndIconClickListener { dismiss() }
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.selectedTagChipsLiveData.observe(viewLifecycleOwner) { selectedTagChips ->
            binding.tagsChipGroup.run {
                // Old chips are removed first so that a repeated emission does not append
                // duplicates.
                removeAllViews()
                selectedTagChips
                    .map { it.createChip(context) }
                    .forEach(::addView)
            }
        }
        viewModel.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { viewEvent ->
                when (viewEvent) {
                    is TagsViewOnlyUIEvent.ShowErrorMessage -> {
                        SproutSnackbar.showOnTop(
                            view = view,
                            message = viewEvent.message,
                        )
                    }
                }
            },
        )
    }

    companion object {
        const val TAG = "tags_view_only_fragment"

        @JvmStatic
        fun getInstance(selectedTags: Set<Tag>): BottomSheetDialogFragment =
            TagsViewOnlyBottomSheetFragment()
                .apply {
                    // The set is copied into an ArrayList because the bundle stores parcelable
                    // lists.
                    arguments = Bundle().apply {
                        putParcelableArrayList(
                            EXTRA_SELECTED_TAGS,
                            ArrayList(selectedTags),
                        )
                    }
                }
    }
}
