/*
 * Shows a bottom sheet of YouTube playlist options backed by VideoSettingsViewModel. onViewCreated
 * first registers observers that push the option list and current selection into the injected
 * adapter, then wires the toolbar and RecyclerView. Tapping an option reports it to the view model
 * as a YOUTUBE_PLAYLIST setting and closes the sheet, so the choice leaves this fragment only
 * through the view model.
 */
package com.nordetia.android.compose.media.settings.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentBindViewModelFromParentClosure
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentClosure19
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator

import javax.inject.Inject

class VideoPlayListFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var playlistItemsAdapter: VideoOptionListItemAdapter

    /**
     * Resolved lazily on first access, which happens in observeEvents during onViewCreated.
     */
    val viewModel: VideoSettingsViewModel by createViewModelLazy(
        VideoSettingsViewModel::class,
        InjectableBottomSheetDialogFragmentClosure19(this),
        InjectableBottomSheetDialogFragmentBindViewModelFromParentClosure(this)
    )
    override val layoutResourceId: Int
        get() = R.layout.fragment_video_settings_details

    companion object {
        @JvmField
        val TAG: String = VideoPlayListFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
        setupViews()
    }

    private fun setupViews() {
        // setupViews runs only from onViewCreated, so view is non-null here; calling it outside
        // the view's lifetime would throw.
        val filterToolbar: FilterToolbarItemView = view!!.findViewById(R.id.filter_toolbar)
        filterToolbar.setTitle(R.string.video_settings_playlist_title)

        filterToolbar.setEndIconClickListener { dismiss() }

        // The view model is updated before dismiss so the choice is recorded even though this
        // sheet's view and its observers are about to go away.
        playlistItemsAdapter.setSelectionListener {
            viewModel.selectOption(
                VideoSettingsValidator.Setting.Type.YOUTUBE_PLAYLIST, it
            )
            dismiss()
        }

        view!!.findViewById<RecyclerView>(R.id.video_settings_details_recycler_view).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            adapter = playlistItemsAdapter

        }
    }

    private fun observeEvents() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed; a
        // new view's observers receive the latest option list and selection again.
        viewModel.youTubePlaylistOptions.observe(viewLifecycleOwner) {
            playlistItemsAdapter.setOptions(it)
        }
        viewModel.selectedYouTubePlaylist.observe(viewLifecycleOwner) {
            playlistItemsAdapter.setSelection(it)
        }
    }
}
