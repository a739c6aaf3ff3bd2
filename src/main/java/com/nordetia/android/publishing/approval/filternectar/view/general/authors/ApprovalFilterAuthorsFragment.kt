/*
 * Shows a full-height bottom sheet that lists authors for the approval filter and drives
 * ApprovalFilterViewModel. onViewCreated runs setup, which connects the adapter's click callbacks
 * and the search query to the view model, configures the toolbar, attaches the recycler view and
 * only then starts observing. The view model pushes author rows into the adapter and
 * selected-author chips into the toolbar. The confirm icon calls onClickConfirm before dismissing.
 * The dialog is forced to expanded when shown and again whenever a drag starts.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.authors

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.publishing.approval.filternectar.view.general.authors.recyclerview.ApprovalFilterAuthorsAdapter
import com.nordetia.android.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import kotlinx.android.synthetic.main.approval_filter_authors_fragment.*
import timber.log.Timber

/**
 * Width in units that UIUtils.getUnitInPixels converts at click time, not raw pixels.
 */
private const val POPUP_MENU_WIDTH = 175f

class ApprovalFilterAuthorsFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "approval_filter_authors_fragment"
    }

    override val layoutResourceId: Int = R.layout.approval_filter_authors_fragment

    @Inject lateinit var authorsAdapter: ApprovalFilterAuthorsAdapter
    @Inject lateinit var hostContext: Activity
    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject lateinit var itemDecorator: ListMenuItemDecorator
    @Inject lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Lazy, so requireActivity runs only on the first overflow click, when the fragment is
     * attached.
     */
    private val listPopupMenuFactory: ListPopupWindowFactory<String> by lazy {
        ListPopupWindowFactory(requireActivity())
    }

    /**
     * The overflow click handler matches items by these same string resources, so entries added
     * here need a matching branch there.
     */
    private val overflowArrayAdapter by lazy {
        ArrayAdapter<String>(this.activityContext, android.R.layout.simple_spinner_dropdown_item).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    private val viewModel: ApprovalFilterViewModel by bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected decorator belongs to the fragment and is re-added to the new recycler view
        // in setup, so it is detached from the old view here.
        recycler_view.removeItemDecoration(itemDecorator)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val superDialog = super.onCreateDialog(savedInstanceState)
        superDialog.setOnShowListener {
            // behavior comes from the base class; when it is null the sheet keeps its default
            // behavior.
            behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = true

                setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Every drag resets the state to expanded, so the sheet cannot be swiped
                        // down and closes only through dismiss or other dialog means.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            /**
                             * Keep the sheet expanded as soon as the user starts dragging it
                             */
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
        return superDialog
    }

    override fun setupBottomSheetBehavior(view: View) {
        // Makes the sheet as tall as the screen so the expanded state covers it fully.
        view.layoutParams.height = UIUtils.getScreenHeight(view.context)
    }

    private fun setup() {
        // Adapter callbacks are set before the adapter is attached to the recycler view below.
        setupAdapter()
        setupSearchBar()

        filter_toolbar.apply {
            setOnClickListener {
                // Stopping the fling first keeps an ongoing scroll from carrying the list away
                // from position 0.
                recycler_view.stopScroll()
                linearLayoutManager.scrollToPosition(0)
            }
            setStartIconClickListener {
                // Closes without calling onClickConfirm.
                dismiss()
            }
            setEndIconClickListener {
                // The view model is told to confirm before the sheet goes away.
                viewModel.onClickConfirm()
                dismiss()
            }
            setOnClickOverflowMenu { anchorView ->
                val listPopupWindow = listPopupMenuFactory.get(overflowArrayAdapter, "")
                listPopupWindow.anchorView = anchorView
                listPopupWindow.width = UIUtils.getUnitInPixels(context, POPUP_MENU_WIDTH)
                // The tapped row's text selects the action, e.g. position 0 holds the select_all
                // text and calls onClickBulkSelectAuthors(true).
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    when (val item = overflowArrayAdapter.getItem(position)) {
                        getString(R.string.select_all) -> {
                            viewModel.onClickBulkSelectAuthors(true)
                        }
                        getString(R.string.deselect_all) -> {
                            viewModel.onClickBulkSelectAuthors(false)
                        }
                        else -> {
                            // Unknown items are only logged; the popup is still dismissed below.
                            Timber.e("Approval Filter Authors - Invalid Overflow Item: $item")
                        }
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
        // Observers come last and use viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        setupObservers()
    }

    private fun setupAdapter() {
        authorsAdapter.apply {
            setImageLoader(imageLoaderFactory.from(this@ApprovalFilterAuthorsFragment))
            setOnClickAuthor(viewModel::onClickAuthor)
            setOnLongClickAuthor(viewModel::onLongClickAuthor)
        }
    }

    private fun setupObservers() {
        viewModel.authorsUIDataLiveData.observe(
            viewLifecycleOwner,
            Observer { itemList ->
                authorsAdapter.setLoading(false)
                // Loading is cleared on every emission, including an empty list, before the list
                // is submitted.
                authorsAdapter.submitList(itemList)
            }
        )
        viewModel.selectedAuthorChips.observe(
            viewLifecycleOwner,
            Observer { chips ->
                filter_toolbar.populateChips(chips)
            }
        )
    }

    private fun setupSearchBar() {
        filter_toolbar.apply {
            toggleSearchBar(true)
            setHint(getString(R.string.search_authors))
            // Each query change goes straight to the view model; no debouncing is done here.
            setOnQueryChanged { query ->
                viewModel.filterAuthors(query)
            }
        }
    }
}
