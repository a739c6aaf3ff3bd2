/*
 * Shows the asset library as a paged RecyclerView that switches among a grid adapter, a list
 * adapter and an error adapter, driven by LiveData from AssetLibraryViewModel. onViewCreated runs
 * setup, which initializes the view model, installs the span lookup and builds both adapters
 * before it registers the observers, because the observers write into the adapters. Observers for
 * display mode, loading status and the paged list decide which adapter the RecyclerView holds.
 * One-shot UI events open the detail, edit and compose screens, snackbars, dialogs and bottom
 * sheets. Bulk selection runs through a contextual action mode whose callback stores the live
 * ActionMode, so the selection-count and rule-set observers can retitle it and enable its menu
 * items.
 */
package com.nordetia.android.legacy.assetlibrary.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryFragmentBinding
import com.nordetia.android.legacy.assetlibrary.actions.view.AssetActionsBottomSheetDialog
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailActivity
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailEditActivity
import com.nordetia.android.legacy.assetlibrary.filter.general.view.AssetLibraryGeneralBottomSheetFragment
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.legacy.assetlibrary.filter.sort.view.AssetSortByBottomSheetFragment
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.assetlibrary.repository.AttachedAssetData
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.paging.Status
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetDiffUtil
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetLibraryGridLayoutManager
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetLibraryLinearLayoutManager
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetsErrorAdapter
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetsGridAdapter
import com.nordetia.android.legacy.assetlibrary.view.recyclerview.AssetsListAdapter
import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.extensions.iterator
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.views.components.recyclerview.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment that hosts the Asset Library.
 */
@AndroidEntryPoint
class AssetLibraryFragment : Hilt_AssetLibraryFragment() {
  /**
   * Holds the view binding only between onCreateView and onDestroyView. It is nulled in
   * onDestroyView so the fragment keeps no reference to a destroyed view hierarchy.
   */
  private var _binding: AssetLibraryFragmentBinding? = null

  /**
   * Throws if read while _binding is null, so it may only be used from onCreateView until
   * onDestroyView, including in observers tied to viewLifecycleOwner.
   */
  private val binding: AssetLibraryFragmentBinding
    get() = _binding!!

  /**
   * Uses the Fragment's class name as the screen title.
   */
  override fun getScreenTitle(): String = javaClass.simpleName
  /**
   * Assigned in setupAdapters. Reading it earlier, from the span lookup or an observer, would
   * throw, so setup must build the adapters before it registers observers.
   */
  lateinit var assetsGridAdapter: AssetsGridAdapter
  /**
   * One differ configuration serves both the grid and list adapters, so both compare
   * AssetEntityDTO items with the same AssetDiffUtil.
   */
  private val differConfig = AsyncDifferConfig.Builder<AssetEntityDTO>(AssetDiffUtil()).build()
  val assetsListAdapter = AssetsListAdapter(differConfig)
  /**
   * Swapped in as the RecyclerView adapter when loading fails with no items. Its message, icon and
   * retry-button flag are set just before each swap.
   */
  private val errorAdapter = AssetsErrorAdapter()

  internal val viewModel: AssetLibraryViewModel by viewModels()

  private var actionMode: ActionMode? = null

  @Inject
  lateinit var imageLoaderFactory: ImageLoaderFactory

  /**
   * Lazy because requireActivity only works once the fragment is attached. The 2 is the column
   * count that getSpanSize answers against.
   */
  private val gridLayoutManager by lazy { AssetLibraryGridLayoutManager(requireActivity(), 2) }

  private val linearLayoutManager by lazy { AssetLibraryLinearLayoutManager(requireActivity()) }

  /**
   * A single instance, so setupGridMode, setupListMode and setupErrorMode can compare it by
   * identity with the decoration at index 0 and add or remove exactly this one.
   */
  val gridItemDecoration by lazy {
    GridItemDecoration(resources, R.dimen.asset_library_grid_spacing, true)
  }

