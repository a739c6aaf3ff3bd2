/*
 * Shows a paged asset library in a single RecyclerView and switches it between a grid adapter, a
 * list adapter and an error adapter. State flows one way: AssetLibraryViewModel exposes LiveData,
 * and the observers here push each value into both the grid and list adapters, so whichever one is
 * attached is already current. setup runs from onViewCreated, and the view model is initialized
 * later in onActivityCreated. Adapter callbacks send user actions back to the view model. Bottom
 * sheets go through the activity's fragment manager, and each is shown only when no fragment with
 * its tag is already present.
 */
package com.nordetia.android.assetlibrary.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.actions.view.AssetActionsBottomSheetDialog
import com.nordetia.android.assetlibrary.filter.general.view.AssetLibraryGeneralBottomSheetFragment
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.assetlibrary.filter.sort.view.AssetSortByBottomSheetFragment
import com.nordetia.android.assetlibrary.repository.paging.Status
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsErrorAdapter
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsGridAdapter
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsListAdapter
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.views.components.recyclerview.GridItemDecoration
import kotlinx.android.synthetic.main.asset_library_fragment.view.recycler_view
import javax.inject.Inject

class AssetLibraryFragment : InjectableFragment() {
    override val screenTitle: String
        get() = javaClass.simpleName
    override val layoutResourceId: Int = R.layout.asset_library_fragment

    /**
     * Resolved lazily on first use, when the activity context is available. It uses the
     * activity-level manager, so the tag lookups below find sheets added by any fragment of the
     * same activity.
     */
    private val supportFragmentManager: FragmentManager by lazy { (activityContext as AppCompatActivity).supportFragmentManager }

    /**
     * The grid and list adapters both receive the same paged list and flags, so changing the
     * display mode only swaps which adapter is attached.
     */
    @Inject
    lateinit var assetsGridAdapter: AssetsGridAdapter

    @Inject
    lateinit var assetsListAdapter: AssetsListAdapter

    @Inject
    lateinit var errorAdapter: AssetsErrorAdapter

    @Inject
    lateinit var gridItemDecoration: GridItemDecoration

    /**
     * Gets its span lookup in setupLayoutManagers before any adapter is attached.
     */
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    internal val viewModel: AssetLibraryViewModel by bindViewModel()

    /**
     * Non-null only while bulk selection is active. The count and rule-set observers invalidate it
     * and restyle its menu.
     */
    internal var actionMode: ActionMode? = null
    /**
     * Passed to viewModel.toggleActionMode when either adapter starts bulk mode.
     */
    private val actionModeCallback =
        AssetLibraryFragmentActionModeCallbackClosure(
            this
        )

    companion object {
        const val TAG = "asset_library_fragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.initialize(false, analyticsSection = "Asset Library")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the analytics section is set again each time the fragment
        // returns to the foreground, not only at initialization.
        viewModel.setAnalyticsSection("Asset Library")
    }

    override fun onDestroyView() {
        // The view model outlives the view, so clearing here stops a search query from carrying
        // over into a recreated view.
        viewModel.clearSearchQuery()
        super.onDestroyView()
    }

    /**
     * The order matters. The span lookup and adapter callbacks must be in place before the
     * observers run, because the observers may attach an adapter and deliver data straight away.
     */
    private fun setup() {
        setupLayoutManagers()
        setupAdapters()
        setupObservers()
    }

