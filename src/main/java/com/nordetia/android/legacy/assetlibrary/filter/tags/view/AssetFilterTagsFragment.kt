/*
 * Shows a full-screen bottom sheet for picking tags to filter the asset library, and relays every
 * user action to the view model: search queries, tag clicks and long clicks, the match-all toggle
 * and bulk select or deselect from the overflow popup. Four LiveData streams from the view model
 * drive the tag list, the toolbar chips and the match-all view's visibility and selection. The
 * binding exists only between onCreateView and onDestroyView, and setup runs in onViewCreated.
 * Confirming first calls the view model, then detaches the observers, then dismisses the sheet.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetFilterTagsFragmentBinding
import com.nordetia.android.legacy.assetlibrary.filter.tags.view.recyclerview.AssetsFilterTagsAdapter
import com.nordetia.android.legacy.assetlibrary.filter.tags.viewmodel.AssetFilterTagsViewModel
import com.nordetia.android.legacy.assetlibrary.filter.tags.viewmodel.AssetFilterTagsViewModelImpl
import com.nordetia.android.legacy.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import timber.log.Timber
import javax.inject.Inject

/**
 * Popup width before UIUtils.getUnitInPixels converts it to pixels for the current context.
 */
private const val POPUP_MENU_WIDTH = 175f

class AssetFilterTagsFragment : InjectableBottomSheetDialogFragment() {

    override val layoutResourceId: Int = R.layout.asset_filter_tags_fragment
    override val bottomSheetType: BottomSheetType = BottomSheetType.FULLSCREEN

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator
    @Inject
    lateinit var tagsAdapter: AssetsFilterTagsAdapter
    /**
     * Lazy, so requireActivity runs only once the fragment is attached and the popup is first
     * needed.
     */
    private val listPopupMenuFactory by lazy { ListPopupWindowFactory<String>(requireActivity()) }

    /**
     * Holds select-all at position 0 and deselect-all at position 1, but the click handler matches
     * on the text, not the position.
     */
    private val overflowArrayAdapter by lazy {
        ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item
        ).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    private val viewModel: AssetFilterTagsViewModel by bindViewModel<AssetFilterTagsViewModelImpl>()

    private var _binding: AssetFilterTagsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AssetFilterTagsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }


    override fun onDestroyView() {
        // The injected decorator outlives this view, so it is detached from the list before the
        // view is torn down.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        // Cleared after super so the binding cannot outlive the view it was inflated for.
        _binding = null
    }

    private fun setup() {
        setupSearchBar()
        setupClickListeners()

        binding.filterToolbar.apply {
            // Tapping the toolbar itself jumps the tag list back to the first item.
            setOnClickListener { binding.recyclerView.scrollToPosition(0) }
            setStartIconClickListener { dismiss() }
            // Observers are removed before dismissing, so values the view model emits after
            // confirming no longer reach the adapter, chips or match-all view.
            setEndIconClickListener {
                viewModel.onClickConfirm()
                removeObservers()
                dismiss()
            }
            setOnClickOverflowMenu { anchorView ->
                Timber.d("Asset Library Filter Tags - On Click Overflow Menu.")
                listPopupMenuFactory.get(
                    adapter = overflowArrayAdapter,
                    label = ""
                ).apply {
                    this.anchorView = anchorView
                    this.width = UIUtils.getUnitInPixels(context, POPUP_MENU_WIDTH)
                    // Compares the tapped item with the same string resources the adapter was
                    // filled with, so select-all calls onClickBulkSelect(true) and deselect-all
                    // calls onClickBulkSelect(false). Any other text is logged as an error.
                    this.setOnItemClickListener { _, _, position, _ ->
                        val selectedOption = overflowArrayAdapter.getItem(position) as String?
                        when(selectedOption) {
                            getString(R.string.select_all) -> {
                                viewModel.onClickBulkSelect(true)
                            }
                            getString(R.string.deselect_all) -> {
                                viewModel.onClickBulkSelect(false)
                            }
                            else -> {
                                Timber.e("Asset Filter Tags - Invalid Overflow Item: $selectedOption")
                            }
                        }
                        dismiss()
                    }
                    show()
                }
            }



            // The sheet is full screen, so the drag handle is hidden and a back arrow is shown in
            // its place.
            toggleHandleBarVisibility(false)
            setStartIcon(R.drawable.ic_arrow_left)
            setStartIconVisible(true)
        }

        binding.recyclerView.apply {
            adapter = tagsAdapter
            addItemDecoration(itemDecorator)
        }

        tagsAdapter.apply {
            // Method references are bound to this view model, so the adapter reports clicks
            // without holding the fragment.
            onClickTag = viewModel::onClickTag
            onLongClickTag = viewModel::onLongClickTag
        }

        // Runs last, so the first tag data delivered already finds the adapter attached to the
        // list.
        setupObservers()
    }

    private fun setupClickListeners() {
        binding.matchTagsView.setOnClickListener {
            viewModel.onClickMatchAll()
        }
    }

    private fun setupObservers() {
        // LiveData replays its latest value once the view lifecycle is active, so the list fills
        // right after setup.
        viewModel.tagsDataLiveData.observe(viewLifecycleOwner){ tagsData ->
            tagsAdapter.setTagsData((tagsData))
        }

        viewModel.tagsMatchAllLiveData.observe(viewLifecycleOwner) { matchAll ->
            binding.matchTagsView.isSelected = matchAll
        }

        viewModel.selectedTagsChips.observe(viewLifecycleOwner) { selectedTags ->
            binding.filterToolbar.populateChips(selectedTags)
        }

        viewModel.showMatchAllTagsLiveData.observe(viewLifecycleOwner) { showMatchAllTags ->
            binding.matchTagsView.isVisible = showMatchAllTags
        }
    }

    /**
     * Removes only the observers registered against viewLifecycleOwner in setupObservers.
     */
    private fun removeObservers() {
        viewModel.tagsDataLiveData.removeObservers(viewLifecycleOwner)
        viewModel.tagsMatchAllLiveData.removeObservers(viewLifecycleOwner)
        viewModel.selectedTagsChips.removeObservers(viewLifecycleOwner)
        viewModel.showMatchAllTagsLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun setupSearchBar() {
        // Each query change goes straight to filterTags, with no debouncing here.
        binding.filterToolbar.setOnQueryChanged { query ->
            viewModel.filterTags(query)
        }
    }
}
