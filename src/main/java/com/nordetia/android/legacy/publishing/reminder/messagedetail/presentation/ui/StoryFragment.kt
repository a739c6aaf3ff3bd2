/*
 * Shows a reminder's story frames in a list and opens a tapped frame full screen. Its content
 * comes from a view model shared with the hosting activity. onCreateView inflates the binding, and
 * onViewCreated then wires the adapter, starts collecting content and logs a screen view.
 * onDestroyView drops the binding, so view access is valid only between those two callbacks.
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
import com.nordetia.android.databinding.FragmentReminderStoryBinding
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel.ReminderDetailViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoryFragment : Hilt_StoryFragment() {
    @Inject
    lateinit var storyContentAdapter: StoryContentAdapter

    @Inject
    lateinit var storyContentDivider: SimpleDividerItemDecoration

    // Shared with the hosting activity
    internal val viewModel: ReminderDetailViewModel by viewModels(ownerProducer = { requireActivity() })

    private var _binding: FragmentReminderStoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * The screen title is the class's simple name, so it follows any rename of the class.
     */
    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentReminderStoryBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        registerObservers()
        logAnalytics()
    }

    /**
     * Logs nothing and returns null when the activity intent has no source extra.
     */
    private fun logAnalytics(): Job? {
        return requireActivity().intent.getStringExtra("intent_extra_reminder_source")?.let { source ->
            viewModel.logStoryScreenViewEvent(source)
        }
    }

    private fun setupViews() {
        with(storyContentAdapter) {
            setFrameClickListener { frame, ivClickedThumb ->
                when (frame) {
                    is Frame.Image -> {
                        FullScreenImageActivity.startFullScreenSingleImageActivity(
                            requireActivity(),
                            frame.content.source.path.toString(),
                            ivClickedThumb,
                            false
                        )
                    }

                    is Frame.Video -> {
                        // Null data or a null flag both pass this check, so only an explicit false
                        // shows the snackbar. For example, data = null opens the player.
                        if (frame.content.data?.isMediaValid != false) {
                            FullScreenImageActivity.startFullScreenVideoActivity(
                                requireActivity(),
                                frame.content.data?.videoUrl ?: "",
                                FullScreenImageActivity.MediaType.VIDEO,
                                0L
                            )
                        } else {
                            SproutSnackbar.showWithFallback(
                                requireActivity(),
                                com.nordetia.android.R.string.video_format_mov_not_supported
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
        // The binding is new for each view, so the adapter and divider are attached once per view.
        with(binding.mediaView) {
            adapter = storyContentAdapter
            addItemDecoration(storyContentDivider)
        }
    }

    private fun registerObservers() {
        lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // the adapter is not fed while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only the story view state updates the list; any other state leaves the last
                    // submitted items on screen.
                    viewModel.contentFlow.collect { viewState ->
                        when (viewState) {
                            is PostMediaContentViewState.InstagramStoryViewState -> {
                                storyContentAdapter.submitList(viewState.instagramStoryItems)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view hierarchy alive.
        _binding = null
    }
}
