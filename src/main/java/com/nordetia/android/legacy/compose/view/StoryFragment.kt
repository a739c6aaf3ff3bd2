/*
 * Runs the story composer screen. It links a gallery of story frames, a notes field and a link
 * field to two view models scoped to the activity: one for composing and one for picking photos.
 * When the view is created, it clears any picked media, registers a launcher for picker results
 * and starts a block that runs while the view is started. Each resume sets the listeners again, so
 * taps, deletes, page changes and text edits go to the view models, keyed by the gallery's current
 * item id.
 */
package com.nordetia.android.legacy.compose.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.snackbar.Snackbar
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentStoryBinding
import com.nordetia.android.legacy.common.views.PhotoPickerViewModel
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.gallery.GalleryAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoryFragment : Hilt_StoryFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentStoryBinding? = null

    @Inject
    lateinit var galleryAdapter: GalleryAdapter

    // Both view models are scoped to the hosting activity.
    private val photoPickerViewModel: PhotoPickerViewModel by viewModels(ownerProducer = { requireActivity() })
    internal val composeViewModel: ComposeViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Throws if read outside that window, because it force-unwraps _binding.
     */
    internal val binding: FragmentStoryBinding get() = _binding!!

    override fun getScreenTitle(): String = javaClass.simpleName

    companion object {
        const val TAG = "StoryFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoryBinding.inflate(inflater, container, false)
        // Clears the picker selection, which lives on in the activity-scoped view model, so each
        // new view starts with no picked media.
        photoPickerViewModel.deleteAllMedia()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per created view, so the launcher and observers are registered again after the
        // view is rebuilt.
        registerObservers()
    }

    override fun onResume() {
        super.onResume()
        setupViews()
    }

    private fun registerObservers() {
        // Connected profile ids of the selected networks, updated while the view is started.
        val cpIds = AtomicReference<IntArray?>(IntArray(0))
        // Only a RESULT_OK return adds items; a cancelled pick changes nothing.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Refreshes the picker's selection before the next line reads its list.
                photoPickerViewModel.getMediaItemSelected()
                val value = photoPickerViewModel.mediaPickerItemList.value
                composeViewModel.addUploadables(value)
            }
        }

        lifecycleScope.launch {
            // The block runs each time the view reaches STARTED and is cancelled when it falls
            // below that. It receives the shared cpIds holder and the launcher.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                StoryFragmentRegisterObserversClosure1x1(this@StoryFragment, cpIds, launcher)
            )
        }
    }

    /**
     * Runs on every resume; each assignment below replaces the earlier listener instead of adding
     * a second one.
     */
    private fun setupViews() = with(binding) {
        storyEmptyStateCta.setOnClickListener { attachMedia() }

        val gallery = gallery
        with(galleryAdapter) {
            onAddFrameListener = { attachMedia() }
            // Deleting updates both view models so the composed media and the picker selection
            // stay in step.
            onDeleteFrameListener = {
                composeViewModel.deleteMedia(it)
                photoPickerViewModel.deleteMediaItemSelected(it)
            }
            // Plays only a frame with a video URL. A frame with no content, data or URL shows the
            // error snackbar instead.
            onPlayVideoFrameListener = {
                val videoUrl = it.content?.data?.videoUrl
                if (videoUrl != null) {
                    FullScreenImageActivity.startFullScreenVideoActivity(
                        requireActivity(),
                        videoUrl,
                        FullScreenImageActivity.MediaType.VIDEO,
                        0
                    )
                } else {
                    SproutSnackbar.showWithFallback(
                        requireActivity(),
                        R.string.video_error_message
                    )
                }
            }
        }

        gallery.adapter = galleryAdapter
        gallery.onPageSelectedListener = {
            composeViewModel.invokeStoryFrameDataEvents(it)
        }

        storyNotes.apply {
            actionLabelListener = {
                Snackbar.make(this, R.string.story_notes_description, Snackbar.LENGTH_LONG).show()
            }
            // Reads gallery.currentItemId at the moment of each edit, so the notes go to the frame
            // being shown.
            textChangeListener = {
                composeViewModel.setStoryFrameNotes(it, gallery.currentItemId)
            }
        }

        storyLink.apply {
            // Keys the sticker URL by the current frame, the same way as the notes.
            textChangeListener = {
                composeViewModel.setStoryFrameStickerUrl(it, gallery.currentItemId)
            }
        }
    }

    private fun attachMedia() {
        composeViewModel.invokeShowMediaSourceOptionsEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding must not be read after this line.
        _binding = null
    }
}