  /**
   * The activity's fragment manager, used for the actions and sort sheets, unlike the filter
   * sheet, which is shown in childFragmentManager.
   */
  private val supportFragmentManager by lazy { (requireActivity() as AppCompatActivity).supportFragmentManager }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = AssetLibraryFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setup()
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the analytics section is set again each time the fragment returns to
    // the foreground.
    viewModel.setAnalyticsSection("Asset Library")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun setup() {
    viewModel.initialize(isAttachMode = false, analyticsSection = "Asset Library")
    setupLayoutManagers()
    setupAdapters()
    // Must come after setupAdapters, because the observers write into assetsGridAdapter, a
    // lateinit property that setupAdapters assigns.
    setupObservers()
  }

  private fun setupObservers() {
    setupUtilityBarEventObservers()

    viewModel.displayMode.observe(viewLifecycleOwner) { type ->
      // if the error mode adapter is set, do nothing
      if (binding.recyclerView.adapter != errorAdapter) {
        // While an error is shown, a new mode is not applied here. The loading-status observer
        // restores it from displayMode.value once loading leaves a failed state.
        when (type) {
          AssetsLocalConfigEntity.DisplayType.GRID -> setupGridMode()
          AssetsLocalConfigEntity.DisplayType.LIST -> setupListMode()
        }
      }
    }

    // This observer and the similar ones below copy one view-model value into both adapters. A
    // change made while one layout is showing is therefore already present when the other adapter
    // is swapped in.
    viewModel.canSendToComposeLiveData.observe(viewLifecycleOwner) { canSendToCompose ->
      assetsListAdapter.canSendToCompose = canSendToCompose
      assetsGridAdapter.canSendToCompose = canSendToCompose
    }

    viewModel.pagedListLoadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
      assetsGridAdapter.pagingStatus = loadingStatus
      assetsListAdapter.pagingStatus = loadingStatus

      // An error layout is shown only when the grid adapter holds no items. A failure while items
      // are already on screen just updates pagingStatus. Empty results get the telescope icon with
      // no retry button, and unknown errors get a retry button.
      when (loadingStatus.status) {
        Status.FailedEmptyResult -> {
          if (assetsGridAdapter.getItemSize() == 0) {
            errorAdapter.errorMessageId = R.string.error_empty_result_from_filters
            errorAdapter.errorIconId = R.drawable.sprout_telescope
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
          // check if we need to reset to a normal running state
          if (binding.recyclerView.adapter == errorAdapter) {
            // Restores whichever layout displayMode currently names. If displayMode has no value
            // yet, the error adapter stays in place.
            viewModel.displayMode.value?.let { type ->
              when (type) {
                AssetsLocalConfigEntity.DisplayType.GRID -> setupGridMode()
                AssetsLocalConfigEntity.DisplayType.LIST -> setupListMode()
              }
            }
          }
        }
      }
    }

    // An empty list that arrives while the error adapter is shown is dropped. Any other list,
    // including an empty one in normal mode, goes to both adapters.
    viewModel.pagedList.observe(viewLifecycleOwner) { pagedList ->
      if (!(binding.recyclerView.adapter == errorAdapter && pagedList.snapshot().isEmpty())) {
        assetsGridAdapter.submitList(pagedList)
        assetsListAdapter.submitList(pagedList)
      }
    }

    viewModel.sortByTitleLiveData.observe(viewLifecycleOwner) { assetLibraryToolbarSortByTitle ->
      assetsListAdapter.sortByTitle = assetLibraryToolbarSortByTitle
      assetsGridAdapter.sortByTitle = assetLibraryToolbarSortByTitle
    }

    // Invalidating the action mode makes onPrepareActionMode run again, which rebuilds the title
    // from this count, for example the x_selected string with 3 when three assets are picked.
    viewModel.selectedAssetsCountLiveData.observe(viewLifecycleOwner) { selectedAssetCount ->
      actionMode?.invalidate()
      assetsGridAdapter.numAssetsSelected = selectedAssetCount
      assetsListAdapter.numAssetsSelected = selectedAssetCount
    }

    viewModel.allowBulkMode.observe(viewLifecycleOwner) { allowBulkMode ->
      assetsListAdapter.allowBulkMode = allowBulkMode
      assetsGridAdapter.allowBulkMode = allowBulkMode
    }

    viewModel.allowImageSelectionLiveData.observe(viewLifecycleOwner) { allowImageSelection ->
      assetsGridAdapter.allowImageSelection = allowImageSelection
      assetsListAdapter.allowImageSelection = allowImageSelection
    }

    viewModel.allowVideoSelectionLiveData.observe(viewLifecycleOwner) { allowVideoSelection ->
      assetsGridAdapter.allowVideoSelection = allowVideoSelection
      assetsListAdapter.allowVideoSelection = allowVideoSelection
    }

    viewModel.isAttachModeEnabledLiveData.observe(viewLifecycleOwner) { isAttachModeEnabled ->
      assetsGridAdapter.isAttachModeEnable = isAttachModeEnabled
      assetsListAdapter.isAttachModeEnable = isAttachModeEnabled
    }

    // Has an effect only while the contextual action bar exists, since actionMode is null
    // otherwise. Allowed items get full alpha 255. Disallowed items are disabled and dimmed to 102
    // of 255, about 40 percent, the same alpha set when the menu is created.
    viewModel.bulkModeRuleSet.observe(viewLifecycleOwner) { rules ->
      actionMode?.menu?.let { menu ->
        menu.findItem(R.id.bulk_send_to_compose)?.let { item ->
          if (rules.allowSendToCompose) {
            item.isVisible = true
            item.icon?.alpha = 255
            item.isEnabled = true
          } else {
            item.icon?.alpha = 102
            item.isEnabled = false
          }
        }
        menu.findItem(R.id.bulk_delete)?.let { item ->
          if (rules.allowDelete) {
            // An enabled delete item switches to its filled icon before its alpha is reset to
            // full.
            item.setIcon(R.drawable.ic_delete_filled)
            item.icon?.alpha = 255
            item.isEnabled = true
          } else {
            item.icon?.alpha = 102
            item.isEnabled = false
          }
        }
        menu.findItem(R.id.bulk_download)?.let { item ->
          if (rules.allowDownload) {
            item.setIcon(R.drawable.ic_download_filled)
            item.icon?.alpha = 255
            item.isEnabled = true
          } else {
            item.icon?.alpha = 102
            item.isEnabled = false
          }
        }
      }
      // Invalidates so onPrepareActionMode runs again against the updated menu.
      actionMode?.invalidate()
    }

    // Handles each AssetLibraryUIEvent type listed below. Any other event type falls through to
    // Unit and is ignored.
    viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
      when (uiEvent) {
        is AssetLibraryUIEvent.ScrollToTop -> {
          scrollToTop()
        }
        is AssetLibraryUIEvent.ShowActionsModalSheet -> {
          showActionsModalSheet()
        }
        is AssetLibraryUIEvent.OpenDetailView -> {
          val activityIntent = AssetDetailActivity.getIntent(requireActivity(), uiEvent.assetId, uiEvent.shouldDelayEnterTransition)
          val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            *uiEvent.sharedElementTransitions.toTypedArray()
          )

          // The scene-transition bundle is passed only when the event asks for a delayed enter
          // transition. Otherwise the activity starts without shared elements, even though the
          // options were built.
          if (uiEvent.shouldDelayEnterTransition) {
            startActivity(activityIntent, options.toBundle())
          } else {
            startActivity(activityIntent)
          }
        }
        is AssetLibraryUIEvent.OpenEditView -> {
          val activityIntent = AssetDetailEditActivity.getIntent(requireActivity(), uiEvent.assetId, uiEvent.shouldDelayEnterTransition)
          val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            *uiEvent.sharedElementTransitions.toTypedArray()
          )

          // Makes the same choice as the detail branch: shared elements are used only with a
          // delayed enter transition.
          if (uiEvent.shouldDelayEnterTransition) {
            startActivity(activityIntent, options.toBundle())
          } else {
            startActivity(activityIntent)
          }
        }
        is AssetLibraryUIEvent.ShowAssetDownloadedMessage -> {
          val message: String = getString(uiEvent.messageResId)
          val actionText = getString(R.string.view)
          SproutSnackbar.showWithCallback(
            requireActivity(),
            message,
            actionText,
            Snackbar.LENGTH_LONG
          ) {
            // The snackbar action opens the downloaded file in an app that handles its MIME type.
            // FLAG_GRANT_READ_URI_PERMISSION lets that app read the URI it receives.
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(
              uiEvent.assetUri,
              uiEvent.mimeType
            ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
          }
        }
        is AssetLibraryUIEvent.ShowErrorMessage -> {
          val message: String = getString(uiEvent.messageId)
          SproutSnackbar.showWithFallback(requireActivity(), message)
        }
        is AssetLibraryUIEvent.ShowBulkAssetsDownloadedMessage -> {
          // The format string takes two arguments, the downloaded count and then the selected
          // total, for example 4 and 5.
          val message =
            getString(uiEvent.messageResId, uiEvent.numDownloadedAssets, uiEvent.totalSelectedAssets)
          SproutSnackbar.showWithFallback(requireActivity(), message)
        }
        is AssetLibraryUIEvent.ShowAssetDeleteDialog -> {
          val message = getString(uiEvent.messageResId, uiEvent.assetName)
          // The fragment only asks for confirmation. The deletion itself is whatever
          // onDeleteConfirm the event carries, and it runs before the dialog is dismissed.
          AlertDialog.Builder(requireActivity())
            .setTitle(uiEvent.titleResId)
            .setMessage(message)
            .setPositiveButton(R.string.delete) { dialog, _ ->
              uiEvent.onDeleteConfirm.invoke()
              dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
        }
        is AssetLibraryUIEvent.ShowAssetBulkDeleteDialog -> {
          val message = getString(uiEvent.messageResId, uiEvent.numAssetsToDelete)
          AlertDialog.Builder(requireActivity())
            .setTitle(uiEvent.titleResId)
            .setMessage(message)
            .setPositiveButton(R.string.delete) { dialog, _ ->
              uiEvent.onDeleteConfirm.invoke()
              dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
        }
        is AssetLibraryUIEvent.StartCompose -> {
          // Only the ordered asset IDs go into the AttachedAssetData extra, kept in the order the
          // event gives them.
          val assetData = AttachedAssetData(
            assetIdsInOrder = uiEvent.assetIdsInOrder
          )
          val intent = Intent(requireActivity(), ComposeActivity::class.java)
            .putExtra(
              "extra_attached_selected_assets_data", assetData
            )
          startActivity(intent)
        }
          else -> Unit
      }
    })

