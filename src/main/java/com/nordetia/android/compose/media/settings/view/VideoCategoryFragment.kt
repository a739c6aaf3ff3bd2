/*
 * Shows the YouTube category choices in a bottom sheet and records the user's pick in a
 * VideoSettingsViewModel obtained through bindViewModelFromParent. onViewCreated first subscribes
 * the injected adapter to the view model's option list and current selection, then sets up the
 * toolbar, the selection listener and the RecyclerView. Tapping an option calls selectOption with
 * the YOUTUBE_CATEGORY type and closes the sheet, so the chosen value lives in the view model
 * rather than in this fragment.
 */
package com.nordetia.android.compose.media.settings.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

class VideoCategoryFragment : InjectableBottomSheetDialogFragment() {

    val viewModel: VideoSettingsViewModel by bindViewModelFromParent()

    @Inject
    lateinit var categoryItemsAdapter: VideoOptionListItemAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override val layoutResourceId: Int = R.layout.fragment_video_settings_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and get the latest values once the view lifecycle starts, by which point setupViews has
        // attached the adapter.
        observeEvents()
        setupViews()
    }

    private fun setupViews() {
        // view is non-null here only because setupViews is called from onViewCreated; calling it
        // earlier would throw.
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            setTitle(R.string.video_settings_category_title)
            setEndIconClickListener { dismiss() }
        }

        // The row highlight is not set here; it follows from the selectedYouTubeCategory observer
        // once the view model updates.
        categoryItemsAdapter.setSelectionListener { option ->
            viewModel.selectOption(VideoSettingsValidator.Setting.Type.YOUTUBE_CATEGORY, option)
            dismiss()
        }

        view!!.findViewById<RecyclerView>(R.id.video_settings_details_recycler_view).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            adapter = categoryItemsAdapter
        }
    }

    private fun observeEvents() {
        // Each emission replaces the adapter's whole option list.
        viewModel.youTubeCategoryOptions.observe(viewLifecycleOwner, Observer { list ->
            categoryItemsAdapter.setOptions(list)
        })
        viewModel.selectedYouTubeCategory.observe(viewLifecycleOwner, Observer { category ->
            categoryItemsAdapter.setSelection(category)
        })
    }

    companion object {
        @JvmField
        val TAG: String = VideoCategoryFragment::class.java.simpleName
    }
}
