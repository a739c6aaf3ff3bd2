/*
 * Shows a full-screen bottom sheet where the user picks authors for the reminder filter from a
 * searchable list, while ReminderFilterViewModel holds the selection state. onViewCreated runs
 * setup, which wires the adapter's click callbacks and the toolbar's search, overflow, close and
 * confirm actions to the view model. It then attaches the RecyclerView and only after that
 * subscribes to the author list and the selected-author chips. The injected item decorator is
 * added in setup and removed again in onDestroyView.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordetia.android.R
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.recyclerview.ReminderFilterAuthorsAdapter
import com.nordetia.android.legacy.publishing.reminder.filter.viewmodel.ReminderFilterViewModel
import com.nordetia.android.legacy.util.UIUtils
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarSearchView
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Passed through UIUtils.getUnitInPixels to set the overflow popup's width.
 */
private const val POPUP_MENU_WIDTH = 175F

@AndroidEntryPoint
class ReminderFilterAuthorsFragment : Hilt_ReminderFilterAuthorsFragment() {

    @Inject
    lateinit var authorsAdapter: ReminderFilterAuthorsAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Lazy so requireContext runs only once the fragment is attached; the toolbar tap handler
     * reuses this same manager to jump back to the top.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    internal val listPopupMenuFactory: ListPopupWindowFactory<String> by lazy {
        ListPopupWindowFactory<String>(requireActivity() as Activity)
    }

    /**
     * The click handler matches the chosen item against these same string resources, so a label
     * changed here must also change there.
     */
    internal val overflowArrayAdapter: ArrayAdapter<String?> by lazy {
        ArrayAdapter<String?>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item
        ).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    internal val viewModel: ReminderFilterViewModel by viewModels()

    /**
     * Tells the base dialog fragment to present this sheet full screen.
     */
    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.FULLSCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.reminder_filter_authors_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.removeItemDecoration(itemDecorator)
    }

    /**
     * Opens the sheet expanded and turns any drag back into STATE_EXPANDED, so a swipe does not
     * pull it down; the toolbar icons close it instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                // Kept in a local so the callback below sets the state on this same behavior.
                val behavior = behavior
                behavior?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }
    }

    private fun setup() {
        setupAdapter()
        setupSearchBar()

        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).apply {
            setOnClickListener {
                // Stops any fling first, otherwise it could keep scrolling after the jump to
                // position 0.
                requireView().findViewById<RecyclerView>(R.id.recycler_view).stopScroll()
                linearLayoutManager.scrollToPosition(0)
            }
            // The start icon closes without confirming, so the view model is not told to apply
            // anything.
            setStartIconClickListener { dismiss() }
            setEndIconClickListener {
                // Confirm is handed to the view model before the dialog closes.
                viewModel.onClickConfirm()
                dismiss()
            }
            onClickOverflowMenu = { view ->
                listPopupMenuFactory.get(overflowArrayAdapter, "").apply {
                    anchorView = view
                    width = UIUtils.getUnitInPixels(context, POPUP_MENU_WIDTH)
                    setOnItemClickListener { _, _, position, _ ->
                        when (overflowArrayAdapter.getItem(position)) {
                            getString(R.string.select_all) -> viewModel.onClickBulkSelectAuthors(true)
                            getString(R.string.deselect_all) -> viewModel.onClickBulkSelectAuthors(false)
                            else -> Timber.e("Reminder Filter Authors - Invalid Overflow Item: ${overflowArrayAdapter.getItem(position)}")
                        }
                        dismiss()
                    }
                    show()
                }
            }
            toggleHandleBarVisibility(false)
            setTitle(R.string.authors)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = authorsAdapter
            setHasFixedSize(true)
            addItemDecoration(itemDecorator)
        }

        setupObservers()
    }

    /**
     * Runs before the RecyclerView gets this adapter, so the image loader and the callbacks are
     * set before any row binds. Taps and long taps go straight to the view model.
     */
    private fun setupAdapter() {
        authorsAdapter.apply {
            imageLoader = imageLoaderFactory.from(this@ReminderFilterAuthorsFragment)
            onClickAuthor = viewModel::onClickAuthor
            onLongClickAuthor = viewModel::onLongClickAuthor
        }
    }

    private fun setupObservers() {
        // Observed with the view lifecycle so updates stop once the view is destroyed.
        viewLifecycleOwner.apply {
            viewModel.authorsUIDataLiveData.observe(this) {
                authorsAdapter.apply {
                    // The first emission ends the loading state, and each list then replaces what
                    // the adapter shows.
                    isLoading = false
                    submitList(it)
                }
            }

            // Selected authors are mirrored as chips in the toolbar.
            viewModel.selectedAuthorChips.observe(this) {
                requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
                    .populateChips(it)
            }
        }
    }

    private fun setupSearchBar() {
        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).apply {
            toggleSearchBar(true)
            hint = getString(R.string.search_authors)
            // Each query change is sent to the view model, and the filtered result comes back
            // through authorsUIDataLiveData.
            onQueryChanged = viewModel::filterAuthors
        }
    }

    companion object {

        /**
         * Tag string kept on the companion object for code outside this class to use when showing
         * or finding this fragment.
         */
        const val TAG = "reminder_filter_authors_fragment"
    }
}