    // Null values are ignored, so clearing this LiveData does not show a snackbar.
    viewModel.assetActionsErrorLiveData.observe(viewLifecycleOwner) {
      if (it != null) {
        SproutSnackbar.showWithFallback(requireActivity(), it)
      }
    }

    viewModel.assetBulkActionsErrorLiveData.observe(viewLifecycleOwner) {
      if (it != null) {
        // The first value of the pair is a plurals resource and the second is the count, used both
        // to pick the plural form and as the format argument. With a count of 2, English resources
        // take the other form and print 2.
        val message = resources.getQuantityString(it.first, it.second, it.second)
        SproutSnackbar.showWithFallback(requireActivity(), message)
      }
    }

    // repeatOnLifecycle runs the given block each time the view lifecycle reaches STARTED and
    // cancels it when the lifecycle drops below STARTED.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        AssetLibraryFragmentSetupObserversClosure3x1(this@AssetLibraryFragment)
      )
    }
  }

  private fun setupUtilityBarEventObservers() {
    viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
      when (uiEvent) {
        is UtilityBarUIEvent.ShowAssetLibraryGeneralFilterSheet -> {
          val assetLibraryGeneralBottomSheetFragment =
            AssetLibraryGeneralBottomSheetFragment()
          // Shown in childFragmentManager under the tag that the dismiss branch looks up, so both
          // branches must keep the same manager and tag.
          assetLibraryGeneralBottomSheetFragment.show(
            childFragmentManager,
            "asset_library_filter_fragment"
          )
        }
        is UtilityBarUIEvent.DismissAssetLibraryGeneralFilterSheet -> {
          val assetLibraryGeneralBottomSheetFragment = childFragmentManager.findFragmentByTag(
            "asset_library_filter_fragment"
          )
          assetLibraryGeneralBottomSheetFragment?.let {
            (assetLibraryGeneralBottomSheetFragment as AssetLibraryGeneralBottomSheetFragment).dismiss()
          }
          // The view model is told the sheet closed even when no sheet was found under the tag.
          viewModel.onFilterSheetDismissed()
        }
        is UtilityBarUIEvent.ToggleAssetView -> viewModel.onToggleAssetViewClicked()
          else -> Unit
      }
    })
  }

  /**
   * Configures the grid layout manager and the recycler view.
   */
  private fun setupLayoutManagers() {
    // view types 0, 1 and 3 span both grid columns
    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      // Example: an item of view type 2 takes one of the two columns, so two such items share a
      // row, while an item of type 0, 1 or 3 fills a whole row.
      override fun getSpanSize(position: Int): Int {
        val viewType = assetsGridAdapter.getItemViewType(position)
        return if (viewType == 0 || viewType == 1 || viewType == 3) {
          2
        } else {
          1
        }
      }
    }
    // Tells RecyclerView that adapter content changes do not change its own size, so it can skip a
    // full relayout when the adapters update.
    binding.recyclerView.setHasFixedSize(true)
  }

  private fun setupAdapters() {
    // Created here rather than at construction, unlike the list adapter. It must exist before
    // setupObservers runs and before any layout queries the span lookup.
    assetsGridAdapter = AssetsGridAdapter(differConfig)

    // One loader is shared by both adapters.
    val imageLoader = imageLoaderFactory.from(this)
    assetsGridAdapter.apply {
      this.imageLoader = imageLoader
      onAssetClicked = AssetLibraryFragmentSetupAdaptersClosure1x1(viewModel)
      onOverflowMenuClicked = AssetLibraryFragmentSetupAdaptersClosure1x2(viewModel)
      onBulkAssetSelected = AssetLibraryFragmentSetupAdaptersClosure1x3(viewModel)
      onBulkModeEnded = AssetLibraryFragmentSetupAdaptersClosure1x4(viewModel)
      // Entering bulk mode starts the contextual action bar with actionModeCallback and then
      // notifies the view model. The list adapter is wired the same way.
      onBulkModeStarted = {
        viewModel.toggleActionMode(true, actionModeCallback)
        viewModel.onBulkModeStarted()
      }
      onClickSort = AssetLibraryFragmentSetupAdaptersClosure1x6(this@AssetLibraryFragment)
    }

    assetsListAdapter.apply {
      // Both adapters share the one image loader created above.
      this.imageLoader = imageLoader
      onAssetClicked = AssetLibraryFragmentSetupAdaptersClosure2x1(viewModel)
      onOverflowMenuClicked = AssetLibraryFragmentSetupAdaptersClosure2x2(viewModel)
      onBulkAssetSelected = AssetLibraryFragmentSetupAdaptersClosure2x3(viewModel)
      onBulkModeStarted = {
        viewModel.toggleActionMode(true, actionModeCallback)
        viewModel.onBulkModeStarted()
      }
      onClickSort = AssetLibraryFragmentSetupAdaptersClosure2x5(this@AssetLibraryFragment)
    }
  }

  private fun showActionsModalSheet() {
    // The tag check keeps repeated events from stacking a second actions sheet while one is
    // already attached.
    if (supportFragmentManager.findFragmentByTag("asset_actions_dialog") == null) {
      AssetActionsBottomSheetDialog().show(supportFragmentManager, "asset_actions_dialog")
    }
  }

  /**
   * Shows the sort by options bottom sheet modal.
   */
  internal fun showSortByModalSheet() {
    // The same tag check stops duplicate sort sheets.
    if (supportFragmentManager.findFragmentByTag("asset_sort_by_fragment") == null) {
      AssetSortByBottomSheetFragment().show(supportFragmentManager, "asset_sort_by_fragment")
    }
  }

  private fun setupGridMode() {
    binding.recyclerView.apply {
      layoutManager = gridLayoutManager

      // Adds the spacing only when it is not already the first decoration, so switching back to
      // grid several times does not stack duplicate spacing.
      if (itemDecorationCount == 0 || getItemDecorationAt(0) != gridItemDecoration) {
        addItemDecoration(gridItemDecoration)
      }

      // The adapter is set after the layout manager and decoration, so the first layout pass
      // already uses the grid spans and spacing.
      adapter = assetsGridAdapter
    }
  }

  private fun setupListMode() {
    binding.recyclerView.apply {
      layoutManager = linearLayoutManager

      // Checks only index 0, the same position setupGridMode tests before it adds the decoration.
      if (itemDecorationCount > 0 && getItemDecorationAt(0) == gridItemDecoration) {
        removeItemDecoration(gridItemDecoration)
      }

      adapter = assetsListAdapter
    }
  }

  private fun setupErrorMode() {
    binding.recyclerView.apply {
      // remove the grid spacing before showing the error adapter
      if (itemDecorationCount > 0 && getItemDecorationAt(0) == gridItemDecoration) {
        removeItemDecoration(gridItemDecoration)
      }

      adapter = errorAdapter
    }
  }

  private fun scrollToTop() {
    // stopScroll halts any fling first, so momentum still in progress does not override the jump
    // to position 0.
    binding.recyclerView.stopScroll()
    binding.recyclerView.layoutManager?.scrollToPosition(0)
  }

  companion object {
    const val TAG = "asset_library_fragment"
  }

  /**
   * Contextual Action bar callback
   */
  private val actionModeCallback = object : ActionMode.Callback {
    // Stores the live mode so observers can invalidate it. Every menu item is dimmed to alpha 102
    // until the bulkModeRuleSet observer raises the allowed ones.
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
      actionMode = mode
      mode?.menuInflater?.inflate(R.menu.asset_library_bulk_menu, menu)
      mode?.setTitle(R.string.select_assets)

      menu?.iterator()?.forEach { it.icon?.alpha = 102 }
      return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
      // A missing count is treated as 0, which shows the plain select_assets title. Any positive
      // count uses x_selected with that number.
      val numSelected = viewModel.selectedAssetsCountLiveData.value ?: 0

      if (numSelected > 0) {
        mode?.title = getString(R.string.x_selected, numSelected)
      } else {
        mode?.title = getString(R.string.select_assets)
      }

      return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
      // Each bulk action hands the view model a callback that finishes the action mode, so the bar
      // closes only when the view model calls it. Unknown item IDs return false.
      when (item?.itemId) {
        R.id.bulk_send_to_compose -> {
          viewModel.onBulkActionClicked(AssetLibraryRepository.Action.SEND_TO_COMPOSE) { mode?.finish() }
          return true
        }
        R.id.bulk_delete -> {
          viewModel.onBulkActionClicked(AssetLibraryRepository.Action.DELETE) { mode?.finish() }
          return true
        }
        R.id.bulk_download -> {
          viewModel.onBulkActionClicked(AssetLibraryRepository.Action.DOWNLOAD) { mode?.finish() }
          return true
        }
        else -> return false
      }
    }

    // Runs when the mode ends. It clears the stored mode and turns off bulk mode on both adapters
    // before telling the view model.
    override fun onDestroyActionMode(mode: ActionMode?) {
      actionMode = null
      assetsGridAdapter.isBulkModeEnabled = false
      assetsListAdapter.isBulkModeEnabled = false
      viewModel.toggleActionMode(false)
    }
  }
}
