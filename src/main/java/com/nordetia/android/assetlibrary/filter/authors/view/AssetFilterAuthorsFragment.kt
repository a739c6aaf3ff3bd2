/*
 * Shows a full-height bottom sheet that lists asset authors for filtering, with a search bar,
 * chips for the selected authors and a select/deselect-all menu. After the view is created, setup
 * wires the toolbar, the list, the adapter callbacks and then the LiveData observers, so the view
 * model drives what is shown. User actions go to the view model: search text, author taps, long
 * presses, bulk selection and confirm. Confirm tells the view model before the sheet closes, while
 * the back icon closes it without that call. The item decorator is added on each view creation and
 * removed when the view is destroyed.
 */
package com.nordetia.android.assetlibrary.filter.authors.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.authors.view.recyclerview.AssetsFilterAuthorsAdapter
import com.nordetia.android.assetlibrary.filter.authors.viewmodel.AssetFilterAuthorsViewModel
import com.nordetia.android.assetlibrary.filter.authors.viewmodel.AssetsFilterAuthorsViewModelImpl
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentBindViewModelClosure
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentClosure3
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentClosure4
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarSearchView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import timber.log.Timber
import javax.inject.Inject

/**
 * Converted by UIUtils.getUnitInPixels into the overflow popup's pixel width.
 */
private const val POPUP_MENU_WIDTH = 175f

class AssetFilterAuthorsFragment :
    InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "asset_library_authors_filter_fragment"
    }

    /**
     * -------------------------------------
     *   Constructor Constants
     * -------------------------------------
     */
    override val layoutResourceId: Int = R.layout.asset_filter_authors_fragment

    /**
     * -------------------------------------
     *   Dependencies
     * -------------------------------------
     */
    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var authorsAdapter: AssetsFilterAuthorsAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Built lazily on first access from the store and factory producers, and exposed only through
     * the AssetFilterAuthorsViewModel type.
     */
    internal val viewModel: AssetFilterAuthorsViewModel by createViewModelLazy(
        AssetsFilterAuthorsViewModelImpl::class,
        storeProducer = InjectableBottomSheetDialogFragmentClosure4(InjectableBottomSheetDialogFragmentClosure3(this)),
        factoryProducer = InjectableBottomSheetDialogFragmentBindViewModelClosure(this)
    )

    /**
     * -------------------------------------
     *   Lifecycle
     * -------------------------------------
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // If behavior is null, nothing here runs and the sheet keeps its default state and
                // drag handling.
                behavior?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Need to prevent dragging the fragment a little way off the screen and leaving it there.
                            // don't allow it to sit in the intermediate position
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                // Resetting the state as soon as a drag begins snaps the sheet
                                // back to full height, so dragging cannot close it.
                                state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }


    override fun onDestroyView() {
        // The same decorator instance is added again each time a view is created, so it is
        // detached here while requireView still returns the outgoing view.
        requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
            .apply { removeItemDecoration(itemDecorator) }
        super.onDestroyView()
    }

    override fun setupBottomSheetBehavior(view: View) {
        // Setting the sheet to the full screen height, together with STATE_EXPANDED on show, makes
        // the dialog fill the screen.
        view.layoutParams.height = UIUtils.getScreenHeight(view.context)
    }

    /**
     * -------------------------------------
     *   Setup
     * -------------------------------------
     */
    private fun setup() {
        setupSearchBar()

        // The adapter gets its image loader before any author data can arrive through the
        // observers.
        authorsAdapter.setImageLoader(imageLoaderFactory.from(this))

        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).apply {
            // Tapping the toolbar body scrolls the list back to the first author.
            setOnClickListener { linearLayoutManager.scrollToPosition(0) }
            setStartIconClickListener { dismiss() }
            setEndIconClickListener {
                // The confirm call must come before dismiss so the view model handles the current
                // selection before the sheet closes.
                viewModel.onClickConfirm()
                dismiss()
            }
            setOnClickOverflowMenu {
                Timber.d("Asset Library Filter Authors - On Click Overflow Menu.")
                // A new popup is built on each overflow tap and anchored to the tapped view.
                listPopupMenuFactory.get(overflowArrayAdapter, "").apply {
                    anchorView = it
                    width = UIUtils.getUnitInPixels(context, POPUP_MENU_WIDTH)
                    setOnItemClickListener { _, _, position, _ ->
                        val selectedOption = overflowArrayAdapter.getItem(position)
                        // Items are matched by their label text, so these strings must equal the
                        // ones added to overflowArrayAdapter; for example, position 1 yields the
                        // deselect_all text and calls onClickBulkSelect(false).
                        when (selectedOption) {
                            getString(R.string.select_all) -> {
                                viewModel.onClickBulkSelect(true)
                            }
                            getString(R.string.deselect_all) -> {
                                viewModel.onClickBulkSelect(false)
                            }
                            else -> {
                                Timber.e("Asset Filter Authors - Invalid Overflow Item: $selectedOption")
                            }
                        }
                        // Runs for every item, including an unrecognized one, so the menu always
                        // closes after a choice.
                        dismiss()
                    }
                    show()
                }
            }
            toggleHandleBarVisibility(false)
            setTitle(R.string.authors)
            setStartIcon(R.drawable.fa_5_mobile_24_px_back)
            setStartIconVisible(true)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = authorsAdapter
            addItemDecoration(itemDecorator)
        }

        // The adapter reports the author and the selection state being requested, and the view
        // model decides the result.
        authorsAdapter.setOnClickAuthor { author, requestSelectionState ->
            viewModel.onClickAuthor(author, requestSelectionState)
        }

        // Long presses pass no author, so the view model only learns that a long press happened.
        authorsAdapter.setOnLongClickAuthor { viewModel.onLongClickAuthor() }

        // Observers are attached last, after the adapter is connected and its callbacks are set,
        // so the first data delivered is handled.
        setupObservers()
    }

    private fun setupObservers() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed, and setup
        // adds them again for the next view.
        viewModel.getAuthorsDataLiveData()
            .observe(viewLifecycleOwner) { authorsAdapter.setAuthorsData(it) }
        viewModel.getSelectedAuthorChips()
            .observe(viewLifecycleOwner) {
                // The whole chip row is repopulated on every emission of selected authors.
                requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
                    .populateChips(it)
            }
    }

    private fun setupSearchBar() {
        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).apply {
            toggleSearchBar(true)
            setHint(getString(R.string.search_authors))
            setOnQueryChanged {
                // Every query change is passed straight to the view model, which filters the list
                // behind authorsAdapter.
                viewModel.filterAuthors(it)
            }
        }
    }

    /**
     * -------------------------------------
     *   Top Overflow Menu
     * -------------------------------------
     */
    internal val overflowArrayAdapter: ArrayAdapter<String> by lazy {
        // Created on the first overflow tap and holds the select-all label at position 0 and
        // deselect-all at position 1.
        ArrayAdapter<String>(activityContext, android.R.layout.simple_spinner_dropdown_item).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    internal val listPopupMenuFactory: ListPopupWindowFactory<String> by lazy {
        // Being lazy, requireActivity runs only on the first overflow tap, when the fragment is
        // attached.
        ListPopupWindowFactory(requireActivity())
    }
}
