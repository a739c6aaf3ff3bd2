/*
 * Shows one media item of an upload as a page. It fills in the item's tags, title and image or
 * video preview from a view model resolved through bindViewModelFromParent, and it writes title
 * and description edits back when their fields lose focus. The page index is stored in the
 * arguments by getLaunchIntent and read in setup. That index selects the item's live data and is
 * passed with the copy-tags click. Loading events turn editing off and on. Validation events take
 * focus off the fields, hide the keyboard and report whether the title has text.
 */
package com.nordetia.android.assetlibrary.upload.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.upload.MediaUploadData
import com.nordetia.android.assetlibrary.upload.viewmodel.AssetUploadMediaViewModel
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.extensions.iterator
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.Tag
import com.nordetia.android.util.KeyboardManager
import com.nordetia.android.views.components.OutlineButton
import com.nordetia.android.views.components.VideoView
import com.nordetia.babylon.components.view.text.TextInputLayout
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Argument key under which getLaunchIntent stores the page index that setup reads back.
 */
private const val EXTRA_ADAPTER_POSITION_INDEX = "extra_adapter_position_index"

class AssetUploadMediaFragment : InjectableFragment() {
    @Inject lateinit var hostActivity: AssetUploadMediaActivity

    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject lateinit var keyboardManager: KeyboardManager

    override val screenTitle: String
        get() = javaClass.simpleName

    override val layoutResourceId = R.layout.asset_library_upload_media_view

    private val viewModel: AssetUploadMediaViewModel by bindViewModelFromParent()

