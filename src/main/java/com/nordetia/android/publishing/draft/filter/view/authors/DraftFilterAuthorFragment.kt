/*
 * Shows a full-height bottom sheet where the user searches for draft authors, picks them one by
 * one or in bulk, and confirms the filter through DraftFilterViewModel. onViewCreated calls setup,
 * which connects the adapter callbacks and search queries to the view model. It also configures
 * the toolbar and overflow popup, attaches the recycler view, and observes the author list,
 * selected chips and UI events. The view model is scoped to this fragment, so its selection state
 * lasts only as long as the sheet. onCreateDialog holds the sheet expanded whenever a drag starts.
 */
package com.nordetia.android.publishing.draft.filter.view.authors

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.publishing.draft.filter.view.DraftFilterUIEvent
import com.nordetia.android.publishing.draft.filter.view.authors.recyclerview.DraftFilterAuthorsAdapter
import com.nordetia.android.publishing.draft.filter.viewmodel.DraftFilterViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator

import javax.inject.Inject

import kotlinx.android.synthetic.main.draft_filter_author_bottom_sheet_fragment.*

import timber.log.Timber

/**
 * Overflow popup width before UIUtils.getUnitInPixels converts it to pixels for the toolbar's
 * context.
 */
private const val POPUP_MENU_WIDTH = 175f

/**
 * Bottom sheet that lets the user filter drafts by author.
 */
class DraftFilterAuthorFragment : InjectableBottomSheetDialogFragment() {

    override val layoutResourceId = R.layout.draft_filter_author_bottom_sheet_fragment

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject
    lateinit var authorsAdapter: DraftFilterAuthorsAdapter
    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Owned by this fragment rather than the activity, and built with the inherited
     * viewModelFactory.
     */
    internal val viewModel: DraftFilterViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory },
    )

    private val listPopupMenuFactory by lazy {
        ListPopupWindowFactory<String>(requireActivity())
    }
    /**
     * Created once, on first use. Position 0 holds "select all" and position 1 holds "deselect
     * all", but the click handler matches the item text, not these positions.
     */
    private val overflowArrayAdapter by lazy {
        val adapter = ArrayAdapter<String>(activityContext, android.R.layout.simple_spinner_dropdown_item)
        adapter.add(resources.getString(R.string.select_all))
        adapter.add(resources.getString(R.string.deselect_all))
        adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same injected decorator is added again on every onViewCreated, so it is detached
        // from the outgoing list here.
        recycler_view.removeItemDecoration(itemDecorator)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // Sheet behavior is configured each time the dialog is shown. If behavior is null, nothing
        // is changed.
        bottomSheetDialog.setOnShowListener {
            val bottomSheetBehavior = behavior
            bottomSheetBehavior?.let { behavior ->
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setHideable(true)
                // Replaces any earlier callback. A drag start immediately resets the state to
                // expanded, so the user cannot pull the sheet down.
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Keep the sheet expanded instead of letting it be dragged
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }

        return bottomSheetDialog
    }

    override fun setupBottomSheetBehavior(view: View) {
        // Makes the sheet as tall as the screen, so the expanded state fills it.
        view.layoutParams.height = UIUtils.getScreenHeight(view.context)
    }

    private fun setup() {
        setupAdapter()
        setupSearchBar()

        filter_toolbar.apply {
            // A toolbar tap jumps to the top of the list. stopScroll runs first, so a fling in
            // progress does not carry the list away again.
            setOnClickListener {
                recycler_view.stopScroll()
                linearLayoutManager.scrollToPosition(0)
            }
            setStartIconClickListener { dismiss() }
            setEndIconClickListener {
                viewModel.onClickConfirm()
                dismiss()
            }
            setOnClickOverflowMenu { view ->
                Timber.d("Asset Library Filter Authors - On Click Overflow Menu.")

                // A new popup is built from the shared adapter on every overflow click.
                val listPopupWindow = listPopupMenuFactory.get(overflowArrayAdapter, "")
                listPopupWindow.anchorView = view
                listPopupWindow.width =
                    UIUtils.getUnitInPixels(filter_toolbar.context, POPUP_MENU_WIDTH).toInt()
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    val menuItem = overflowArrayAdapter.getItem(position)

                    // The tapped text is compared with the two localized strings. A match triggers
                    // a bulk select or deselect, and any other value is only logged. The popup
                    // closes in every case.
                    if (menuItem == getString(R.string.select_all)) {
                        viewModel.onClickBulkSelectAuthors(true)
                    } else if (menuItem == getString(R.string.deselect_all)) {
                        viewModel.onClickBulkSelectAuthors(false)
                    } else {
                        Timber.e("Asset Filter Authors - Invalid Overflow Item: $menuItem")
                    }
                    listPopupWindow.dismiss()
                }
                listPopupWindow.show()
            }
            toggleHandleBarVisibility(false)
            setTitle(R.string.authors)
        }

        recycler_view.apply {
            layoutManager = linearLayoutManager
            adapter = authorsAdapter
            addItemDecoration(itemDecorator)
        }

        setupToolbar()
        setupObservers()
    }

    private fun setupAdapter() {
        authorsAdapter.apply {
            // The image loader is built from this fragment, and the adapter uses it to load author
            // images.
            setImageLoader(imageLoaderFactory.from(this@DraftFilterAuthorFragment))
            // Each tap sends the author and its new selection flag to the view model. The list
            // itself changes only when authorUIDataLiveData emits.
            setOnClickAuthor { author, isSelected ->
                viewModel.onClickAuthor(author, isSelected)
            }
            setOnLongClickAuthor {
                viewModel.onLongClickAuthor()
            }
        }
    }

    private fun setupToolbar() {
        filter_toolbar.apply {
            setEndIconVisible(true)
            setEndIconClickListener { viewModel.onClickConfirm() }
        }
    }

    private fun setupObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for a recreated view.
        viewModel.authorUIDataLiveData.observe(viewLifecycleOwner, {
            authorsAdapter.submitList(it)
        })
        viewModel.selectedAuthorChips.observe(viewLifecycleOwner, {
            filter_toolbar.populateChips(it)
        })
        // DismissFilter is the only event handled here, and it closes the sheet.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is DraftFilterUIEvent.DismissFilter -> {
                    dismiss()
                }
            }
        })
    }

    private fun setupSearchBar() {
        filter_toolbar.apply {
            toggleSearchBar(true)
            setHint(getString(R.string.search_authors))
            // Every query change re-filters the author list in the view model. The result comes
            // back through authorUIDataLiveData.
            setOnQueryChanged { query ->
                viewModel.filterAuthors(query)
            }
        }
    }

    companion object {
        const val TAG = "draft_filter_authors_fragment"
    }
}
