/*
 * Shows the age-restriction choices from VideoSettingsViewModel in a bottom sheet list.
 * onViewCreated first subscribes to the options and the current selection, which both feed the
 * injected adapter. It then sets up the toolbar, the adapter's pick handler and the RecyclerView.
 * A pick is passed to the view model under the AGE_RESTRICTION type, and then the sheet closes.
 */
package com.nordetia.android.compose.media.settings.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

class VideoAgeRestrictionFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        @JvmField
        val TAG: String = VideoAgeRestrictionFragment::class.java.simpleName
    }

    override val layoutResourceId: Int = R.layout.fragment_video_settings_details

    /**
     * Obtained through bindViewModelFromParent. The selectOption call below only writes to this
     * instance, so the chosen value leaves this sheet through the view model alone.
     */
    val viewModel: VideoSettingsViewModel by bindViewModelFromParent()

    @Inject
    lateinit var ageRestrictionOptionsAdapter: VideoOptionListItemAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
        setupViews()
    }

    /**
     * skipCollapsed sends the sheet straight between expanded and hidden. isHideable lets a swipe
     * down close it.
     */
    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.skipCollapsed = true
        behavior.isHideable = true
    }

    /**
     * view!! holds because this runs only from onViewCreated, after the view exists.
     */
    private fun setupViews() {
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            setTitle(R.string.video_settings_age_restriction_title)
            setEndIconClickListener { dismiss() }
        }

        ageRestrictionOptionsAdapter.setSelectionListener {
            viewModel.selectOption(VideoSettingsValidator.Setting.Type.AGE_RESTRICTION, it)
            dismiss()
        }

        view!!.findViewById<RecyclerView>(R.id.video_settings_details_recycler_view).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            adapter = ageRestrictionOptionsAdapter
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the sheet's view is
     * destroyed. The next onViewCreated registers them again.
     */
    private fun observeEvents() {
        viewModel.ageRestrictionOptions.observe(viewLifecycleOwner) { options ->
            ageRestrictionOptionsAdapter.setOptions(options)
        }

        viewModel.selectedAgeRestriction.observe(viewLifecycleOwner) { selection ->
            ageRestrictionOptionsAdapter.setSelection(selection)
        }
    }
}