    private fun setupObservers() {
        setupUtilityBarEventObservers()

        // Ignored while the error adapter is attached, so a mode change cannot hide an error
        // screen. The loading-status observer reapplies displayMode.value once loading recovers. A
        // null or other value leaves the view unchanged.
        viewModel.displayMode.observe(viewLifecycleOwner) {
            view!!.recycler_view.apply {
                if (adapter != errorAdapter) {
                    when (it) {
                        AssetsLocalConfigEntity.DisplayType.GRID -> setupGridMode()
                        AssetsLocalConfigEntity.DisplayType.LIST -> setupListMode()
                        else -> return@apply
                    }
                }
            }
        }

        viewModel.canSendToComposeLiveData.observe(viewLifecycleOwner) { canSendToCompose ->
            assetsListAdapter.setCanSendToCompose(canSendToCompose)
            assetsGridAdapter.setCanSendToCompose(canSendToCompose)
        }

        // Both adapters get the status. Failures switch to the error screen only when the grid
        // adapter has no items, so items that are already loaded stay visible after a later page
        // fails.
        viewModel.pagedListLoadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
            assetsGridAdapter.setPagingStatus(loadingStatus)
            assetsListAdapter.setPagingStatus(loadingStatus)

            when (loadingStatus.status) {
                // An empty result after filtering shows no retry button, because retrying the same
                // filters would give the same result.
                Status.FailedEmptyResult -> {
                    if (assetsGridAdapter.itemSize == 0) {
                        errorAdapter.apply {
                            errorMessageId = R.string.error_empty_result_from_filters
                            errorIconId = R.drawable.sprout_telescope
                            showTryAgainButton = false
                        }
                        setupErrorMode()
                    }
                }
                // Unknown errors offer a retry button.
                Status.FailedUnknownError -> {
                    if (assetsGridAdapter.itemSize == 0) {
                        errorAdapter.apply {
                            errorMessageId = R.string.error_something_went_wrong
                            errorIconId = R.drawable.error_state_computer_sad
                            showTryAgainButton = true
                        }
                        setupErrorMode()
                    }
                }
                else -> {
                    // Any other status restores the grid or list adapter if the error adapter is
                    // showing, using the current display mode.
                    view!!.recycler_view.apply {
                        if (adapter == errorAdapter) {
                            when (viewModel.displayMode.value) {
                                AssetsLocalConfigEntity.DisplayType.GRID -> setupGridMode()
                                AssetsLocalConfigEntity.DisplayType.LIST -> setupListMode()
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModel.pagedList.observe(viewLifecycleOwner) {
            view!!.recycler_view.apply {
                // While the error screen is up, an empty list is dropped so it does not replace
                // the error. Submitting a list never swaps adapters; that happens only through the
                // status and mode observers.
                if (adapter == errorAdapter && it.snapshot().isEmpty()) return@observe
                assetsGridAdapter.submitList(it)
                assetsListAdapter.submitList(it)
            }
        }

        viewModel.sortByTitleLiveData.observe(viewLifecycleOwner) { title ->
            assetsListAdapter.setSortByTitle(title)
            assetsGridAdapter.setSortByTitle(title)
        }

        viewModel.selectedAssetsCountLiveData.observe(viewLifecycleOwner) { numSelectedAssets ->
            actionMode?.invalidate()
            assetsGridAdapter.setNumAssetsSelected(numSelectedAssets)
            assetsListAdapter.setNumAssetsSelected(numSelectedAssets)
        }

        viewModel.allowBulkMode.observe(viewLifecycleOwner) { allowBulkMode ->
            assetsListAdapter.setAllowBulkMode(allowBulkMode)
            assetsGridAdapter.setAllowBulkMode(allowBulkMode)
        }

        viewModel.allowImageSelectionLiveData.observe(viewLifecycleOwner) { isSelectionEnabled ->
            assetsGridAdapter.setAllowImageSelection(isSelectionEnabled)
            assetsListAdapter.setAllowImageSelection(isSelectionEnabled)
        }
        viewModel.allowVideoSelectionLiveData.observe(viewLifecycleOwner) { isSelectionEnabled ->
            assetsGridAdapter.setAllowVideoSelection(isSelectionEnabled)
            assetsListAdapter.setAllowVideoSelection(isSelectionEnabled)
        }
        viewModel.isAttachModeEnabledLiveData.observe(viewLifecycleOwner) { isAttachModeEnabled ->
            assetsGridAdapter.setAttachModeEnable(isAttachModeEnabled)
            assetsListAdapter.setAttachModeEnable(isAttachModeEnabled)
        }

        // Disallowed bulk actions stay in the menu but are dimmed and disabled
        viewModel.bulkModeRuleSet.observe(viewLifecycleOwner) { bulkModeRuleSet ->
            actionMode?.menu?.apply {
                // Only the allowed branch changes visibility. The disallowed branch leaves the
                // item's current visibility as it is.
                this.findItem(R.id.bulk_send_to_compose)?.let {
                    if (bulkModeRuleSet.allowSendToCompose) {
                        it.isVisible = true
                        it.icon.alpha = 255
                        it.isEnabled = true
                    } else {
                        it.icon.alpha = 102
                        it.isEnabled = false
                    }
                }
                this.findItem(R.id.bulk_delete)?.let {
                    if (bulkModeRuleSet.allowDelete) {
                        it.setIcon(R.drawable.delete_white)
                        it.icon.alpha = 255
                        it.isEnabled = true
                    } else {
                        it.icon.alpha = 102
                        it.isEnabled = false
                    }
                }
                this.findItem(R.id.bulk_download)?.let {
                    if (bulkModeRuleSet.allowDownload) {
                        it.setIcon(R.drawable.icon_download)
                        it.icon.alpha = 255
                        it.isEnabled = true
                    } else {
                        it.icon.alpha = 102
                        it.isEnabled = false
                    }
                }
            }
            // Invalidated after the edits so the menu redraws with the new enabled states.
            actionMode?.invalidate()
        }

        viewModel.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver(AssetLibraryFragmentSetupObserversInlinedWithLambda11(this))
        )

        viewModel.assetActionsErrorLiveData.observe(viewLifecycleOwner) { errorId ->
            errorId?.let { SproutSnackbar.showWithFallback(activityContext, it) }
        }

        viewModel.assetBulkActionsErrorLiveData.observe(viewLifecycleOwner) { errorPair ->
            errorPair?.let {
                // The count is used twice: once to pick the plural form and once as the format
                // argument. For example, (id, 3) gives the plural form for 3 with "3" inserted.
                val errorString = resources.getQuantityString(it.first, it.second, it.second)
                SproutSnackbar.showWithFallback(activityContext, errorString)
            }
        }
    }

    private fun setupUtilityBarEventObservers() {
        viewModel.utilityBarUIEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver<UtilityBarUIEvent>{ event ->
            when (event) {
                is UtilityBarUIEvent.ShowAssetLibraryGeneralFilterSheet -> {
                    // A filter sheet is added only when none with this tag is already present, so
                    // repeated show events do not stack sheets.
                    supportFragmentManager.findFragmentByTag("asset_library_filter_fragment")
                        ?: run {
                            AssetLibraryGeneralBottomSheetFragment().show(
                                supportFragmentManager,
                                "asset_library_filter_fragment"
                            )
                        }
                }
                is UtilityBarUIEvent.DismissAssetLibraryGeneralFilterSheet -> {
                    supportFragmentManager.findFragmentByTag("asset_library_filter_fragment")?.run {
                        // commit is asynchronous, so the sheet may still be found by its tag until
                        // the transaction runs.
                        supportFragmentManager.beginTransaction().remove(this).commit()
                    }
                }
            }
        })
    }

    private fun setupLayoutManagers() {
        // Items whose view types are 0, 1 or 3 take two spans, and every other item takes one. The
        // lookup asks the grid adapter for the view type, so it fits only while that adapter is
        // attached.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (assetsGridAdapter.getItemViewType(position)) {
                    0, 1, 3 -> 2
                    else -> 1
                }
            }
        }
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes need no full relayout.
        view!!.recycler_view.setHasFixedSize(true)
    }

