package com.nordetia.android.publishing.notifications.filter.view.general.authors

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.publishing.notifications.filter.view.general.authors.recyclerview.ReminderFilterAuthorsAdapter
import com.nordetia.android.publishing.notifications.filter.viewmodel.ReminderFilterViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarSearchView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import timber.log.Timber

private const val POPUP_MENU_WIDTH = 175F

class ReminderFilterAuthorsFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var authorsAdapter: ReminderFilterAuthorsAdapter

    @Inject
    lateinit var hostContext: Activity

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    internal val listPopupMenuFactory: ListPopupWindowFactory<String> by lazy {
        ListPopupWindowFactory<String>(requireActivity() as Activity)
    }

    internal val overflowArrayAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(
            activityContext as Context,
            android.R.layout.simple_spinner_dropdown_item
        ).apply {
            add(getString(R.string.select_all))
            add(getString(R.string.deselect_all))
        }
    }

    internal val viewModel: ReminderFilterViewModel by bindViewModel()

    override val layoutResourceId: Int = R.layout.reminder_filter_authors_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached here because the decorator is injected and can outlive this view; a recreated
        // view adds it again in setup, and leaving it attached would stack duplicates.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.removeItemDecoration(itemDecorator)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // The local copy lets the callback below refer to the same behavior instance it
                // was installed on.
                val behavior = behavior
                behavior?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                // Any drag snaps the sheet back to expanded, so the user cannot
                                // pull it down to dismiss it; it closes only through the toolbar
                                // icons.
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }
    }

    /**
     * Always set height to be full screen.
     */
    override fun setupBottomSheetBehavior(view: View) {
        // Screen height is used instead of the parent height so the sheet opens at full height.
        view.layoutParams.height = UIUtils.getScreenHeight(view.context)
    }

    private fun setup() {
        setupAdapter()
        setupSearchBar()

        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).apply {
            setOnClickListener {
                // The scroll is stopped first so an in-flight fling does not carry the list away
                // from the top after the jump.
                requireView().findViewById<RecyclerView>(R.id.recycler_view).stopScroll()
                linearLayoutManager.scrollToPosition(0)
            }
            setStartIconClickListener { dismiss() }
            setEndIconClickListener {
                // The selection is committed only on confirm; the start icon dismisses without
                // calling the view model.
                viewModel.onClickConfirm()
                dismiss()
            }
            setOnClickOverflowMenu { view ->
                listPopupMenuFactory.get(overflowArrayAdapter, "").apply {
                    anchorView = view
                    // The width is given in units and converted to pixels for the current display,
                    // so the menu keeps its size across screen densities.
                    width = UIUtils.getUnitInPixels(context, POPUP_MENU_WIDTH)
                    setOnItemClickListener { _, _, position, _ ->
                        when (overflowArrayAdapter.getItem(position)) {
                            getString(R.string.select_all) -> viewModel.onClickBulkSelectAuthors(true)
                            getString(R.string.deselect_all) -> viewModel.onClickBulkSelectAuthors(false)
                            else -> Timber.e("Reminder Filter Authors - Invalid Overflow Item: ${overflowArrayAdapter.getItem(position)}")
                        }
                        // Dismisses the popup, not the bottom sheet; inside this apply the
                        // receiver is the popup window.
                        dismiss()
                    }
                    show()
                }
            }
            // The handle bar is hidden because the sheet cannot be dragged closed.
            toggleHandleBarVisibility(false)
            setTitle(R.string.authors)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = authorsAdapter
            setHasFixedSize(true)
            addItemDecoration(itemDecorator)
        }

        // Observers are attached last, so any emission arrives at an adapter that is already wired
        // to the recycler view.
        setupObservers()
    }

    private fun setupAdapter() {
        authorsAdapter.apply {
            setImageLoader(imageLoaderFactory.from(this@ReminderFilterAuthorsFragment))
            setOnClickAuthor(viewModel::onClickAuthor)
            setOnLongClickAuthor(viewModel::onLongClickAuthor)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.apply {
            // Tied to the view lifecycle so observers are removed in onDestroyView and are not
            // duplicated when the view is recreated.
            viewModel.authorsUIDataLiveData.observe(this) {
                authorsAdapter.apply {
                    // The first data emission ends the loading state, even when the list is empty.
                    setLoading(false)
                    submitList(it)
                }
            }

            viewModel.selectedAuthorChips.observe(this) {
                requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar)
                    .populateChips(it)
            }
        }
    }

    private fun setupSearchBar() {
        requireView().findViewById<FilterToolbarSearchView>(R.id.filter_toolbar).apply {
            toggleSearchBar(true)
            setHint(getString(R.string.search_authors))
            setOnQueryChanged(viewModel::filterAuthors)
        }
    }

    companion object {

        const val TAG = "reminder_filter_authors_fragment"
    }
}
