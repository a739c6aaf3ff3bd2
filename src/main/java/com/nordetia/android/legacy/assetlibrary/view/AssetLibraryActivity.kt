/*
 * Shows a paged asset library in one RecyclerView that switches between a two-column grid, a
 * linear list and an error screen, all driven by LiveData from AssetLibraryViewModel. onCreate
 * inflates the binding and calls setup, which builds the toolbar, adapters and observers before it
 * initializes the view model with the rule set and analytics section from the launch intent. Both
 * asset adapters get the same paged list and the same flags, so switching modes only swaps the
 * layout manager, the grid decoration and the adapter. User actions go back to the view model
 * through the closure objects, and the view model answers with events that scroll, open or dismiss
 * sheets, or finish the activity.
 */
package com.nordetia.android.legacy.assetlibrary.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.GridLayoutManager
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryActivityBinding
import com.nordetia.android.legacy.assetlibrary.filter.general.view.AssetLibraryGeneralBottomSheetFragment
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity.DisplayType
import com.nordetia.android.legacy.assetlibrary.filter.sort.view.AssetSortByBottomSheetFragment
import com.nordetia.android.legacy.assetlibrary.repository.AttachedAssetData
import com.nordetia.android.legacy.assetlibrary.repository.paging.Status
import com.nordetia.android.legacy.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetDiffUtil
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetLibraryGridLayoutManager
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetLibraryLinearLayoutManager
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetsErrorAdapter
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetsGridAdapter
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetsListAdapter
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.views.components.recyclerview.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AssetLibraryActivity : Hilt_AssetLibraryActivity() {

    /**
     * Assigned in onCreate before setup runs; every observer and mode switch reads it, so nothing
     * may touch it earlier.
     */
    private lateinit var binding: AssetLibraryActivityBinding

    /**
     * viewModels() ties this instance to the activity's ViewModelStore, so it survives
     * configuration changes while the adapters are rebuilt.
     */
    internal val viewModel: AssetLibraryViewModel by viewModels()

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Besides showing the grid, this adapter's item count decides whether a failed load shows the
     * error screen, and its view types drive the span lookup.
     */
    lateinit var assetsGridAdapter: AssetsGridAdapter
    internal lateinit var assetsListAdapter: AssetsListAdapter

    /**
     * Built in setupAdapters; the mode switches compare it by identity at decoration index 0 to
     * decide whether to add or remove it.
     */
    lateinit var gridItemDecoration: GridItemDecoration

    /**
     * Span count 2 matches the value 2 that the span lookup returns for full-row items.
     */
    private val gridLayoutManager: AssetLibraryGridLayoutManager by lazy {
        AssetLibraryGridLayoutManager(this, 2)
    }

    private val linearLayoutManager: AssetLibraryLinearLayoutManager by lazy {
        AssetLibraryLinearLayoutManager(this)
    }

    /**
     * One shared instance whose message, icon and retry flag are changed before it is installed;
     * checking recyclerView.adapter against it is how observers tell that the error screen is
     * showing.
     */
    private val errorAdapter: AssetsErrorAdapter = AssetsErrorAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AssetLibraryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setup()
    }

    /**
     * The Up arrow acts like Back; all other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Toolbar, adapters and observers are set up before initialize, so the adapters and the
     * observers that feed them already exist when the view model starts producing data.
     */
    private fun setup() {
        setupToolbar()
        setupAdapters()
        setupObservers()
        // If the extras are missing, an empty AssetRuleSet and the "Asset Library" section are
        // used, so a launch that skips getIntentWithRuleSet still works.
        val ruleSet: AssetRuleSet =
            intent.getParcelableExtra(EXTRA_RULE_SET) ?: AssetRuleSet()
        val analyticsSection: String =
            intent.getStringExtra(EXTRA_ANALYTICS_SECTION) ?: "Asset Library"
        viewModel.initialize(true, ruleSet, analyticsSection)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Tapping the toolbar jumps to the first item in whichever layout manager is installed;
        // the safe call does nothing if none is set yet.
        binding.toolbar.setOnClickListener {
            binding.recyclerView.layoutManager?.scrollToPosition(0)
        }
        supportActionBar?.also {
            it.title = getString(R.string.asset_library)
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupAdapters() {
        // Both adapters share one differ config, so they diff pages with the same AssetDiffUtil
        // rules.
        val asyncDiffConfig = AsyncDifferConfig.Builder(AssetDiffUtil()).build()
        assetsGridAdapter = AssetsGridAdapter(asyncDiffConfig)
        assetsListAdapter = AssetsListAdapter(asyncDiffConfig)

        gridItemDecoration = GridItemDecoration(resources, R.dimen.asset_library_grid_spacing, true)

        // One image loader is shared by both adapters.
        val imageLoader = imageLoaderFactory.from(this)
        assetsGridAdapter.imageLoader = imageLoader
        // Each grid callback wraps the view model, except onClickSort, whose closure takes the
        // activity itself.
        assetsGridAdapter.onAssetClicked = AssetLibraryActivitySetupAdaptersClosure1x1(viewModel)
        assetsGridAdapter.onOverflowMenuClicked = AssetLibraryActivitySetupAdaptersClosure1x2(viewModel)
        assetsGridAdapter.onBulkAssetSelected = AssetLibraryActivitySetupAdaptersClosure1x3(viewModel)
        assetsGridAdapter.onBulkModeEnded = AssetLibraryActivitySetupAdaptersClosure1x4(viewModel)
        assetsGridAdapter.onAttachClicked = AssetLibraryActivitySetupAdaptersClosure1x5(viewModel)
        assetsGridAdapter.onClickSort = AssetLibraryActivitySetupAdaptersClosure1x6(this)

        assetsListAdapter.imageLoader = imageLoader
        assetsListAdapter.onAssetClicked = AssetLibraryActivitySetupAdaptersClosure2x1(viewModel)
        assetsListAdapter.onOverflowMenuClicked = AssetLibraryActivitySetupAdaptersClosure2x2(viewModel)
        assetsListAdapter.onBulkAssetSelected = AssetLibraryActivitySetupAdaptersClosure2x3(viewModel)
        assetsListAdapter.onAttachClicked = AssetLibraryActivitySetupAdaptersClosure2x4(viewModel)
        assetsListAdapter.onClickSort = AssetLibraryActivitySetupAdaptersClosure2x5(this)

        // With span count 2, a return of 2 fills the row and 1 takes half of it, so two ordinary
        // asset tiles sit side by side. The lookup reads view types from the grid adapter because
        // only that adapter runs with this layout manager.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types 0, 1 and 3 take the whole row
                return when (assetsGridAdapter.getItemViewType(position)) {
                    0, 1, 3 -> 2
                    else -> 1
                }
            }
        }
        // Lets RecyclerView skip a full relayout when adapter changes leave its own size the same.
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Read by observers to refresh the contextual action bar; while it is null, those refreshes
     * and menu updates are skipped.
     */
    private var actionMode: ActionMode? = null

    private fun setupObservers() {
        // While the error screen is showing, mode changes are ignored here; the loading-status
        // observer reinstalls the right adapter once loading leaves the failure states.
        viewModel.displayMode.observe(this) { displayType ->
            if (binding.recyclerView.adapter != errorAdapter) {
                when (displayType) {
                    DisplayType.GRID -> setupGridMode()
                    DisplayType.LIST -> setupListMode()
                }
            }
        }
        viewModel.utilityBarDataLiveData.observe(this) { utilityBarData ->
            binding.utilityBarView.populate(utilityBarData)
        }
        viewModel.canSendToComposeLiveData.observe(this) { canSendToCompose ->
            assetsListAdapter.canSendToCompose = canSendToCompose
            assetsGridAdapter.canSendToCompose = canSendToCompose
        }
        // Paging status goes to both adapters before the code decides whether to swap in the error
        // screen.
        viewModel.pagedListLoadingStatus.observe(this) { loadingStatus ->
            assetsGridAdapter.pagingStatus = loadingStatus
            assetsListAdapter.pagingStatus = loadingStatus
            when (loadingStatus.status) {
                Status.FailedEmptyResult -> {
                    // The error screen replaces the list only when nothing has loaded. If a later
                    // page fails, the items already shown stay on screen.
                    if (assetsGridAdapter.getItemSize() == 0) {
                        errorAdapter.errorMessageId = R.string.error_empty_result_from_filters
                        errorAdapter.errorIconId = R.drawable.sprout_telescope
                        // An empty filter result offers no retry, while an unknown error does.
                        errorAdapter.showTryAgainButton = false
                        setupErrorMode()
                    }
                }

                Status.FailedUnknownError -> {
                    if (assetsGridAdapter.getItemSize() == 0) {
                        errorAdapter.errorMessageId = R.string.error_something_went_wrong
                        errorAdapter.errorIconId = R.drawable.error_state_computer_sad
                        errorAdapter.showTryAgainButton = true
                        setupErrorMode()
                    }
                }

                else -> {
                    // Any other status leaves the error screen by reinstalling the adapter for the
                    // current display mode; if displayMode has no value yet, the error screen
                    // stays.
                    if (binding.recyclerView.adapter == errorAdapter) {
                        viewModel.displayMode.value?.let {
                            when (it) {
                                DisplayType.GRID -> setupGridMode()
                                DisplayType.LIST -> setupListMode()
                            }
                        }
                    }
                }
            }
        }
        viewModel.pagedList.observe(this) { pagedList ->
            if (binding.recyclerView.adapter != errorAdapter || pagedList.snapshot().isNotEmpty()) {
                assetsGridAdapter.submitList(pagedList)
                assetsListAdapter.submitList(pagedList)
            }
        }
        viewModel.sortByTitleLiveData.observe(this) { title ->
            assetsListAdapter.sortByTitle = title
            assetsGridAdapter.sortByTitle = title
        }
        // Invalidating first makes the action mode rebuild its menu for the new count.
        viewModel.selectedAssetsCountLiveData.observe(this) { count ->
            actionMode?.invalidate()
            assetsGridAdapter.numAssetsSelected = count
            assetsListAdapter.numAssetsSelected = count
        }
        viewModel.allowImageSelectionLiveData.observe(this) { allowImageSelection ->
            assetsGridAdapter.allowImageSelection = allowImageSelection
            assetsListAdapter.allowImageSelection = allowImageSelection
        }
        viewModel.allowVideoSelectionLiveData.observe(this) { allowVideoSelection ->
            assetsGridAdapter.allowVideoSelection = allowVideoSelection
            assetsListAdapter.allowVideoSelection = allowVideoSelection
        }
        viewModel.isAttachModeEnabledLiveData.observe(this) { isAttachModeEnabled ->
            assetsGridAdapter.isAttachModeEnable = isAttachModeEnabled
            assetsListAdapter.isAttachModeEnable = isAttachModeEnabled
        }
        // Allowed actions are shown at full opacity (alpha 255); disallowed ones are disabled and
        // dimmed to alpha 102, about 40%. Only the send-to-compose item is forced visible, and its
        // disabled branch leaves visibility unchanged.
        viewModel.bulkModeRuleSet.observe(this) { assetBulkModeRuleSet ->
            actionMode?.menu?.let { menu ->
                menu.findItem(R.id.bulk_send_to_compose)?.let {
                    if (assetBulkModeRuleSet.allowSendToCompose) {
                        it.isVisible = true
                        it.icon?.alpha = 255
                        it.isEnabled = true
                    } else {
                        it.icon?.alpha = 102
                        it.isEnabled = false
                    }
                }
                menu.findItem(R.id.bulk_delete)?.let {
                    if (assetBulkModeRuleSet.allowDelete) {
                        it.setIcon(R.drawable.ic_delete_filled)
                        it.icon?.alpha = 255
                        it.isEnabled = true
                    } else {
                        it.icon?.alpha = 102
                        it.isEnabled = false
                    }
                }
                menu.findItem(R.id.bulk_download)?.let {
                    if (assetBulkModeRuleSet.allowDownload) {
                        it.setIcon(R.drawable.ic_download_filled)
                        it.icon?.alpha = 255
                        it.isEnabled = true
                    } else {
                        it.icon?.alpha = 102
                        it.isEnabled = false
                    }
                }
            }
            // Invalidate so the action mode prepares its menu again with the changed items.
            actionMode?.invalidate()
        }
        viewModel.uiEventLiveData.observe(
            this,
            EventObserver { action ->
                when (action) {
                    is AssetLibraryUIEvent.ScrollToTop -> {
                        scrollToTop()
                    }

                    is AssetLibraryUIEvent.ExitWithError -> {
                        // The message is shown and the activity closes without calling setResult,
                        // so the caller receives the default RESULT_CANCELED.
                        SproutSnackbar.showWithFallback(applicationContext, action.errorResId)
                        finish()
                    }

                    is AssetLibraryUIEvent.ShowSortByModalSheet -> {
                        showSortByModalSheet()
                    }

                    is AssetLibraryUIEvent.FinishAttachWithSelectedIds -> {
                        // Asset IDs are returned in the view model's order, wrapped in
                        // AttachedAssetData under EXTRA_ATTACHED_SELECTED_ASSETS_DATA with
                        // RESULT_OK.
                        val attachedData = AttachedAssetData(action.assetIdsInOrder)
                        val returnIntent =
                            Intent().putExtra(EXTRA_ATTACHED_SELECTED_ASSETS_DATA, attachedData)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                    else -> Unit
                }
            }
        )
        viewModel.utilityBarUIEventLiveData.observe(
            this,
            EventObserver { uiEvent ->
                when (uiEvent) {
                    is UtilityBarUIEvent.DismissAssetLibraryGeneralFilterSheet -> {
                        // The cast depends on this tag only ever being used for the general filter
                        // sheet, as in the show branch below. The view model is told the sheet
                        // closed even if no fragment was found.
                        val fragment = supportFragmentManager.findFragmentByTag(
                            "asset_library_filter_fragment",
                        )
                        fragment?.let {
                            (it as AssetLibraryGeneralBottomSheetFragment).dismiss()
                        }
                        viewModel.onFilterSheetDismissed()
                    }

                    is UtilityBarUIEvent.ShowAssetLibraryGeneralFilterSheet -> {
                        // Uses the same tag that the dismiss branch looks up.
                        AssetLibraryGeneralBottomSheetFragment().show(
                            supportFragmentManager,
                            "asset_library_filter_fragment",
                        )
                    }

                    is UtilityBarUIEvent.ToggleAssetView -> {
                        viewModel.onToggleAssetViewClicked()
                    }
                    else -> Unit
                }
            }
        )
        // Null IDs are skipped, so clearing the value shows nothing.
        viewModel.assetActionsErrorLiveData
            .observe(this) { errorMessageId ->
                errorMessageId?.let {
                    SproutSnackbar.showWithFallback(this, it)
                }
            }
        viewModel.assetBulkActionsErrorLiveData
            .observe(this) {
                it?.let {
                    // first is a plurals resource and second serves as both the quantity and the
                    // format argument; a pair (id, 3) picks the form for 3 and fills in 3.
                    SproutSnackbar.showWithFallback(
                        this,
                        resources.getQuantityString(
                            it.first,
                            it.second,
                            it.second
                        )
                    )
                }
            }
        // repeatOnLifecycle runs the closure each time the activity reaches STARTED and cancels it
        // when the activity drops below that state. It is launched once here, so restarts do not
        // pile up collectors.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AssetLibraryActivitySetupObserversClosure4x1(this@AssetLibraryActivity)
            )
        }
    }

    /**
     * The tag lookup stops repeated taps from stacking a second sort sheet.
     */
    internal fun showSortByModalSheet() {
        val fragment =
            supportFragmentManager.findFragmentByTag("asset_sort_by_fragment")
        if (fragment == null) {
            val sortByBottomSheet = AssetSortByBottomSheetFragment()
            sortByBottomSheet.show(
                supportFragmentManager,
                "asset_sort_by_fragment",
            )
        }
    }

    /**
     * The decoration is added only when it is not already first, so repeated grid switches do not
     * stack extra spacing. The adapter is set after the layout manager.
     */
    private fun setupGridMode() {
        with(binding.recyclerView) {
            layoutManager = gridLayoutManager
            if (itemDecorationCount == 0 || getItemDecorationAt(0) != gridItemDecoration) {
                addItemDecoration(gridItemDecoration)
            }
            adapter = assetsGridAdapter
        }
    }

    /**
     * Grid spacing is removed so list rows sit without the grid gutters.
     */
    private fun setupListMode() {
        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            if (itemDecorationCount > 0 && getItemDecorationAt(0) == gridItemDecoration) {
                removeItemDecoration(gridItemDecoration)
            }
            adapter = assetsListAdapter
        }
    }

    /**
     * The current layout manager stays in place; only the grid spacing is removed so the error
     * view is not inset.
     */
    private fun setupErrorMode() {
        with(binding.recyclerView) {
            if (itemDecorationCount > 0 && getItemDecorationAt(0) == gridItemDecoration) {
                removeItemDecoration(gridItemDecoration)
            }
            adapter = errorAdapter
        }
    }

    /**
     * stopScroll halts any fling first, so the jump to position 0 is not undone by leftover
     * scrolling.
     */
    private fun scrollToTop() {
        binding.recyclerView.stopScroll()
        binding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    companion object {
        private const val EXTRA_RULE_SET = "extra_rule_set"
        private const val EXTRA_ANALYTICS_SECTION = "extra_analytics_section"
        const val EXTRA_ATTACHED_SELECTED_ASSETS_DATA = "extra_attached_selected_assets_data"

        @JvmStatic
        fun getIntentWithRuleSet(
            origin: Context,
            ruleSet: AssetRuleSet,
            analyticsSection: String,
        ): Intent {
            return Intent(
                origin,
                AssetLibraryActivity::class.java,
            ).putExtra(EXTRA_RULE_SET, ruleSet).putExtra(EXTRA_ANALYTICS_SECTION, analyticsSection)
        }
    }
}

private const val EXTRA_ANALYTICS_SECTION = "extra_analytics_section"
private const val EXTRA_RULE_SET = "extra_rule_set"
