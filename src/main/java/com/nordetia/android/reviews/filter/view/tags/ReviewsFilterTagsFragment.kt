/*
 * Shows a full-height bottom sheet for choosing which tags filter reviews, sending every user
 * action to ReviewsFilterTagsViewModel and redrawing from its LiveData. onViewCreated runs setup,
 * which wires the toolbar search, overflow menu and icons, the two switches and the tag list, then
 * starts the observers, so the view model drives all displayed state. The tag adapter reports row
 * taps straight to the view model. The end icon calls onClickConfirm, drops the observers and
 * dismisses, while the start icon only dismisses.
 */
package com.nordetia.android.reviews.filter.view.tags

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentBindViewModelClosure
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentClosure83
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentClosure84
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.reviews.filter.view.tags.recyclerview.ReviewsFilterTagsAdapter
import com.nordetia.android.reviews.filter.view.tags.viewmodel.ReviewsFilterTagsViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.switch_.FilterSwitchItemView
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarSearchView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import timber.log.Timber
import javax.inject.Inject

private const val POPUP_MENU_WIDTH = 175f

class ReviewsFilterTagsFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "reviews_tags_filter_fragment"
    }

    override val layoutResourceId: Int = R.layout.reviews_filter_tags_fragment

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var tagAdapter: ReviewsFilterTagsAdapter

    /**
     * Supplies the overflow menu's entries; when one is picked, its text is compared against the
     * select_all and deselect_all strings.
     */
    @Inject
    lateinit var overflowArrayAdapter: ArrayAdapter<String>

    /**
     * Built on first use, which is the overflow click handler, so requireActivity runs while the
     * fragment is attached.
     */
    internal val listPopupMenuFactory: ListPopupWindowFactory<String> by lazy {
        ListPopupWindowFactory(requireActivity())
    }

    /**
     * Resolved on first access through createViewModelLazy with the given store and factory
     * producers; lazy delegation hands every handler here the same instance.
     */
    internal val viewModel: ReviewsFilterTagsViewModel by createViewModelLazy(
            ReviewsFilterTagsViewModel::class,
            InjectableBottomSheetDialogFragmentClosure84(InjectableBottomSheetDialogFragmentClosure83(this)),
            InjectableBottomSheetDialogFragmentBindViewModelClosure(this)
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The behavior is configured only once the dialog is shown; if getBehavior returns null,
        // the sheet keeps its defaults.
        dialog.setOnShowListener {
            getBehavior()?.run {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = true
                val behavior = this

                setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    // Any drag is undone by snapping back to expanded, so the sheet cannot be
                    // swiped closed even though it is marked hideable.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) { /* no-op */ }

                })
            }
        }

        return dialog
    }

    override fun setupBottomSheetBehavior(view: View) {
        // Makes the sheet as tall as UIUtils.getScreenHeight reports, so the expanded state fills
        // the screen.
        view.layoutParams.height = UIUtils.getScreenHeight(view.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // itemDecorator outlives each view, and setup adds it to every new list, so it is detached
        // here before super, while requireView still returns the view.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    /**
     * Observers are attached last, once the list has its layout manager and adapter and the
     * adapter has its click callbacks.
     */
    private fun setup() {
        setupSearchBar()
        setupClickListeners()

        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).apply {
            // Tapping the toolbar scrolls the tag list back to the first row.
            setOnClickListener { linearLayoutManager.scrollToPosition(0) }
            setStartIconClickListener { dismiss() }
            setEndIconClickListener {
                // Observers are dropped after confirming, so later emissions no longer update this
                // view while it is being dismissed.
                viewModel.onClickConfirm()
                removeObservers()
                dismiss()
            }
            setOnClickOverflowMenu {
                // A popup is obtained on each overflow tap and anchored to the tapped view.
                listPopupMenuFactory.get(overflowArrayAdapter, "").apply {
                    anchorView = it
                    width = UIUtils.getUnitInPixels(context, 175f)
                    setOnItemClickListener { _, _, position: Int, _ ->
                        val item = overflowArrayAdapter.getItem(position)
                        // Entries are matched by their displayed text: select_all bulk-selects,
                        // deselect_all bulk-deselects, and anything else is only logged.
                        if (item == getString(R.string.select_all)) {
                            viewModel.onClickBulkSelect(true)
                        } else if (item == getString(R.string.deselect_all)) {
                            viewModel.onClickBulkSelect(false)
                        } else {
                            Timber.e("Reviews Filter Tags - Invalid Overflow Item: $item")
                        }

                        dismiss()
                    }
                }.show()
            }
            toggleHandleBarVisibility(false)
            setStartIcon(R.drawable.fa_5_mobile_24_px_back)
            setStartIconVisible(true)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = linearLayoutManager
            adapter = tagAdapter
            addItemDecoration(itemDecorator)
        }

        tagAdapter.apply {
            // Row taps pass the tag and its new checked state to the view model; long presses pass
            // no data.
            setOnClickTag(viewModel::onClickTag)
            setOnLongClickTag(viewModel::onLongClickTag)
        }

        setupObservers()
    }

    private fun setupClickListeners() {
        requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view).setOnClickListener { viewModel.onClickMatchAll() }
        requireView().findViewById<FilterSwitchItemView>(R.id.show_untagged_view).setOnClickListener { viewModel.onClickShowUntagged() }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so updates stop with the view; tag data feeds
     * the adapter, two booleans set switch selection, chips fill the toolbar, and the last flag
     * shows or hides the match-all switch.
     */
    private fun setupObservers() {
        viewModel.apply {
            tagsDataLiveData.observe(viewLifecycleOwner) { tagAdapter.submitList(it) }
            tagsMatchAllLiveData.observe(viewLifecycleOwner) { requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view).isSelected = it }
            showUntaggedLiveData.observe(viewLifecycleOwner) { requireView().findViewById<FilterSwitchItemView>(R.id.show_untagged_view).isSelected = it }
            selectedTagsChips.observe(viewLifecycleOwner) { requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).populateChips(it) }
            showMatchAllTagsLiveData.observe(viewLifecycleOwner) { requireView().findViewById<FilterSwitchItemView>(R.id.match_tags_view).visibility = if (it) View.VISIBLE else View.GONE }
        }
    }

    /**
     * Must cover the same five LiveData as setupObservers, or any one left out keeps updating the
     * view after confirm.
     */
    private fun removeObservers() {
        viewModel.apply {
            tagsDataLiveData.removeObservers(viewLifecycleOwner)
            tagsMatchAllLiveData.removeObservers(viewLifecycleOwner)
            showUntaggedLiveData.removeObservers(viewLifecycleOwner)
            selectedTagsChips.removeObservers(viewLifecycleOwner)
            showMatchAllTagsLiveData.removeObservers(viewLifecycleOwner)
        }
    }

    private fun setupSearchBar() {
        // Every query change is handed to viewModel.filterTags through the closure class.
        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).setOnQueryChanged(ReviewsFilterTagsFragmentSetupSearchBarClosure1x1(viewModel))
    }

}
