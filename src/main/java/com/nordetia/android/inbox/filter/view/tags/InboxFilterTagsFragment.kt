/*
 * Bottom-sheet dialog where the user picks inbox filter tags, searches them and toggles "match
 * all" and "show untagged". The layout manager, tag adapter, overflow menu adapter and item
 * decorator are injected, and the view model is created lazily with this fragment as its store.
 * onViewCreated runs setup, which wires the search bar, toolbar icons, overflow menu, recycler
 * view and adapter callbacks, then registers observers last. From then on, each user action goes
 * to the view model, and its LiveData values flow back into the adapter, toolbar chips and row
 * selection states. Confirming calls onClickConfirm, stops observing and dismisses.
 */
package com.nordetia.android.inbox.filter.view.tags

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentBindViewModelClosure
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentClosure43
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentClosure44
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.inbox.filter.view.tags.recyclerview.InboxFilterTagsAdapter
import com.nordetia.android.inbox.filter.view.tags.viewmodel.InboxFilterTagsViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import kotlinx.android.synthetic.main.inbox_filter_tags_fragment.*
import timber.log.Timber

private const val POPUP_MENU_WIDTH = 175f

class InboxFilterTagsFragment : InjectableBottomSheetDialogFragment() {
    companion object {
        const val TAG = "inbox_tags_filter_fragment"
    }

    // region Member Variables
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var tagAdapter: InboxFilterTagsAdapter

    /**
     * The overflow click handler matches this adapter's items against the select_all and
     * deselect_all strings, so any other entry only logs an error.
     */
    @Inject
    lateinit var overflowArrayAdapter: ArrayAdapter<String>

    /**
     * The same injected instance is added in setup and removed in onDestroyView, so it is attached
     * to only one recycler view at a time.
     */
    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override val layoutResourceId: Int
        get() = R.layout.inbox_filter_tags_fragment

    /**
     * Lazy because requireActivity throws until the fragment is attached. Its first use is the
     * overflow click, which happens after attachment.
     */
    internal val listPopupMenuFactory: ListPopupWindowFactory<String> by lazy {
        ListPopupWindowFactory<String>(requireActivity())
    }

    // the view model store comes from this fragment, the factory from the injected base fragment
    internal val viewModel: InboxFilterTagsViewModel by createViewModelLazy(
        InboxFilterTagsViewModel::class,
        InjectableBottomSheetDialogFragmentClosure44(InjectableBottomSheetDialogFragmentClosure43(this)),
        InjectableBottomSheetDialogFragmentBindViewModelClosure(this)
    )
    // endregion

    // region Lifecycle
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The behavior is adjusted only when the dialog is shown. If getBehavior() returns null,
        // the sheet keeps its default behavior.
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                getBehavior()?.run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Whenever a drag starts, the state is set straight back to expanded,
                            // so swiping does not move the sheet out of its expanded state.
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                state =  BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            return // noop
                        }
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the synthetic view references in setup resolve against the created
        // view.
        setup()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while recycler_view still resolves, detaching the shared
        // decorator from the dying list.
        recycler_view.removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }
    // endregion

    override fun setupBottomSheetBehavior(view: View) {
        // Sets the sheet's height to the full screen height reported by UIUtils, rather than
        // wrapping its content.
        view.apply {
            // make sure the filter sheet takes up the full available height of the page
            layoutParams.height = UIUtils.getScreenHeight(context)
        }
    }

    // region Setup
    private fun setup() {
        setupSearchBar()
        setupClickListeners()

        filter_toolbar.apply {

            // when we click the toolbar, scroll to the top of the recycler view
            setOnClickListener {
                // Clicking anywhere on the toolbar jumps the list back to its first row.
                linearLayoutManager.scrollToPosition(0)
            }

            setStartIconClickListener {
                dismiss()
            }

            // Order matters here: the view model is told to confirm first, then observers are
            // removed, so any LiveData updates caused by the confirm are not drawn while the sheet
            // closes.
            setEndIconClickListener {
                viewModel.onClickConfirm()
                removeObservers()
                dismiss()
            }

            setOnClickOverflowMenu {
                // Each overflow click builds a new popup from the factory, anchored to the clicked
                // view.
                val listPopupMenu = listPopupMenuFactory.get(overflowArrayAdapter, "")
                with(listPopupMenu) {
                    anchorView = it

                    // The width of 175 is converted to pixels for this context, so the menu keeps
                    // the same physical size across screen densities.
                    width = UIUtils.getUnitInPixels(context, 175f)

                    setOnItemClickListener { _, _, position, _ ->
                        val item = overflowArrayAdapter.getItem(position)
                        // Items are matched by their displayed text: "select all" passes true and
                        // "deselect all" passes false to onClickBulkSelect. The popup is dismissed
                        // in every case, including an unknown item.
                        when (item) {
                            getString(R.string.select_all) -> {
                                viewModel.onClickBulkSelect(true)
                            }
                            getString(R.string.deselect_all) -> {
                                viewModel.onClickBulkSelect(false)
                            }
                            else -> {
                                Timber.e("Inbox Filter Tags - Invalid Overflow Item: $item")
                            }
                        }
                        listPopupMenu.dismiss()
                    }

                    show()
                }
            }

            toggleHandleBarVisibility(false)
            setStartIcon(R.drawable.fa_5_mobile_24_px_back)
            setStartIconVisible(true)
        }

        recycler_view.apply {
            layoutManager = linearLayoutManager
            adapter = tagAdapter

            addItemDecoration(itemDecorator)
        }

        tagAdapter.apply {
            // Row clicks and long clicks are routed straight to the view model via function
            // references.
            setOnClickTag(viewModel::onClickTag)
            setOnLongClickTag(viewModel::onLongClickTag)
        }

        // Registered only after the recycler view and adapter are set up, so the first values
        // LiveData delivers land in fully configured views.
        setupObservers()
    }

    private fun setupClickListeners() {
        match_tags_view.setOnClickListener { viewModel.onClickMatchAll() }
        show_untagged_view.setOnClickListener { viewModel.onClickShowUntagged() }
    }

    private fun setupObservers() {
        viewModel.tagsDataLiveData.observe(viewLifecycleOwner, Observer {
            // submitList diffs the new list against the current one using
            // InboxFilterTagsItemCallback, so only changed rows are rebound.
            tagAdapter.submitList(it)
        })

        viewModel.tagsMatchAllLiveData.observe(viewLifecycleOwner, Observer {
            match_tags_view.isSelected = it
        })

        viewModel.showUntaggedLiveData.observe(viewLifecycleOwner, Observer {
            show_untagged_view.isSelected = it
        })

        viewModel.selectedTagsChips.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The selected tags are shown as chips in the toolbar.
            filter_toolbar.populateChips(it)
        })

        viewModel.showMatchAllTagsLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // When false, the match-all row is removed from the layout (GONE) rather than just
            // hidden.
            match_tags_view.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun removeObservers() {
        viewModel.tagsDataLiveData.removeObservers(viewLifecycleOwner)
        viewModel.tagsMatchAllLiveData.removeObservers(viewLifecycleOwner)
        viewModel.showUntaggedLiveData.removeObservers(viewLifecycleOwner)
        viewModel.selectedTagsChips.removeObservers(viewLifecycleOwner)
        viewModel.showMatchAllTagsLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun setupSearchBar() {
        // Every query change in the toolbar is passed to viewModel.filterTags through the closure.
        filter_toolbar.setOnQueryChanged(InboxFilterTagsFragmentSetupSearchBarClosure1x1(viewModel))
    }
    // endregion
}
