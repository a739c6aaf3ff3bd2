/*
 * Shows the audience choices from VideoSettingsViewModel in a bottom sheet list. Options and the
 * current selection are observed into the injected adapter. A pick is passed to the view model
 * under the AUDIENCE type and closes the sheet. The adapter can also report a tapped
 * call-to-action link, which is opened outside the app without closing the sheet.
 */
package com.nordetia.android.compose.media.settings.view

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.WebUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import timber.log.Timber
import javax.inject.Inject

class VideoAudienceFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        @JvmField
        val TAG: String = VideoAudienceFragment::class.java.simpleName
    }

    override val layoutResourceId: Int = R.layout.fragment_video_settings_details

    /**
     * Obtained through bindViewModelFromParent. The selectOption call below only writes to this
     * instance, which is how the picked audience leaves this sheet.
     */
    val viewModel: VideoSettingsViewModel by bindViewModelFromParent()

    @Inject
    lateinit var audienceOptionsAdapter: VideoOptionListItemAdapter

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
     * Expands and hides without a collapsed stop, and a downward swipe can dismiss the sheet.
     */
    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.skipCollapsed = true
        behavior.isHideable = true
    }

    /**
     * view!! holds because this runs only from onViewCreated.
     */
    private fun setupViews() {
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            setTitle(R.string.video_settings_audience_title)
            setEndIconClickListener { dismiss() }
        }

        // it is the link the adapter reports for a tapped option's call-to-action.
        audienceOptionsAdapter.setOnCTALinkClicked {
            try {
                WebUtils.openWebLink(context, it)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "YouTube Audience Video Settings - Could not open CTA link: $it")
                SproutSnackbar.showWithFallback(requireActivity(), R.string.error_something_went_wrong)
            }
        }

        audienceOptionsAdapter.setSelectionListener {
            viewModel.selectOption(VideoSettingsValidator.Setting.Type.AUDIENCE, it)
            dismiss()
        }

        view!!.findViewById<RecyclerView>(R.id.video_settings_details_recycler_view).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            adapter = audienceOptionsAdapter
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so updates stop once the view is destroyed. Each
     * onViewCreated registers them again.
     */
    private fun observeEvents() {
        viewModel.audienceOptions.observe(viewLifecycleOwner) { options ->
            audienceOptionsAdapter.setOptions(options)
        }

        viewModel.selectedAudience.observe(viewLifecycleOwner) { selection ->
            audienceOptionsAdapter.setSelection(selection)
        }
    }
}
