/*
 * Runs the asset library screen. It reads a rule set and an analytics section from the launching
 * intent and passes them to the view model, then draws whatever the view model's live data
 * publishes. One RecyclerView switches between a grid adapter, a list adapter and an error
 * adapter. The display-mode, paging-status and paged-list observers work together so that the
 * error adapter stays in place until a non-empty list arrives. Adapter callbacks are wired to the
 * view model on the first read of the lazy view model, which happens in setupObservers, before
 * initialize is called.
 */
package com.nordetia.android.assetlibrary.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ActionMode
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.assetlibrary.filter.general.view.AssetLibraryGeneralBottomSheetFragment
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity.DisplayType
import com.nordetia.android.assetlibrary.filter.sort.view.AssetSortByBottomSheetFragment
import com.nordetia.android.assetlibrary.repository.AttachedAssetData
import com.nordetia.android.assetlibrary.repository.paging.Status
import com.nordetia.android.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent.ExitWithError
import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent.FinishAttachWithSelectedIds
import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent.ScrollToTop
import com.nordetia.android.assetlibrary.view.AssetLibraryUIEvent.ShowSortByModalSheet
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsErrorAdapter
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsGridAdapter
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsListAdapter
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.views.components.recyclerview.GridItemDecoration
import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchView
import javax.inject.Inject

private const val EXTRA_ANALYTICS_SECTION = "extra_analytics_section"
private const val EXTRA_RULE_SET = "extra_rule_set"

class AssetLibraryActivity : SproutBaseActivity() {

    /**
     * Serves as the ViewModelStoreOwner for the provider and as the lifecycle owner for every
     * observer registered in setupObservers.
     */
    @Inject
    lateinit var hostContext: AssetLibraryActivity

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Shared by list mode and error mode. Only one layout manager is attached to the RecyclerView
     * at a time.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var errorAdapter: AssetsErrorAdapter

    @Inject
    lateinit var assetsGridAdapter: AssetsGridAdapter

    @Inject
    lateinit var assetsListAdapter: AssetsListAdapter

    /**
     * Added when entering grid mode and removed in list and error modes. Both checks look only at
     * decoration index 0.
     */
    @Inject
    lateinit var gridItemDecoration: GridItemDecoration