    private fun setupAdapters() {
        // One image loader, created from this fragment, is shared by both adapters.
        val imageLoader = imageLoaderFactory.from(this)

        assetsGridAdapter.setImageLoader(imageLoader)
        assetsGridAdapter.setOnAssetClicked(AssetLibraryFragmentSetupAdaptersClosure1x1(viewModel))
        assetsGridAdapter.setOnOverflowMenuClicked(AssetLibraryFragmentSetupAdaptersClosure1x2(viewModel))
        assetsGridAdapter.setOnBulkAssetSelected(AssetLibraryFragmentSetupAdaptersClosure1x3(viewModel))
        assetsGridAdapter.setOnBulkModeEnded(AssetLibraryFragmentSetupAdaptersClosure1x4(viewModel))
        // The action mode is started before the view model is told that bulk mode began. The list
        // adapter repeats the same pair below.
        assetsGridAdapter.setOnBulkModeStarted {
            viewModel.toggleActionMode(true, actionModeCallback)
            viewModel.onBulkModeStarted()
        }
        assetsGridAdapter.setOnClickSort {
            showSortByModalSheet()
        }

        assetsListAdapter.setImageLoader(imageLoader)
        assetsListAdapter.setOnAssetClicked(AssetLibraryFragmentSetupAdaptersClosure2x1(viewModel))
        assetsListAdapter.setOnOverflowMenuClicked(AssetLibraryFragmentSetupAdaptersClosure2x2(viewModel))
        assetsListAdapter.setOnBulkAssetSelected(AssetLibraryFragmentSetupAdaptersClosure2x3(viewModel))
        assetsListAdapter.setOnBulkModeStarted {
            viewModel.toggleActionMode(true, actionModeCallback)
            viewModel.onBulkModeStarted()
        }
        assetsListAdapter.setOnClickSort {
            showSortByModalSheet()
        }
    }

