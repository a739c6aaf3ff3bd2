/*
 * Shows one page of an upload form for a single image or video, chosen by an adapter index taken
 * from the fragment arguments. Data comes from the activity-scoped view model's LiveData for that
 * index into bindData, which fills the tag chips, the title and the preview. Edits go back to the
 * view model when the title or description field loses focus, and also through tag button clicks
 * and chip removals. UI events from the view model switch the edit fields on or off while loading
 * and ask for title validation through a callback. The binding exists only between onCreateView
 * and onDestroyView, so setup runs from onViewCreated.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.chip.Chip
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryUploadMediaViewBinding
import com.nordetia.android.legacy.assetlibrary.upload.MediaUploadData
import com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel.AssetUploadMediaViewModel
import androidx.core.view.iterator
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.util.KeyboardManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Argument key that getLaunchIntent writes the page index under and setup reads it back from.
 */
private const val EXTRA_ADAPTER_POSITION_INDEX = "extra_adapter_position_index"

@AndroidEntryPoint
class AssetUploadMediaFragment : Hilt_AssetUploadMediaFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; uploadMediaBinding throws if it is read
     * outside that window, for example by a callback that fires after the view is gone.
     */
    private var _binding: AssetLibraryUploadMediaViewBinding? = null
    private val uploadMediaBinding get() = _binding!!

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    // shared with the hosting activity so every page works on the same upload state
    private val assetUploadMediaViewModel: AssetUploadMediaViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun getScreenTitle() = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = AssetLibraryUploadMediaViewBinding.inflate(inflater, container, false)
        return uploadMediaBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // lives on, for example in the back stack.
        _binding = null
    }

    private fun setup() {
        // A missing arguments bundle or a missing key both give index 0, because getInt defaults
        // to 0.
        val adapterIndex = arguments?.getInt(EXTRA_ADAPTER_POSITION_INDEX) ?: 0
        setupTextFields()
        setupObservers(adapterIndex)

        uploadMediaBinding.selectTagsButton.setOnClickListener {
            assetUploadMediaViewModel.onClickSelectTags()
        }

        uploadMediaBinding.copyTagsFromPrevious.setOnClickListener {
            // The page passes its own index here, the same index that keys the LiveData lookups in
            // setupObservers.
            assetUploadMediaViewModel.onClickCopyTagsFromPrevious(adapterIndex)
        }
    }

    /**
     * The LiveData observers are tied to the view lifecycle, so they stop with the view and are
     * not registered twice when the view is recreated.
     */
    private fun setupObservers(mediaAdapterIndex: Int) = with(viewLifecycleOwner) {
        assetUploadMediaViewModel.getUploadDataLiveData(mediaAdapterIndex).observe(this) { uploadMedia ->
            bindData(uploadMedia!!)
        }

        // The showTags flow is collected in the fragment's own scope and is restarted each time
        // the fragment reaches RESUMED.
        this@AssetUploadMediaFragment.lifecycleScope.launch {
            this@AssetUploadMediaFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                assetUploadMediaViewModel.showTags.collect { showTags ->
                    uploadMediaBinding.tagsContainerGroup.isVisible = showTags
                }
            }
        }

        assetUploadMediaViewModel.getShouldAllowCopyTagsFromPreviousLiveData(mediaAdapterIndex)
            .observe(this) { showButtonBloc ->
                uploadMediaBinding.copyTagsFromPrevious.isVisible = showButtonBloc
            }

        // Only ToggleLoading and ValidateFormFields act on this page; any other event is ignored.
        assetUploadMediaViewModel.uiEventLiveData.observe(this) { event ->
            when (event) {
                is AssetUploadUIEvent.ToggleLoading -> {
                    // disabling edit fields while upload is occurring
                    toggleEditFields(!event.isLoading)
                }

                is AssetUploadUIEvent.ValidateFormFields -> {
                    // Taking focus off the title or description field fires their focus listeners,
                    // so typed text reaches the view model before validation runs.
                    uploadMediaBinding.rootView.requestFocus()
                    keyboardManager.hideKeyboard(uploadMediaBinding.rootView)

                    // The callback reports only whether the title is filled in; the description
                    // and tags are not checked here.
                    val titleValid = validateTitle()
                    event.validationCallback.invoke(titleValid)
                }

                else -> {}
            }
        }

    }

    /**
     * Called on each emission for this index. The chips are rebuilt every time. The title is
     * written only when it is non-empty, so an empty stored title leaves the field's current text
     * in place. A 45-character title shows its first 30 characters.
     */
    private fun bindData(uploadMedia: MediaUploadData) {
        addSelectedTagsChips(uploadMedia.tags)

        // keeping max characters to 30
        val boundedTitle = uploadMedia.title.take(30)
        if (boundedTitle.isNotEmpty()) {
            uploadMediaBinding.titleEditText.setText(boundedTitle)
        }

        // Each branch makes only its own preview visible: the video view or the image thumbnail.
        when (uploadMedia) {
            is MediaUploadData.VideoUploadData -> {
                uploadMediaBinding.videoView.apply {
                    isVisible = true
                    // With autoplay on, the overlays are hidden and the item's player is attached
                    // and started. Otherwise only a thumbnail is loaded from the video URI and the
                    // video type marker is shown.
                    if (assetUploadMediaViewModel.allowVideoAutoPlay) {
                        hidePlayIcon()
                        hideThumbnail()
                        hideTypeLabel()
                        videoPlayerView.initPlayer(
                            uploadMedia.exoPlayer,
                            true,
                            false,
                            false
                        )
                        videoPlayerView.startVideo()
                    } else {
                        imageLoaderFactory.from(this, lifecycleScope)
                            .loadVideoThumbnail(thumbnail, uploadMedia.videoMediaItem.uri)
                        showVideoType()
                    }
                }
            }

            is MediaUploadData.ImageUploadData -> {
                uploadMediaBinding.imageThumbnail.isVisible = true
                imageLoaderFactory.from(
                    uploadMediaBinding.imageThumbnail,
                    lifecycleScope
                ).loadImage(uploadMediaBinding.imageThumbnail, uploadMedia.imageMediaItem.uri)
            }
        }
    }

    private fun setupTextFields() {
        // When the field loses focus, the title is validated and then saved even if it is empty;
        // null text is saved as "". When the field gains focus, the error is cleared and the
        // required helper comes back.
        uploadMediaBinding.titleEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateTitle()
                assetUploadMediaViewModel.setTitle(uploadMediaBinding.titleEditText.text?.toString() ?: "")
            } else {
                uploadMediaBinding.titleEditTextContainer.error = null
                uploadMediaBinding.titleEditTextContainer.isErrorEnabled = false
                uploadMediaBinding.titleEditTextContainer.helperText = getString(R.string.required)
            }
        }
        uploadMediaBinding.descriptionEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The description is saved only when its field loses focus and is never validated.
                assetUploadMediaViewModel.setDescription(uploadMediaBinding.descriptionEditText.text?.toString() ?: "")
            }
        }
    }

    private fun addSelectedTagsChips(tags: List<Tag>) {
        // All chips are removed first so that repeated emissions do not pile up duplicate chips.
        uploadMediaBinding.tagsChipGroup.removeAllViews()
        tags.forEach { addSelectedTagChip(it) }
    }

    private fun addSelectedTagChip(tag: Tag) {
        val chip = Chip(context).apply {
            text = tag.text
            isCloseIconVisible = true
            // The chip leaves the group at once and the view model is told which tag was removed.
            setOnCloseIconClickListener {
                uploadMediaBinding.tagsChipGroup.removeView(this)
                assetUploadMediaViewModel.removeTag(tag)
            }
        }
        uploadMediaBinding.tagsChipGroup.addView(chip)
    }

    /**
     * With enableFlag false during an upload, the fields and buttons are disabled and the chip
     * close icons are hidden, so tags cannot be removed.
     */
    private fun toggleEditFields(enableFlag: Boolean) {
        uploadMediaBinding.titleEditText.isEnabled = enableFlag
        uploadMediaBinding.descriptionEditText.isEnabled = enableFlag
        uploadMediaBinding.selectTagsButton.isEnabled = enableFlag
        // The cast expects every child of the group to be a Chip, as addSelectedTagChip adds them.
        for (chipView in uploadMediaBinding.tagsChipGroup) {
            (chipView as Chip).isCloseIconVisible = enableFlag
        }
        uploadMediaBinding.copyTagsFromPrevious.isEnabled = enableFlag
    }

    /**
     * Used both when the title loses focus and on ValidateFormFields. Null or empty text returns
     * false and shows the required error in place of the helper text. Any other text clears the
     * error and brings the helper back.
     */
    private fun validateTitle(): Boolean {
        return if (uploadMediaBinding.titleEditText.text.isNullOrEmpty()) {
            uploadMediaBinding.titleEditTextContainer.helperText = null
            uploadMediaBinding.titleEditTextContainer.error = getString(R.string.required)
            false
        } else {
            uploadMediaBinding.titleEditTextContainer.error = null
            uploadMediaBinding.titleEditTextContainer.isErrorEnabled = false
            uploadMediaBinding.titleEditTextContainer.helperText = getString(R.string.required)
            true
        }
    }

    companion object {
        /**
         * The index goes into the arguments bundle, which the fragment manager keeps when it
         * recreates the fragment.
         */
        @JvmStatic
        fun getLaunchIntent(pagerAdapterIndex: Int): AssetUploadMediaFragment {
            val fragment = AssetUploadMediaFragment()
            val args = Bundle().apply {
                putInt(EXTRA_ADAPTER_POSITION_INDEX, pagerAdapterIndex)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
