/*
 * Shows a bottom sheet sized to the screen height with a search toolbar, a tag list, a match
 * toggle and an overflow popup for selecting or clearing all tags. Taps, long presses, queries and
 * toggle clicks are forwarded to the view model. Four LiveData streams push the tag list, toggle
 * state, selected chips and toggle visibility back into the views. Setup runs from onViewCreated
 * and ties observers to the view lifecycle. Confirming notifies the view model, detaches the
 * observers, then dismisses.
 */
package com.nordetia.android.assetlibrary.filter.tags.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.tags.view.recyclerview.AssetsFilterTagsAdapter
import com.nordetia.android.assetlibrary.filter.tags.viewmodel.AssetFilterTagsViewModel
import com.nordetia.android.assetlibrary.filter.tags.viewmodel.AssetFilterTagsViewModelImpl
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.filter.switch_.FilterSwitchItemView
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarSearchView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import timber.log.Timber
import javax.inject.Inject

/**
 * Popup width passed to UIUtils.getUnitInPixels, which turns it into pixels for the toolbar's
 * context.
 */
private const val POPUP_MENU_WIDTH = 175f

class AssetFilterTagsFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "asset_library_tags_filter_fragment"
    }

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var tagsAdapter: AssetsFilterTagsAdapter

    override val layoutResourceId = R.layout.asset_filter_tags_fragment

    /**
     * Lazy because requireActivity only succeeds once the fragment is attached, so the factory is
     * built on the first overflow tap.
     */
    private val listPopupMenuFactory by lazy { ListPopupWindowFactory<String>(requireActivity()) }

    /**
     * Built once and reused on every overflow tap; the click handler matches entries by their
     * text, not their position.
     */
    private val overflowArrayAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(getActivityContext(), android.R.layout.simple_spinner_dropdown_item).also {
            it.add(getString(R.string.select_all))
            it.add(getString(R.string.deselect_all))
        }
    }

    private val viewModel: AssetFilterTagsViewModel by bindViewModel<AssetFilterTagsViewModelImpl>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs each time the dialog is shown, so the sheet always opens expanded and gets its drag
        // callback then.
        dialog.setOnShowListener { di ->
            behavior?.also {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                it.isHideable = true

                it.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // no op
                    }

                    // Any move into STATE_DRAGGING is set straight back to STATE_EXPANDED, so a
                    // drag cannot collapse or hide the sheet; it closes through the toolbar icons.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            it.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                })
            }
        }
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView so that requireView still returns the view and the
        // list can still be found.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
            recyclerView.removeItemDecoration(itemDecorator)
        }
        super.onDestroyView()
    }

    override fun setupBottomSheetBehavior(view: View) {
        // Sets the sheet's height to the full screen height instead of the content height.
        view.layoutParams.height = UIUtils.getScreenHeight(view.context)
    }

    private fun setup() {
        setupSearchBar()
        setupClickListeners()
        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).also { filterToolbarSearchView ->
            filterToolbarSearchView.setOnClickListener {
                // A tap on the toolbar itself jumps the list back to the first tag.
                linearLayoutManager.scrollToPosition(0)
            }
            filterToolbarSearchView.setStartIconClickListener {
                // Back closes the sheet without calling onClickConfirm.
                dismiss()
            }
            filterToolbarSearchView.setEndIconClickListener {
                // The view model is told first, then observers are removed so later emissions
                // cannot touch views that are being dismissed.
                viewModel.onClickConfirm()
                removeObservers()
                dismiss()
            }
            filterToolbarSearchView.setOnClickOverflowMenu { menuIcon ->
                Timber.d("Asset Library Filter Tags - On Click Overflow Menu.")
                listPopupMenuFactory
                    .get(
                        listAdapter = overflowArrayAdapter,
                        data = ""
                    ).also {
                        it.anchorView = menuIcon
                        it.width = UIUtils.getUnitInPixels(filterToolbarSearchView.context, POPUP_MENU_WIDTH)
                        it.setOnItemClickListener { _, _, position, _ ->
                            val selectedItem = overflowArrayAdapter.getItem(position)

                            @Suppress("IMPLICIT_CAST_TO_ANY")
                            when (selectedItem) {
                                getString(R.string.select_all) -> viewModel.onClickBulkSelect(true)
                                getString(R.string.deselect_all) -> viewModel.onClickBulkSelect(false)
                                else -> {
                                    // Reached only if the adapter holds an entry whose text
                                    // matches neither resource string.
                                    Timber.e("Asset Filter Tags - Invalid Overflow Item: $selectedItem")
                                }
                            }
                            // Closes the popup after every pick, including one that is not
                            // recognised.
                            it.dismiss()
                        }
                        it.show()
                    }
            }
            filterToolbarSearchView.toggleHandleBarVisibility(false)
            filterToolbarSearchView.setStartIcon(R.drawable.fa_5_mobile_24_px_back)
            filterToolbarSearchView.setStartIconVisible(true)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = tagsAdapter
            recyclerView.addItemDecoration(itemDecorator)

            // Bound method references, so adapter taps go straight to this view model instance.
            tagsAdapter.setOnClickTag(viewModel::onClickTag)
            tagsAdapter.setOnLongClickTag(viewModel::onLongClickTag)
        }
        // Runs after the adapter is attached, so the first tag list emitted lands in an adapter
        // that is already on screen.
        setupObservers()
    }

    private fun setupClickListeners() {
        requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view).also {
            it.setOnClickListener { viewModel.onClickMatchAll() }
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so each observer stops when the view is destroyed and is
        // added again if the view is recreated.
        viewModel.tagsDataLiveData.observe(viewLifecycleOwner, Observer<List<AssetsFilterTagUIData>> { tags ->
            tagsAdapter.setTagsData(tags)
        })

        viewModel.tagsMatchAllLiveData.observe(viewLifecycleOwner, Observer<Boolean> { enabled ->
            requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view).also {
                it.isSelected = enabled
            }
        })

        viewModel.selectedTagsChips.observe(viewLifecycleOwner, Observer<List<ChipData>> { chips ->
            requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).also {
                it.populateChips(chips)
            }
        })

        viewModel.showMatchAllTagsLiveData.observe(viewLifecycleOwner, Observer<Boolean> { visible ->
            requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view).also {
                // GONE also removes the toggle's space from the layout, unlike INVISIBLE.
                it.visibility = if (visible) View.VISIBLE else View.GONE
            }
        })
    }

    private fun removeObservers() {
        // Removes every observer registered under the view lifecycle owner on each of the four
        // streams.
        viewModel.tagsDataLiveData.removeObservers(viewLifecycleOwner)
        viewModel.tagsMatchAllLiveData.removeObservers(viewLifecycleOwner)
        viewModel.selectedTagsChips.removeObservers(viewLifecycleOwner)
        viewModel.showMatchAllTagsLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun setupSearchBar() {
        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).also {
            // Each query change goes to filterTags; the filtered list comes back through
            // tagsDataLiveData.
            it.setOnQueryChanged(viewModel::filterTags)
        }
    }
}
