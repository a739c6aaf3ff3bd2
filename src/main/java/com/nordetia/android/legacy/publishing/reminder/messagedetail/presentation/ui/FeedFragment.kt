/*
 * Shows a reminder's feed preview, with a media carousel, a caption and a first comment, taken
 * from a view model shared with the host activity, and copies the caption to the clipboard when
 * asked. onCreateView inflates the binding, and onViewCreated then starts the flow collectors and
 * logs a screen-view event. Each content state fills the adapter and text views for its feed type.
 * A SetupClipboard event copies whatever text the caption view holds. The binding is usable only
 * between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentReminderFeedBinding
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel.ReminderDetailViewModel
import com.nordetia.android.legacy.util.ClipboardUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment() {

    private var _binding: FragmentReminderFeedBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the view is used before onCreateView or after
     * onDestroyView.
     */
    private val binding: FragmentReminderFeedBinding get() = checkNotNull(_binding)

    // Shared with the hosting activity
    private val viewModel: ReminderDetailViewModel by viewModels({ requireActivity() })

    @Inject
    lateinit var clipboardUtil: ClipboardUtil

    @Inject
    lateinit var scrollableMediaAdapter: ScrollableMediaAdapter

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReminderFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
        logAnalytics()
    }

    /**
     * The event is logged only when the activity intent carries this extra; without it nothing
     * happens.
     */
    private fun logAnalytics() = requireActivity().intent.getStringExtra("intent_extra_reminder_source")?.let {
        viewModel.logFeedScreenViewEvent(it)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view reference here lets the destroyed view be collected; any later binding
        // access throws.
        _binding = null
    }

    private fun setupScrollableMediaView(media: List<Frame>) {
        // The listener is replaced on every content emission, so it always captures the frames
        // list from the latest state.
        scrollableMediaAdapter.frameClickListener = { frame ->
            when (frame) {
                is Frame.Image -> {
                    val mediaType = FullScreenImageActivity.MediaType.IMAGE
                    // The adapter received this same list, so the index found by equality matches
                    // the adapter position.
                    val position = media.indexOf(frame)
                    // Kotlin's toString on a null receiver returns "null", so a frame without a
                    // path adds that literal string to the list.
                    val imgList = media.map { media ->
                        media.content?.source?.path.toString()
                    } as ArrayList<String>

                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                        requireActivity(),
                        imgList,
                        mediaType,
                        binding.mediaView.findViewHolderForAdapterPosition(position)!!.itemView,
                        position
                    )
                }

                is Frame.Video -> {
                    // Missing data counts as valid; only an explicit false shows the snackbar.
                    val hasVideoMedia = frame.content.data?.isMediaValid ?: true
                    if (hasVideoMedia) {
                        // With no data, an empty URL is passed, and playback starts at position 0.
                        FullScreenImageActivity.startFullScreenVideoActivity(
                            requireActivity(),
                            frame.content.data?.videoUrl ?: "",
                            FullScreenImageActivity.MediaType.VIDEO,
                            0L)
                    } else {
                        SproutSnackbar.showWithFallback(
                            requireActivity(),
                            R.string.video_format_mov_not_supported
                        )
                    }
                }

                else -> {}
            }
        }
        binding.mediaView.adapter = scrollableMediaAdapter
    }

    private fun registerObservers() {
        lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED; they are cancelled on stop
            // and relaunched on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.contentFlow.collect { state ->
                        if (state is PostMediaContentViewState.FeedItemViewState.InstagramFeedViewState) {
                            val instagramFeedItem = state.instagramFeedItem
                            val frames = instagramFeedItem.frames
                            // The frames are submitted before the listener is set, and both use
                            // the same list.
                            scrollableMediaAdapter.submitList(frames)
                            setupScrollableMediaView(frames)
                            setupCaption(instagramFeedItem.content)
                            setupFirstComment(instagramFeedItem.igFirstComment)
                        } else if (state is PostMediaContentViewState.FeedItemViewState.TiktokFeedViewState) {
                            val tiktokFeedItem = state.tiktokFeedItem
                            val frames = tiktokFeedItem.frames
                            // Only the TikTok branch sets the orientation, so a later Instagram
                            // state keeps PORTRAIT on this adapter.
                            scrollableMediaAdapter.mediaOrientation = ScrollableMediaAdapter.MediaOrientation.PORTRAIT
                            scrollableMediaAdapter.submitList(frames)
                            setupScrollableMediaView(frames)
                            setupCaption(tiktokFeedItem.content)
                            // TikTok items carry no first comment, so passing null hides that
                            // view.
                            setupFirstComment(null)
                        }
                    }
                }
                launch {
                    viewModel.eventsFlow.collect { event ->
                        if (event is ReminderDetailViewModel.ViewEvent.SetupClipboard) {
                            // The text is read from the view, not from the state; a hidden caption
                            // may still hold text from an earlier state.
                            setupClipboardText(binding.caption.text.toString())
                        }
                    }
                }
            }
        }
    }

    private fun setupCaption(caption: String?) {
        // Null, empty and whitespace-only captions all hide the view; for example, "  " hides it.
        caption?.takeIf { it.isNotBlank() }?.let { text ->
            binding.caption.visibility = View.VISIBLE
            binding.caption.text = text
        } ?: run { binding.caption.visibility = View.GONE }
    }

    private fun setupFirstComment(firstComment: String?) {
        // Visibility follows the same rule as the caption, and the header is set again each time
        // the comment is shown.
        firstComment?.takeIf { it.isNotBlank() }?.let { text ->
            binding.firstComment.visibility = View.VISIBLE
            binding.firstComment.headerText = getString(R.string.first_comment)
            binding.firstComment.text = text
        } ?: run { binding.firstComment.visibility = View.GONE }
    }

    private fun setupClipboardText(text: String) {
        // The first argument is a resource string passed as the clipboard label.
        clipboardUtil.copyToClipboard(getString(R.string.instagram_message_text), text)
    }
}
