/*
 * Runs the screen for editing one library asset, named by an int id in the launching intent.
 * onCreate inflates the layout and registers the tag-selection result listener. It then wires the
 * toolbar, the LiveData observers and the UI-event observer, and only then asks the view model to
 * load the asset. From there the view model drives the screen: the asset type picks which preview
 * views show, text fields are filled, and the asset state enables or disables editing and swaps
 * the toolbar's done and loading items. Menu taps, the context popup, tag chips and the delete
 * dialog report back to the view model, and one-shot events from it trigger navigation, snackbars
 * and dialogs.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.chip.Chip
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryDetailEditActivityBinding
import com.nordetia.android.legacy.assetlibrary.detail.viewmodel.AssetDetailEditViewModel
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import androidx.core.view.iterator
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.util.KeyboardManager
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AssetDetailEditActivity : Hilt_AssetDetailEditActivity() {

    /**
     * Used once in setupObservers to build a single image loader for this activity, shared by the
     * image and video observers.
     */
    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    /**
     * Lazily created and scoped to this activity, so the same view model and its LiveData outlive
     * configuration changes.
     */
    @Suppress("LeakingThis")
    private val viewModel: AssetDetailEditViewModel by viewModels()
    /**
     * Hides the soft keyboard when the done item is tapped and when the view model sends
     * DismissKeyboard.
     */
    @Inject lateinit var keyboardManager: KeyboardManager

    /**
     * Assigned only in onCreate when the activity is not finishing; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AssetLibraryDetailEditActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity is already finishing, all setup is skipped and binding stays
        // unassigned.
        if (!isFinishing) {
            // The caller asks for a delayed entry transition through getIntent's flag, which
            // defaults to false when absent.
            if (intent.getBooleanExtra(
                    EXTRA_SHOULD_DELAY_ENTER_TRANSITION,
                    false
                )) {
                // The transition stays paused until a title, description, text or autoplaying
                // video arrives, because those observers resume it.
                supportPostponeEnterTransition()
            }
            binding = AssetLibraryDetailEditActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Passing this activity as lifecycle owner means tag results arrive only while the
            // activity is at least started.
            setUpFragmentResultListener()
            setup()
        }
    }

    /**
     * The inflated menu holds the delete, done and loading items; toggleLoadingIndicator later
     * shows exactly one of done or loading.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.asset_detail_edit_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                viewModel.onClickDelete()
                true
            }
            R.id.done_button -> {
                // Moving focus to the root first takes it off the title field, so that field's
                // focus listener runs and marks an empty title as required before the view model
                // sees it.
                binding.assetLibraryDetailEditView.rootView.requestFocus()
                keyboardManager.hideKeyboard(binding.assetLibraryDetailEditView.rootView)
                // Null editor text is sent as an empty string, so the view model always receives
                // two non-null strings.
                viewModel.onClickConfirm(
                    binding.assetLibraryDetailEditView.titleEditText.text?.toString() ?: "",
                    binding.assetLibraryDetailEditView.descriptionEditText.text?.toString() ?: ""
                )
                true
            }
            // The close icon set in setupToolbar reports this id, so closing behaves like pressing
            // back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The asset id is read last, after every observer and listener exists, so the first values
     * from initialize reach the views.
     */
    private fun setup() {
        setupToolbar()
        setupObservers()
        setupUIEventObservers()
        // On blur with an empty title, "required" becomes an error and the helper text is cleared;
        // on blur with text, or while focused, the error is cleared and "required" is shown as
        // plain helper text.
        binding.assetLibraryDetailEditView.titleEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val title = binding.assetLibraryDetailEditView.titleEditText.text
                if (title == null || title.isEmpty()) {
                    binding.assetLibraryDetailEditView.titleEditTextContainer.helperText = null
                    binding.assetLibraryDetailEditView.titleEditTextContainer.error = getString(R.string.required)
                } else {
                    binding.assetLibraryDetailEditView.titleEditTextContainer.error = null
                    binding.assetLibraryDetailEditView.titleEditTextContainer.isErrorEnabled = false
                    binding.assetLibraryDetailEditView.titleEditTextContainer.helperText = getString(R.string.required)
                }
            } else {
                binding.assetLibraryDetailEditView.titleEditTextContainer.error = null
                binding.assetLibraryDetailEditView.titleEditTextContainer.isErrorEnabled = false
                binding.assetLibraryDetailEditView.titleEditTextContainer.helperText = getString(R.string.required)
            }
        }
        // The three labels are localized strings, and the click handler maps a selection back by
        // comparing against the same strings.
        val adapterTextContext = ArrayAdapter<String?>(this, R.layout.support_simple_spinner_dropdown_item)
        adapterTextContext.add(getString(R.string.compose))
        adapterTextContext.add(getString(R.string.reply))
        adapterTextContext.add(getString(R.string.text_context_compose_and_reply))

        val textContextPopupWindowFactory = ListPopupWindowFactory<String>(this)
        binding.assetLibraryDetailEditView.editTextContext.setOnClickListener {
            // A fresh popup is built on every tap and anchored under the context field.
            val popupWindow = textContextPopupWindowFactory.get(adapterTextContext, "")
            popupWindow.anchorView = binding.assetLibraryDetailEditView.editTextContext
            popupWindow.setOnItemClickListener { adapterView, view, position, id ->
                val selectedItem = adapterTextContext.getItem(position)
                // Example: tapping position 1 yields the reply label, which calls
                // onClickTextContextReply; the third label, or anything matching neither of the
                // first two, falls to compose-and-reply.
                when (selectedItem) {
                    getString(R.string.compose) -> viewModel.onClickTextContextCompose()
                    getString(R.string.reply) -> viewModel.onClickTextContextReply()
                    else -> viewModel.onClickTextContextComposeAndReply()
                }
                popupWindow.dismiss()
            }
            popupWindow.show()
        }

        // The view model answers with a StartSelectTagsView event, handled in
        // setupUIEventObservers.
        binding.assetLibraryDetailEditView.selectTagsButton.setOnClickListener {
            viewModel.onClickSelectTags()
        }

        // -1 is the default for a missing extra, so an id that really is -1 is also treated as
        // missing.
        val assetId = intent.getIntExtra(EXTRA_ASSET_ID, -1)
        if (assetId != -1) {
            viewModel.initialize(assetId)
        } else {
            Timber.e("No asset id provided to Asset Detail Activity.")
            finish()
        }
    }

    private fun setUpFragmentResultListener() {
        // Results come back from the tagging sheet under key "selectTags". A missing "selectedIds"
        // array still calls addTagsById with an empty set. Duplicates collapse, so [3, 3, 7]
        // becomes {3, 7}.
        supportFragmentManager.setFragmentResultListener("selectTags", this) { _, bundle ->
            val selectedTagIds: Set<Int> = bundle.getIntArray("selectedIds")?.toSet() ?: emptySet()
            viewModel.addTagsById(selectedTagIds)
        }
    }

    /**
     * Makes the binding's toolbar the action bar, with the close drawable as its up indicator.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.title = getString(R.string.edit_asset)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Runs after setHomeAsUpIndicator, so the tint lands on the close drawable; a null icon is
        // skipped.
        binding.toolbar.navigationIcon?.setTint(getColor(R.color.black_transparent_background))
    }

    private fun setupObservers() {
        // One loader instance, passed to the image observer and to the video thumbnail path.
        val imageLoader = imageLoaderFactory.from(this)
        viewModel.apply {
            // A null type is ignored. GIF shows the same views as IMAGE, and UNKNOWN leaves
            // visibilities as they were.
            showAssetTypeLiveData.observe(this@AssetDetailEditActivity) { type: AssetEntityDTO.Type? ->
                type?.let { assetType ->
                    when (assetType) {
                        AssetEntityDTO.Type.TEXT -> {
                            binding.assetLibraryDetailEditView.contentImage.visibility = View.GONE
                            binding.assetLibraryDetailEditView.contentVideo.visibility = View.GONE
                            binding.assetLibraryDetailEditView.textContextContainer.visibility = View.VISIBLE
                        }
                        AssetEntityDTO.Type.IMAGE -> {
                            binding.assetLibraryDetailEditView.contentImage.visibility = View.VISIBLE
                            binding.assetLibraryDetailEditView.contentVideo.visibility = View.GONE
                            binding.assetLibraryDetailEditView.textContextContainer.visibility = View.GONE
                        }
                        AssetEntityDTO.Type.VIDEO -> {
                            binding.assetLibraryDetailEditView.contentImage.visibility = View.GONE
                            binding.assetLibraryDetailEditView.contentVideo.visibility = View.VISIBLE
                            binding.assetLibraryDetailEditView.textContextContainer.visibility = View.GONE
                        }
                        AssetEntityDTO.Type.GIF -> {
                            binding.assetLibraryDetailEditView.contentImage.visibility = View.VISIBLE
                            binding.assetLibraryDetailEditView.contentVideo.visibility = View.GONE
                            binding.assetLibraryDetailEditView.textContextContainer.visibility = View.GONE
                        }
                        AssetEntityDTO.Type.UNKNOWN -> {
                            // no-op
                        }
                    }
                }
            }
            // Only non-null titles are written; each one also resumes a postponed entry
            // transition.
            titleLiveData.observe(this@AssetDetailEditActivity) { title: String? ->
                title?.let { text ->
                    binding.assetLibraryDetailEditView.titleEditText.setText(text)
                    this@AssetDetailEditActivity.supportStartPostponedEnterTransition()
                }
            }
            descriptionLiveData.observe(this@AssetDetailEditActivity) { description: String? ->
                description?.let { text ->
                    binding.assetLibraryDetailEditView.descriptionEditText.setText(text)
                    this@AssetDetailEditActivity.supportStartPostponedEnterTransition()
                }
            }
            // Text assets reuse the description field for their body, so whichever of this and the
            // description observer emits last sets its contents. The field is also capped at
            // TEXT_POST_MAX_CHARS with a matching counter, marked required, and given its own
            // focus listener.
            textContentLiveData.observe(this@AssetDetailEditActivity) { text: String? ->
                text?.let {
                    binding.assetLibraryDetailEditView.descriptionEditText.setText(text)
                    this@AssetDetailEditActivity.supportStartPostponedEnterTransition()

                    binding.assetLibraryDetailEditView.descriptionEditText.filters =
                        arrayOf(InputFilter.LengthFilter(TEXT_POST_MAX_CHARS))
                    binding.assetLibraryDetailEditView.descriptionTextContainer.counterMaxLength = TEXT_POST_MAX_CHARS
                    @Suppress("DEPRECATION")
                    binding.assetLibraryDetailEditView.descriptionTextContainer.helperText = getString(R.string.required)
                    binding.assetLibraryDetailEditView.descriptionEditText.onFocusChangeListener =
                        AssetDetailEditActivitySetupObserversClosure1x4x1(this@AssetDetailEditActivity)

                }
            }
            // A null context is passed straight to setText, which empties the field.
            textContextLiveData.observe(this@AssetDetailEditActivity) { textContext: String? ->
                binding.assetLibraryDetailEditView.editTextContext.setText(textContext)
            }
            // The image observer is given the shared loader and this activity.
            imageContentLiveData.observe(this@AssetDetailEditActivity,
                AssetDetailEditActivitySetupObserversLambdaInlinedNonNullObserveClosure18x5(imageLoader, this@AssetDetailEditActivity)
            )
            // An autoplay request with a player resumes the transition, hides the play icon,
            // thumbnail and type label, and starts playback. Any other case, including a null
            // player, loads the thumbnail with the shared loader and shows the video type label.
            videoContentLiveData.observe(this@AssetDetailEditActivity) { videoContent: AssetDetailEditViewModel.VideoData? ->
                videoContent?.let {
                    with(binding.assetLibraryDetailEditView.contentVideo) {
                        val exoPlayer = videoContent.exoPlayer
                        if (exoPlayer != null && videoContent.autoplay) {
                            this@AssetDetailEditActivity.supportStartPostponedEnterTransition()
                            hidePlayIcon()
                            hideThumbnail()
                            hideTypeLabel()
                            videoPlayerView.initPlayer(exoPlayer, true, false, false)
                            videoPlayerView.startVideo()
                        } else {
                            setImageLoader(imageLoader)
                            setThumbnailImage(
                                videoContent.thumbnailUrl,
                                AssetDetailEditActivitySetupObserversClosure1x7x1x1(this@AssetDetailEditActivity)
                            )
                            showVideoType()
                        }
                    }
                }
            }
            // repeatOnLifecycle restarts the given block on every resume and cancels it on pause,
            // so it runs only while the screen is in front.
            lifecycleScope.launch {
                repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    AssetDetailEditActivitySetupObserversClosure1x8x1(viewModel, this@AssetDetailEditActivity)
                )
            }
            // Each non-null list rebuilds every chip, not just the changed ones.
            tagsLiveData.observe(this@AssetDetailEditActivity) { tags: List<Tag>? ->
                tags?.let {
                    addSelectedTagsChips(tags)
                }
            }
            // IDLE enables editing and restores full preview opacity. UPDATING and DOWNLOADING
            // lock editing and show the loading item. DELETING also dims both previews to 0.4
            // alpha, which only a later IDLE resets to 1.0.
            assetState.observe(this@AssetDetailEditActivity) { assetState: AssetEntityDTO.State? ->
                if (assetState != null) {
                    when (assetState) {
                        AssetEntityDTO.State.IDLE -> {
                            toggleLoadingIndicator(false)
                            toggleEditFields(true)
                            binding.assetLibraryDetailEditView.contentImage.alpha = 1.0f
                            binding.assetLibraryDetailEditView.contentVideo.alpha = 1.0f
                        }
                        AssetEntityDTO.State.UPDATING -> {
                            toggleLoadingIndicator(true)
                            toggleEditFields(false)
                        }
                        AssetEntityDTO.State.DELETING -> {
                            toggleLoadingIndicator(true)
                            toggleEditFields(false)
                            binding.assetLibraryDetailEditView.contentImage.alpha = 0.4f
                            binding.assetLibraryDetailEditView.contentVideo.alpha = 0.4f
                        }
                        AssetEntityDTO.State.DOWNLOADING -> {
                            toggleLoadingIndicator(true)
                            toggleEditFields(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each event is handled once per emission; any event type not listed falls through to Unit.
     */
    private fun setupUIEventObservers() {
        viewModel.uiActionsLiveData.observe(this@AssetDetailEditActivity) { uiEvent ->
            when (uiEvent) {
                is AssetDetailUIEvent.StartSelectTagsView -> {
                    // Only the ids of the current tags are passed; the chosen ids return through
                    // the "selectTags" listener set up in onCreate.
                    TaggingBottomSheetDialogFragment.showFragment(
                        manager = supportFragmentManager,
                        selectedTagIds = uiEvent.selectedTags.map { it.id }.toSet(),
                    )
                }
                is AssetDetailUIEvent.ShowErrorMessage -> {
                    SproutSnackbar.showWithFallback(this@AssetDetailEditActivity, uiEvent.messageId)
                }
                is AssetDetailUIEvent.Exit -> {
                    // withAnimation goes through the back path with its transition; otherwise the
                    // activity finishes at once.
                    if (uiEvent.withAnimation) onBackPressed() else finish()
                }
                is AssetDetailUIEvent.ExitWithMessage -> {
                    // The snackbar gets the application context, because the activity finishes
                    // with its exit transition right after.
                    SproutSnackbar.showWithFallback(this@AssetDetailEditActivity.applicationContext, uiEvent.messageId)
                    finishAfterTransition()
                }
                is AssetDetailUIEvent.DismissKeyboard -> {
                    // focusedChild is the root's direct child holding focus; with nothing focused,
                    // no keyboard call is made.
                    binding.assetLibraryDetailEditView.rootView.focusedChild?.let {
                        keyboardManager.hideKeyboard(it)
                    }
                }
                is AssetDetailUIEvent.ShowAssetDeleteDialog -> {
                    // The message resource is formatted with the asset name. Only the delete
                    // button runs onDeleteConfirm; cancel just closes the dialog.
                    val dialogMessage = getString(uiEvent.messageResId, uiEvent.assetName)
                    AlertDialog.Builder(this@AssetDetailEditActivity)
                        .setTitle(uiEvent.titleResId)
                        .setMessage(dialogMessage)
                        .setPositiveButton(R.string.delete) { dialog, _ ->
                            uiEvent.onDeleteConfirm.invoke()
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
                else -> Unit
            }
        }
    }

    private fun addSelectedTagsChips(selectedTags: List<Tag>) {
        // An empty list hides the whole tag section; removeAllViews clears old chips first, so
        // tags [a, b] always give exactly two chips.
        binding.assetLibraryDetailEditView.tagsContainerGroup.isGone = selectedTags.isEmpty()
        binding.assetLibraryDetailEditView.tagsChipGroup.removeAllViews()
        selectedTags.forEach { tag ->
            addSelectedTagChip(tag)
        }
    }

    /**
     * Each chip keeps its own Tag, so tapping its close icon removes that exact tag.
     */
    private fun addSelectedTagChip(tag: Tag) {
        val chip = Chip(this)
        chip.apply {
            text = tag.text
            isCloseIconVisible = true
            setOnCloseIconClickListener {
                // The chip leaves the group at once; the view model is told next, and a later tags
                // emission may rebuild the group.
                binding.assetLibraryDetailEditView.tagsChipGroup.removeView(chip)
                viewModel.removeTag(tag)
            }
        }
        binding.assetLibraryDetailEditView.tagsChipGroup.addView(chip)
    }

    /**
     * Shows done or loading, never both; a null menu or missing item is skipped silently.
     */
    private fun toggleLoadingIndicator(toggle: Boolean) {
        binding.toolbar.menu?.run {
            findItem(R.id.done_button)?.isVisible = !toggle
            findItem(R.id.loading_button)?.isVisible = toggle
        }
    }

    /**
     * Besides the text fields, it hides every chip's close icon, so tags cannot be removed while
     * the asset is busy.
     */
    private fun toggleEditFields(enable: Boolean) {
        Timber.d("Asset - toggle edit fields: $enable")
        binding.assetLibraryDetailEditView.titleEditText.isEnabled = enable
        binding.assetLibraryDetailEditView.descriptionEditText.isEnabled = enable
        binding.assetLibraryDetailEditView.editTextContext.isEnabled = enable
        // The cast relies on the group holding only chips, which addSelectedTagChip is the only
        // code shown to add.
        binding.assetLibraryDetailEditView.tagsChipGroup.iterator().forEach { chip ->
            (chip as Chip).isCloseIconVisible = enable
        }
    }

    companion object {
        /**
         * Extra keys shared by getIntent and the reads in onCreate and setup; they must stay
         * identical on both sides.
         */
        private const val EXTRA_ASSET_ID: String = "extra_asset_id"
        private const val EXTRA_SHOULD_DELAY_ENTER_TRANSITION = "extra_should_delay_enter_transition"
        /**
         * Cap applied to the description field only when the asset has text content.
         */
        private const val TEXT_POST_MAX_CHARS = 5000

        /**
         * Callers build the launch intent here, so the extras always use the keys that onCreate
         * and setup read.
         */
        @JvmStatic
        fun getIntent(
            origin: Context,
            assetId: Int,
            shouldDelayEnterTransition: Boolean
        ): Intent {
            return Intent(origin, AssetDetailEditActivity::class.java)
                .putExtra(EXTRA_ASSET_ID, assetId)
                .putExtra(EXTRA_SHOULD_DELAY_ENTER_TRANSITION, shouldDelayEnterTransition)
        }
    }

}
