/*
 * Lets the user pick up to ten images or videos, turns each one into an upload item and walks
 * through them in a paged form, one item per page. On a fresh start the picker opens first. Its
 * callback builds a MediaPickerItem for each URI, and handleSelectedMedia wraps those as
 * MediaUploadData and passes them to the view model before setup wires the toolbar, the tag result
 * listener, the observers and the pager. From then on the view model drives the screen through UI
 * events and toolbar state. The activity moves the pager, shows the tag sheet or a snackbar,
 * refreshes the menu, or closes in response.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.nordetia.android.R
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.core.photopicker.extensions.launchMixedMediaPicker
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.databinding.AssetLibraryUploadMediaActivityBinding
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.upload.MediaUploadData
import com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel.AssetUploadMediaViewModel
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.util.KeyboardManager
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber

@AndroidEntryPoint
class AssetUploadMediaActivity : Hilt_AssetUploadMediaActivity() {
    @Inject lateinit var exoPlayerFactory: ExoPlayerFactory
    @Inject lateinit var keyboardManager: KeyboardManager
    @Inject lateinit var mediaUtils: MediaUtils

    lateinit var binding: AssetLibraryUploadMediaActivityBinding

    private val viewModel : AssetUploadMediaViewModel by viewModels()

    /**
     * Created with the activity but left without a page count until setup copies numMediaToUpload
     * into it.
     */
    private var fragmentPagerAdapter = MediaUploadFragmentPagerAdapter(this)

    /**
     * Registered in a property initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires. The contract caps the selection at ten items.
     */
    private val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(10)) { uriList ->
            if (uriList.isNotEmpty()) {
                val selectedMediaItems = uriList.map { uri ->
                    val mediaLocalId = Random.nextInt().toString()
                    val mimeString = mediaUtils.getFileType(uri)
                    val mimeType = MediaUtils.MimeType.fromValue(mimeString)
                    val fileSize = mediaUtils.getFileSize(uri)

                    // Every URI whose type is not an image becomes a Video item, including those
                    // whose MIME string came back null.
                    if (mimeType.isImage()) {
                        val dimensions =
                            try {
                                // Falls back to 0×0 dimensions both when none can be read and when
                                // the document cannot be opened, so one bad image does not abort
                                // the whole selection.
                                mediaUtils.getDimensions(uri) ?: Pair(0, 0)
                            } catch (e: FileNotFoundException) {
                                Timber.e(e, "Media Picker failed to handle document uri")
                                Pair(0, 0)
                            }
                        MediaPickerItem.Image(
                            mediaLocalId,
                            mediaUtils.getFileName(uri),
                            fileSize,
                            mimeString,
                            uri,
                            dimensions
                        )
                    } else {
                        MediaPickerItem.Video(
                            mediaLocalId,
                            mediaUtils.getFileName(uri),
                            fileSize,
                            mimeString ?: "",
                            uri,
                            mediaUtils.getVideoDuration(uri)
                        )
                    }
                }
                handleSelectedMedia(selectedMediaItems)
            } else {
                Timber.d("AssetUploadMediaPicker - No media selected by user after opening media picker.")
                // An empty list means the user closed the picker, and nothing has been set up to
                // show, so the activity closes.
                finishAfterTransition()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup is skipped when the activity is already finishing.
        if (!isFinishing) {
            // API 34 and later use overrideActivityTransition; older versions fall back to the
            // deprecated per-transition override.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.transition_enter_slide_up,
                    R.anim.transition_exit_slide_up
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.transition_enter_slide_up, R.anim.transition_exit_slide_up)
            }

            binding = AssetLibraryUploadMediaActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // On a fresh start the pager, toolbar and observers wait until media comes back from
            // the picker through handleSelectedMedia. On recreation the view model already holds
            // the chosen media, so the pager is rebuilt from it instead of picking again.
            if (savedInstanceState == null) {
                pickMultipleMedia.launchMixedMediaPicker()
            } else if (viewModel.numMediaToUpload > 0) {
                setup()
            }

            // Runs whether or not setup ran, so the icon tint is applied even before any media is
            // chosen.
            binding.toolbar.navigationIcon?.setTint(getColor(R.color.black_transparent_background))
        }
    }

    override fun finish() {
        // The close animation is set after super.finish, which also covers closes that go through
        // finishAfterTransition.
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.transition_enter_slide_up,
                R.anim.transition_exit_slide_up
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.transition_enter_slide_up, R.anim.transition_exit_slide_up)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.asset_upload_menu, menu)
        return true
    }

    /**
     * Reads the latest toolbar state each time the menu is invalidated; if no state has been
     * posted yet, the inflated menu is shown as it is. With three assets on the second page, the
     * title is new_asset_x_of_x filled with 2 and 3; with a single asset it is plain new_asset. A
     * null indicator restores the default up arrow; otherwise a close icon is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        viewModel.toolbarActionsLiveData.value?.let { state ->
            val homeIcon = if (state.showBackButton) {
                null
            } else {
                getDrawable(R.drawable.ic_close)
            }

            supportActionBar?.apply {
                setHomeAsUpIndicator(homeIcon)
                title = if (state.totalAssets > 1) {
                    getString(R.string.new_asset_x_of_x, state.currentAssetPosition, state.totalAssets)
                } else {
                    getString(R.string.new_asset)
                }
            }

            // Done and Next are never visible together; the state flag picks exactly one of them.
            menu.findItem(R.id.done_button)?.isVisible = state.showDoneButton
            menu.findItem(R.id.next_button)?.isVisible = !state.showDoneButton
        }
        return true
    }

    /**
     * The buttons only notify the view model, which answers with UI events or new toolbar state
     * rather than acting here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.onClickBackButton()
                true
            }
            R.id.next_button -> {
                viewModel.onClickNextButton()
                true
            }
            R.id.done_button -> {
                viewModel.onClickConfirmForMedia()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setup() {
        // Requires viewModel.initialize to have run, or numMediaToUpload to survive recreation,
        // because the pager is sized from it below.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.upload_media)
            setDisplayHomeAsUpEnabled(true)
        }
        setUpFragmentResultListener()
        setupObservers()

        // The page count has to be set before the adapter is attached so the pager knows how many
        // pages to create.
        fragmentPagerAdapter.numPages = viewModel.numMediaToUpload
        binding.viewPager.adapter = fragmentPagerAdapter
        // Swiping is disabled, so pages change only through ShowNextScreen and ShowPreviousScreen.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun setupObservers() {
        // The observers are bound to this activity's lifecycle and stop delivering when it is
        // destroyed.
        viewModel.uiEventLiveData.observe(this) { uiEvent ->
            when (uiEvent) {
                is AssetUploadUIEvent.Exit -> {
                    finishAfterTransition()
                }
                is AssetUploadUIEvent.ToggleLoading -> {
                    toggleLoadingIndicator(uiEvent.isLoading)
                }
                is AssetUploadUIEvent.ShowErrorMessage -> {
                    SproutSnackbar.showWithFallback(this@AssetUploadMediaActivity, uiEvent.messageId)
                }
                is AssetUploadUIEvent.StartTagsActivity -> {
                    // The currently selected tag ids are passed in; the sheet's choice comes back
                    // through the selectTags fragment result handled in
                    // setUpFragmentResultListener.
                    TaggingBottomSheetDialogFragment.showFragment(
                        manager = supportFragmentManager,
                        selectedTagIds = uiEvent.selectedTags.map { tag -> tag.id }.toSet(),
                    )
                }
                is AssetUploadUIEvent.ShowNextScreen -> {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
                is AssetUploadUIEvent.ShowPreviousScreen -> {
                    binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                }
                // ValidateFormFields is answered by the page fragments, which observe the same
                // events; null clears the event.
                else -> Unit
            }
        }

        viewModel.toolbarActionsLiveData.observe(this) {
            // Invalidating the menu makes the system call onPrepareOptionsMenu again, which
            // applies the new state.
            invalidateOptionsMenu()
        }
    }

    private fun setUpFragmentResultListener() {
        // A result without a selectedIds array is passed on as an empty set of tags.
        supportFragmentManager.setFragmentResultListener("selectTags", this) { _, bundle ->
            val selectedTagIds = bundle.getIntArray("selectedIds")?.toSet() ?: emptySet()
            viewModel.addTagsById(selectedTagIds)
        }
    }

    private fun handleSelectedMedia(selectedMediaItems: List<MediaPickerItem>) {
        // Each picked item maps to exactly one upload item in the same order. GIF images are typed
        // GIF and other images are typed IMAGE. Each video gets its own player built from its URI.
        val mediaToUpload = selectedMediaItems.map {
            when(it) {
                is MediaPickerItem.Image -> {
                    MediaUploadData.ImageUploadData(
                        imageMediaItem = it,
                        assetType = when {
                            it.isGif -> AssetEntityDTO.Type.GIF
                            else -> AssetEntityDTO.Type.IMAGE
                        },
                        extension = it.specs.extension,
                        imageTitle = it.fileName
                    )
                }
                is MediaPickerItem.Video -> {
                    MediaUploadData.VideoUploadData(
                        videoMediaItem = it,
                        exoPlayer = exoPlayerFactory.get(it.uri),
                        extension = it.specs.extension,
                        videoTitle = it.fileName
                    )
                }
            }

        }
        // Must come before setup, which sizes the pager from the count that initialize provides.
        viewModel.initialize(mediaToUpload)
        setup()
    }

    private fun toggleLoadingIndicator(isLoading: Boolean) {
        // Swaps Done for a loading item directly on the toolbar menu and leaves the Next button
        // unchanged.
        binding.toolbar.menu?.apply {
            findItem(R.id.done_button)?.isVisible = !isLoading
            findItem(R.id.loading_button)?.isVisible = isLoading
        }
    }

}
