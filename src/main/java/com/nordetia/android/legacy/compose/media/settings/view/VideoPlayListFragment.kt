/*
 * Lists YouTube playlist options for the video settings and lets the user pick one, storing the
 * choice in a view model shared with the host activity. The view is inflated in onCreateView, then
 * onViewCreated observes the options and the current selection and wires the toolbar and list. A
 * tap on a playlist updates the shared state and dismisses the screen.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentVideoSettingsDetailsBinding
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.legacy.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoPlayListFragment : Hilt_VideoPlayListFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: FragmentVideoSettingsDetailsBinding? = null
    private val binding: FragmentVideoSettingsDetailsBinding
        get() = _binding!!

    @Inject lateinit var itemDecorator: ListMenuItemDecorator

    val playlistItemsAdapter = VideoOptionListItemAdapter(false, 0)

    // Shared with the hosting activity so all video settings screens see the same state
    val viewModel: VideoSettingsViewModel by viewModels(ownerProducer = {
        requireActivity()
    })

    companion object {
        @JvmField
        val TAG: String = VideoPlayListFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoSettingsDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are dropped with each view and added again for
        // a new one.
        observeEvents()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        _binding = null
    }

    private fun setupViews() {
        binding.filterToolbar.apply {
            setTitle(R.string.video_settings_playlist_title)
            setEndIconClickListener { dismiss() }
        }

        // A pick is saved as the YOUTUBE_PLAYLIST setting, so other screens sharing the view model
        // see it, and the screen closes.
        playlistItemsAdapter.selectionListener = { playlist ->
            viewModel.selectOption(VideoSettingsValidator.Setting.Type.YOUTUBE_PLAYLIST, playlist)
            dismiss()
        }

        binding.videoSettingsDetailsRecyclerView.apply {
            addItemDecoration(itemDecorator)
            adapter = playlistItemsAdapter
        }
    }

    private fun observeEvents() {
        viewModel.youTubePlaylistOptions.observe(viewLifecycleOwner) { options ->
            playlistItemsAdapter.setOptions(options)
        }

        // Lets the adapter mark whichever playlist is currently selected.
        viewModel.selectedYouTubePlaylist.observe(viewLifecycleOwner) { playlist ->
            playlistItemsAdapter.setSelection(playlist)
        }
    }
}