    /**
     * NONE skips synchronisation, so this must only be read from one thread; here that is the
     * lifecycle callbacks and observers. The also block runs once, on first access, and registers
     * callbacks on both adapters, so whichever adapter is attached forwards its clicks to the same
     * view model. Only the grid adapter gets a bulk-mode-ended callback. Sort clicks go to the
     * activity rather than the view model, because showing the sheet needs the fragment manager.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(hostContext, viewModelFactory).get(AssetLibraryViewModel::class.java)
            .also { vm ->
                assetsGridAdapter.apply {
                    setOnAssetClicked(AssetLibraryActivityViewModelClosure2x1x1(vm))
                    setOnOverflowMenuClicked(AssetLibraryActivityViewModelClosure2x1x2(vm))

                    setOnBulkAssetSelected(AssetLibraryActivityViewModelClosure2x1x3(vm))
                    setOnBulkModeEnded(AssetLibraryActivityViewModelClosure2x1x4(vm))
                    setOnAttachClicked(AssetLibraryActivityViewModelClosure2x1x5(vm))
                    setOnClickSort(AssetLibraryActivityViewModelClosure2x1x6(this@AssetLibraryActivity))
                }

                assetsListAdapter.apply {
                    setOnAssetClicked(AssetLibraryActivityViewModelClosure2x2x1(vm))
                    setOnOverflowMenuClicked(AssetLibraryActivityViewModelClosure2x2x2(vm))

                    setOnBulkAssetSelected(AssetLibraryActivityViewModelClosure2x2x3(vm))
                    setOnAttachClicked(AssetLibraryActivityViewModelClosure2x2x4(vm))
                    setOnClickSort(AssetLibraryActivityViewModelClosure2x2x5(this@AssetLibraryActivity))
                }
            }
    }

    /**
     * Read by the selection-count and bulk-rule-set observers, which skip their menu work while it
     * is null.
     */
    internal var actionMode: ActionMode? = null

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    /**
     * The content view has to be set before setup, because setup and everything it calls look
     * views up by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.asset_library_activity)

        setup()
    }

    override fun onDestroy() {
        // The view model survives configuration changes, so the search query is cleared only when
        // the activity is going away for good, not on rotation.
        if (!isChangingConfigurations) {
            viewModel.clearSearchQuery()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action bar's up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setup() {
        setupToolbar()
        imageLoaderFactory.from(this).also { imageLoader ->
            assetsListAdapter.setImageLoader(imageLoader)
            assetsGridAdapter.setImageLoader(imageLoader)
        }

        // The span size always comes from the grid adapter's view type: types 0, 1 and 3 take two
        // spans and every other type takes one. This lookup is consulted only while the grid
        // layout manager is attached.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (assetsGridAdapter.getItemViewType(position)) {
                    0, 1, 3 -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)

        setupObservers()
        // Observers are registered before initialize is called. A missing rule set extra falls
        // back to a default AssetRuleSet, and a missing analytics section falls back to "Asset
        // Library".
        viewModel.initialize(
            isOnline = true,
            ruleSet = intent.getParcelableExtra(EXTRA_RULE_SET) ?: AssetRuleSet(),
            analyticsSection = intent.getStringExtra(EXTRA_ANALYTICS_SECTION)
                ?: "Asset Library"
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))

        // Tapping the toolbar jumps to the first item using whichever layout manager is currently
        // attached.
        findViewById<Toolbar>(R.id.toolbar).setOnClickListener {
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager?.scrollToPosition(0)
        }

        supportActionBar?.let {
            it.title = getString(R.string.asset_library)
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupObservers() {
        // Mode changes are ignored while the error adapter is showing. The paging-status observer
        // later restores the mode from displayMode.value. DisplayType values other than GRID and
        // LIST leave the view unchanged.
        viewModel.displayMode.observe(hostContext, Observer { displayType ->
            findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
                if (recyclerView.adapter != errorAdapter) {
                    when (displayType) {
                        DisplayType.GRID -> setupGridMode()
                        DisplayType.LIST -> setupListMode()
                        else -> {
                        }
                    }
                }
            }
        })

        viewModel.utilityBarDataLiveData.observe(hostContext, Observer {
            findViewById<UtilityBarSearchView>(R.id.utility_bar_view).populate(it)
        })

        viewModel.canSendToComposeLiveData.observe(hostContext, Observer {
            assetsListAdapter.setCanSendToCompose(it)
            assetsGridAdapter.setCanSendToCompose(it)
        })

        // Both adapters receive every status, so the inactive one is already current when the mode
        // switches. The grid adapter's item count stands in for both adapters, since both are
        // given the same list.
        viewModel.pagedListLoadingStatus.observe(hostContext, Observer {
            assetsGridAdapter.setPagingStatus(it)
            assetsListAdapter.setPagingStatus(it)

            when (it.status) {
                Status.FailedEmptyResult -> {
                    // The error view replaces the content only when nothing has loaded yet. A
                    // failure after some items have arrived leaves the existing items on screen.
                    if (assetsGridAdapter.itemSize == 0) {
                        errorAdapter.apply {
                            errorMessageId = R.string.error_empty_result_from_filters
                            errorIconId = R.drawable.sprout_telescope
                            // An empty result from filters offers no retry, while the
                            // unknown-error case below does.
                            showTryAgainButton = false
                        }
                        setupErrorMode()
                    }

                }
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
                    // Any non-failure status while the error adapter is attached switches back to
                    // the stored grid or list mode.
                    findViewById<RecyclerView>(R.id.recycler_view).let {
                        if (it.adapter == errorAdapter) {
                            viewModel.displayMode.value?.let {
                                when (it) {
                                    DisplayType.GRID -> setupGridMode()
                                    DisplayType.LIST -> setupListMode()
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        })

        viewModel.pagedList.observe(hostContext, Observer { pagedList ->
            findViewById<RecyclerView>(R.id.recycler_view).let {
                // An empty result keeps the error screen in place
                if (it.adapter != errorAdapter || it.adapter == errorAdapter && !pagedList.snapshot().isEmpty()) {
                    // Each list goes to both adapters, so a later grid/list switch shows current
                    // data without resubmitting.
                    assetsGridAdapter.submitList(pagedList)
                    assetsListAdapter.submitList(pagedList)
                }
            }

        })

        viewModel.sortByTitleLiveData.observe(hostContext, Observer {
            assetsListAdapter.setSortByTitle(it)
            assetsGridAdapter.setSortByTitle(it)
        })

        // invalidate makes the action mode prepare its menu again for the new count; with no
        // action mode, only the adapters are updated.
        viewModel.selectedAssetsCountLiveData.observe(hostContext, Observer {
            actionMode?.invalidate()
            assetsGridAdapter.setNumAssetsSelected(it)
            assetsListAdapter.setNumAssetsSelected(it)
        })

        viewModel.allowImageSelectionLiveData.observe(hostContext, Observer {
            assetsGridAdapter.setAllowImageSelection(it)
            assetsListAdapter.setAllowImageSelection(it)
        })

        viewModel.allowVideoSelectionLiveData.observe(hostContext, Observer {
            assetsGridAdapter.setAllowVideoSelection(it)
            assetsListAdapter.setAllowVideoSelection(it)
        })

        viewModel.isAttachModeEnabledLiveData.observe(hostContext, Observer {
            assetsGridAdapter.setAttachModeEnable(it)
            assetsListAdapter.setAttachModeEnable(it)
        })

        // Each bulk action is enabled at full icon alpha (255) when the rule set allows it.
        // Otherwise it is disabled and drawn at alpha 102, which is 102/255 or about 40% opacity.
        // The delete and download items set their icon again before the alpha is applied.
        viewModel.bulkModeRuleSet.observe(hostContext, Observer { bulkModeRuleSet ->
            actionMode?.menu?.let { menu ->
                menu.findItem(R.id.bulk_send_to_compose)?.let { bulkSendToComposeMenuItem ->
                    if (bulkModeRuleSet.allowSendToCompose) {
                        bulkSendToComposeMenuItem.isVisible = true
                        bulkSendToComposeMenuItem.icon.alpha = 255
                        bulkSendToComposeMenuItem.isEnabled = true
                    } else {
                        bulkSendToComposeMenuItem.icon.alpha = 102
                        bulkSendToComposeMenuItem.isEnabled = false
                    }
                }

                menu.findItem(R.id.bulk_delete)?.let { bulkDeleteMenuItem ->
                    if (bulkModeRuleSet.allowDelete) {
                        bulkDeleteMenuItem.setIcon(R.drawable.delete_white)
                        bulkDeleteMenuItem.icon.alpha = 255
                        bulkDeleteMenuItem.isEnabled = true
                    } else {
                        bulkDeleteMenuItem.icon.alpha = 102
                        bulkDeleteMenuItem.isEnabled = false
                    }
                }

                menu.findItem(R.id.bulk_download)?.let { bulkDownloadMenuItem ->
                    if (bulkModeRuleSet.allowDownload) {
                        bulkDownloadMenuItem.setIcon(R.drawable.icon_download)
                        bulkDownloadMenuItem.icon.alpha = 255
                        bulkDownloadMenuItem.isEnabled = true
                    } else {
                        bulkDownloadMenuItem.icon.alpha = 102
                        bulkDownloadMenuItem.isEnabled = false
                    }
                }
            }

            // Asks the action mode to prepare its menu again so the enabled states above take
            // effect.
            actionMode?.invalidate()
        })

        viewModel.uiEventLiveData.observe(hostContext, EventObserver<AssetLibraryUIEvent> { event ->
            when (event) {
                is ScrollToTop -> scrollToTop()
                is ShowSortByModalSheet -> showSortByModalSheet()
                is ExitWithError -> {
                    // The application context is passed to the snackbar helper, and the activity
                    // finishes straight after showing it.
                    SproutSnackbar.showWithFallback(applicationContext, event.errorResId)
                    finish()
                }
                is FinishAttachWithSelectedIds -> {
                    // The selected ids, kept in selection order, go back to the caller under
                    // EXTRA_ATTACHED_SELECTED_ASSETS_DATA with RESULT_OK. The Parcelable cast
                    // selects the Parcelable overload of putExtra.
                    val attachedAssetData = AttachedAssetData(event.assetIdsInOrder)
                    Intent().putExtra(
                        EXTRA_ATTACHED_SELECTED_ASSETS_DATA,
                        attachedAssetData as Parcelable
                    ).also {
                        setResult(RESULT_OK, it)
                        finish()
                    }
                }
            }
        })

        viewModel.utilityBarUIEventLiveData.observe(
            hostContext,
            EventObserver<UtilityBarUIEvent> { event ->
                when (event) {
                    is UtilityBarUIEvent.DismissAssetLibraryGeneralFilterSheet -> {
                        // Removal is looked up by tag, so dismissing when no filter sheet is
                        // showing does nothing.
                        supportFragmentManager.findFragmentByTag(ASSET_LIBRARY_FILTER_FRAGMENT)
                            ?.let {
                                supportFragmentManager.beginTransaction().remove(it).commit()
                            }
                    }
                    is UtilityBarUIEvent.ShowAssetLibraryGeneralFilterSheet -> {
                        // The tag check keeps repeated show events from stacking a second filter
                        // sheet.
                        if (supportFragmentManager.findFragmentByTag(ASSET_LIBRARY_FILTER_FRAGMENT) == null) {
                            AssetLibraryGeneralBottomSheetFragment().show(
                                supportFragmentManager,
                                ASSET_LIBRARY_FILTER_FRAGMENT
                            )
                        }
                    }
                }
            })

        // A null message id is ignored, so no snackbar is shown.
        viewModel.assetActionsErrorLiveData.observe(hostContext, Observer {
            it?.let { messageId ->
                SproutSnackbar.showWithFallback(hostContext, messageId)
            }
        })

        viewModel.assetBulkActionsErrorLiveData.observe(hostContext, Observer {
            // The pair holds a plurals resource id and a count. The count both picks the plural
            // form and fills the format argument, so the pair (id, 3) produces the form for three
            // with 3 substituted into it.
            it?.let { assetBulkActionsError ->
                val errorMsg = resources.getQuantityString(
                    assetBulkActionsError.first, assetBulkActionsError.second, assetBulkActionsError.second
                )
                SproutSnackbar.showWithFallback(hostContext, errorMsg)
            }
        })
    }

    /**
     * Internal so that the sort-click function objects can call it. The tag check keeps repeated
     * taps from opening duplicate sheets.
     */
    internal fun showSortByModalSheet() {
        if (supportFragmentManager.findFragmentByTag(ASSET_SORT_BY_FRAGMENT) == null) {
            AssetSortByBottomSheetFragment().show(supportFragmentManager, ASSET_SORT_BY_FRAGMENT)
        }
    }