    companion object {
        @JvmStatic
        fun getLaunchIntent(pagerAdapterIndex: Int): AssetUploadMediaFragment {
            val fragment = AssetUploadMediaFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_ADAPTER_POSITION_INDEX, pagerAdapterIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        // A missing bundle or key gives index 0, so the page then binds to the first item.
        val pagerAdapterIndex = arguments?.getInt(EXTRA_ADAPTER_POSITION_INDEX) ?: 0
        setupTextFields()
        setupObservers(pagerAdapterIndex)
        requireView().findViewById<OutlineButton>(R.id.select_tags_button).setOnClickListener {
            viewModel.onClickSelectTags()
        }
        requireView().findViewById<TextView>(R.id.copy_tags_from_previous).setOnClickListener {
            viewModel.onClickCopyTagsFromPrevious(pagerAdapterIndex)
        }
    }

    private fun setupObservers(pagerAdapterIndex: Int) {
        viewModel
            .getUploadDataLiveData(pagerAdapterIndex)
            .observe(
                viewLifecycleOwner,
                { uploadMediaItem ->
                    bindData(uploadMediaItem)
                }
            )

        // Not tied to the index: one flag shows or hides the whole tags group on every page that
        // observes it.
        viewModel.showTags.observe(
            viewLifecycleOwner,
            { showTags ->
                requireView().findViewById<Group>(R.id.tags_container_group).visibility =
                    if (showTags) View.VISIBLE
                    else View.GONE
            }
        )

        viewModel
            .getShouldAllowCopyTagsFromPreviousLiveData(pagerAdapterIndex)
            .observe(
                viewLifecycleOwner,
                { showCopyTagsFromPrevious ->
                    requireView()
                        .findViewById<TextView>(R.id.copy_tags_from_previous)
                        .visibility =
                        if (showCopyTagsFromPrevious) View.VISIBLE
                        else View.GONE
                }
            )

        viewModel.uiEventLiveData.observe(viewLifecycleOwner) {
            // ToggleLoading passes the inverse of isLoading, so true means editing is switched
            // off.
            when (it) {
                is AssetUploadUIEvent.ToggleLoading ->
                    toggleEditFields(
                        !it.isLoading
                    ) // pass the boolean toEnable, if loading then disable anything editable
                is AssetUploadUIEvent.ValidateFormFields -> {
                    // If the root view can take focus, this takes focus off an edit text. That
                    // fires the field's focus-lost listener, which pushes its text to the view
                    // model before the title is checked.
                    requireView().findViewById<ConstraintLayout>(R.id.root_view).requestFocus()
                    keyboardManager.hideKeyboard(
                        requireView().findViewById<ConstraintLayout>(R.id.root_view)
                    )
                    val isTitleValid = validateTitle()
                    // Only the title is checked. The callback gets true when the title field holds
                    // any text.
                    it.validationCallback(isTitleValid)
                }
            }
        }
    }

    /**
     * Runs again on every emission of the item's live data, so chips and preview are rebuilt each
     * time.
     */
    private fun bindData(uploadMedia: MediaUploadData) {
        addSelectedTagsChips(uploadMedia.tags)
        var title = uploadMedia.title
        // Titles longer than 30 characters are cut, so a 42-character title shows only its first
        // 30.
        if (title.length > 30) {
            title = title.substring(0, 30)
        }
        // An empty title does not clear the field, so any text already typed stays in place.
        if (title.isNotEmpty()) requireView().findViewById<TextInputEditText>(R.id.title_edit_text).setText(title)
        // An image item shows its thumbnail, and a video item shows either a playing player or a
        // still thumbnail. Any other subtype gets no preview.
        if (uploadMedia is MediaUploadData.ImageUploadData) {
            requireView().findViewById<ImageView>(R.id.image_thumbnail).visibility = View.VISIBLE
            imageLoaderFactory
                .from(requireView().findViewById<ImageView>(R.id.image_thumbnail), lifecycleScope)
                .loadImage(
                    requireView().findViewById<ImageView>(R.id.image_thumbnail),
                    uploadMedia.imageMediaItem.uri
                )
        } else if (uploadMedia is MediaUploadData.VideoUploadData) {
            val videoView = requireView().findViewById<VideoView>(R.id.video_view)
            videoView.visibility = View.VISIBLE
            // With autoplay on, the play icon, thumbnail and type label are hidden. The item's own
            // player is then attached muted and not looping, and started. With autoplay off, a
            // still frame is loaded and the type label is shown.
            if (viewModel.allowVideoAutoPlay) {
                videoView.hidePlayIcon()
                videoView.hideThumbnail()
                videoView.hideTypeLabel()
                val player = uploadMedia.exoPlayer
                videoView.videoPlayerView.initPlayer(
                    player = player,
                    muted = true,
                    loop = false,
                    firstFrame = false
                )
                videoView.videoPlayerView.startVideo()
            } else {
                imageLoaderFactory
                    .from(videoView, lifecycleScope)
                    .loadVideoThumbnail(
                        videoView.thumbnail,
                        uploadMedia.videoMediaItem.uri,
                    )
                videoView.showVideoType()
            }
        }
    }

    /**
     * Title and description reach the view model only when their fields lose focus, not on each
     * keystroke.
     */
    private fun setupTextFields() {
        requireView().findViewById<TextInputEditText>(R.id.title_edit_text).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                if (!hasFocus) {
                    // The result is ignored here. The title is saved even when empty, as an empty
                    // string if the text is null.
                    validateTitle()
                    viewModel.setTitle(
                        requireView()
                            .findViewById<TextInputEditText>(R.id.title_edit_text)
                            .text
                            ?.toString()
                            ?: ""
                    )
                } else {
                    // Focus gained clears any earlier error and puts back the required hint that
                    // validateTitle removes on failure.
                    requireView().findViewById<TextInputLayout>(R.id.title_edit_text_container).error =
                        null
                    requireView()
                        .findViewById<TextInputLayout>(R.id.title_edit_text_container)
                        .isErrorEnabled = false
                    requireView()
                        .findViewById<TextInputLayout>(R.id.title_edit_text_container)
                        .helperText = getString(R.string.required)
                }
            }
        // Only focus loss is handled for the description; it is not checked.
        requireView()
            .findViewById<TextInputEditText>(R.id.description_edit_text)
            .onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                if (!hasFocus) {
                    viewModel.setDescription(
                        requireView()
                            .findViewById<TextInputEditText>(R.id.description_edit_text)
                            .text
                            ?.toString()
                            ?: ""
                    )
                }
            }
    }

    private fun addSelectedTagsChips(tags: List<Tag>) {
        // Clearing first keeps chips from doubling when bindData runs again for the same item.
        requireView().findViewById<ChipGroup>(R.id.tags_chip_group).removeAllViews()
        tags.forEach { addSelectedTagChip(it) }
    }

    private fun addSelectedTagChip(tag: Tag) {
        val chip = Chip(context).apply { text = tag.text }
        chip.isCloseIconVisible = true
        // The chip is taken out of the group at once, and the tag is also removed in the view
        // model so the stored tags match what is shown.
        chip.setOnCloseIconClickListener {
            requireView().findViewById<ChipGroup>(R.id.tags_chip_group).removeView(chip)
            viewModel.removeTag(tag)
        }
        requireView().findViewById<ChipGroup>(R.id.tags_chip_group).addView(chip)
    }

    /**
     * With enable false, both fields, the tags button and the copy link are disabled. Chip close
     * icons are hidden, so tags cannot be removed while loading.
     */
    private fun toggleEditFields(enable: Boolean) {
        requireView().findViewById<TextInputEditText>(R.id.title_edit_text).isEnabled = enable
        requireView().findViewById<TextInputEditText>(R.id.description_edit_text).isEnabled = enable
        requireView().findViewById<OutlineButton>(R.id.select_tags_button).isEnabled = enable
        requireView().findViewById<ChipGroup>(R.id.tags_chip_group).iterator().forEach {
            // The cast holds as long as addSelectedTagChip is the only code that adds children to
            // this group.
            val chip = it as Chip
            chip.isCloseIconVisible = enable
        }
        requireView().findViewById<TextView>(R.id.copy_tags_from_previous).isEnabled = enable
    }

    /**
     * Validates title and its textInputLayout's strings. Returns true if valid, false if not and
     * shows error
     *
     * @return Boolean
     */
    private fun validateTitle(): Boolean {
        // Only null or zero-length text fails, so a title of just spaces counts as valid. Failure
        // swaps the helper text for an error with the same required string.
        return if (requireView().findViewById<TextInputEditText>(R.id.title_edit_text).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.title_edit_text_container).helperText =
                null
            requireView().findViewById<TextInputLayout>(R.id.title_edit_text_container).error =
                getString(R.string.required)
            false
        } else {
            // Success clears and turns off the error, then puts back the helper text.
            requireView().findViewById<TextInputLayout>(R.id.title_edit_text_container).error =
                null
            requireView()
                .findViewById<TextInputLayout>(R.id.title_edit_text_container)
                .isErrorEnabled = false
            requireView().findViewById<TextInputLayout>(R.id.title_edit_text_container).helperText =
                getString(R.string.required)
            true
        }
    }
}