    internal fun showActionsModalSheet() {
        // Called from outside this class. A second request while the dialog is present does
        // nothing.
        supportFragmentManager.findFragmentByTag("asset_actions_dialog")
            ?: AssetActionsBottomSheetDialog().show(
                supportFragmentManager,
                "asset_actions_dialog"
            )
    }

    /**
     * Opened by the sort control in either adapter. Like the other sheets, it is guarded by its
     * tag.
     */
    private fun showSortByModalSheet() {
        supportFragmentManager.findFragmentByTag("asset_sort_by_fragment")
            ?: AssetSortByBottomSheetFragment().show(
                supportFragmentManager,
                "asset_sort_by_fragment"
            )
    }

    private fun setupGridMode() {
        view!!.recycler_view.apply {
            layoutManager = gridLayoutManager
            // Only index 0 is checked. Reapplying grid mode therefore does not add the same
            // decoration again, as long as it stays first.
            if (itemDecorationCount == 0 || getItemDecorationAt(0) != gridItemDecoration) {
                addItemDecoration(gridItemDecoration)
            }
            adapter = assetsGridAdapter
        }
    }

    private fun setupListMode() {
        view!!.recycler_view.apply {
            layoutManager = linearLayoutManager
            // The grid spacing decoration is removed so list rows are not offset by it.
            if (itemDecorationCount > 0 && getItemDecorationAt(0) == gridItemDecoration) {
                removeItemDecoration(gridItemDecoration)
            }
            adapter = assetsListAdapter
        }
    }

    private fun setupErrorMode() {
        view!!.recycler_view.apply {
            // The error view uses the linear manager and no grid decoration, which matches list
            // mode.
            layoutManager = linearLayoutManager
            if (itemDecorationCount > 0 && getItemDecorationAt(0) == gridItemDecoration) {
                removeItemDecoration(gridItemDecoration)
            }
            adapter = errorAdapter
        }
    }

    internal fun scrollToTop() {
        // Stopping first keeps a fling in progress from carrying on after the jump. The scroll
        // goes through whichever layout manager is attached now, and does nothing if there is
        // none.
        view!!.recycler_view.stopScroll()
        view!!.recycler_view.layoutManager?.scrollToPosition(0)
    }
}