    private fun setupGridMode() {
        findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
            recyclerView.layoutManager = gridLayoutManager

            // Adds the decoration only when index 0 is not already it, so switching to grid
            // repeatedly does not stack copies.
            if (recyclerView.itemDecorationCount == 0 || recyclerView.getItemDecorationAt(0) != gridItemDecoration) {
                recyclerView.addItemDecoration(gridItemDecoration)
            }
            recyclerView.adapter = assetsGridAdapter
        }
    }

    private fun setupListMode() {
        findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
            recyclerView.layoutManager = linearLayoutManager

            if (recyclerView.itemDecorationCount > 0 && recyclerView.getItemDecorationAt(0) == gridItemDecoration) {
                recyclerView.removeItemDecoration(gridItemDecoration)
            }

            recyclerView.adapter = assetsListAdapter
        }
    }

    /**
     * Error mode uses the linear layout manager without the grid decoration, so the error item is
     * laid out as a single row with no grid spacing.
     */
    private fun setupErrorMode() {
        findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
            recyclerView.layoutManager = linearLayoutManager
            if (recyclerView.itemDecorationCount > 0 && recyclerView.getItemDecorationAt(0) == gridItemDecoration) {
                recyclerView.removeItemDecoration(gridItemDecoration)
            }

            recyclerView.adapter = errorAdapter
        }
    }

    private fun scrollToTop() {
        findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
            recyclerView.stopScroll()
            recyclerView.layoutManager?.scrollToPosition(0)
        }

    }

    companion object {

        /**
         * Public key under which the attach result is returned to the caller.
         */
        const val EXTRA_ATTACHED_SELECTED_ASSETS_DATA = "extra_attached_selected_assets_data"
        private const val EXTRA_ANALYTICS_SECTION = "extra_analytics_section"
        private const val EXTRA_RULE_SET = "extra_rule_set"
        private const val ASSET_LIBRARY_FILTER_FRAGMENT = "asset_library_filter_fragment"
        private const val ASSET_SORT_BY_FRAGMENT = "asset_sort_by_fragment"

        /**
         * Builds the launch intent. The keys used here are the ones setup reads back, and
         * JvmStatic lets Java callers call it without the companion.
         */
        @JvmStatic
        fun getIntentWithRuleSet(
            origin: Context,
            ruleSet: AssetRuleSet,
            analyticsSection: String
        ): Intent {
            return Intent(origin, AssetLibraryActivity::class.java)
                .putExtra(EXTRA_RULE_SET, ruleSet as Parcelable)
                .putExtra(EXTRA_ANALYTICS_SECTION, analyticsSection)
        }
    }

}
