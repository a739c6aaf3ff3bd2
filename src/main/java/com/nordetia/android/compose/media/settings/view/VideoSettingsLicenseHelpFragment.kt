/*
 * Shows a fixed bottom sheet of licensing help that needs no arguments. setup sets the toolbar
 * title from a string resource and makes the toolbar end icon dismiss the sheet. It also wires
 * three call-to-action rows, each of which opens its own fixed external help page through
 * openLink.
 */
package com.nordetia.android.compose.media.settings.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.util.WebUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView

private const val EXTRA_HELP_DATA = "extra_help_data"

class VideoSettingsLicenseHelpFragment : InjectableBottomSheetDialogFragment() {
    override val layoutResourceId = R.layout.fragment_video_settings_license_help

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setEndIconClickListener {
            dismiss()
        }

        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setTitle(R.string.additional_help)

        // Unlike the call-to-action in VideoSettingsHelpFragment, these rows do not dismiss the
        // sheet after opening their link.
        view!!.findViewById<TextView>(R.id.license_types_cta_view).setOnClickListener {
            openLink("https://support.google.com/youtube/answer/2797468")
        }
        view!!.findViewById<TextView>(R.id.distribution_cta_view).setOnClickListener {
            openLink("https://support.google.com/youtube/answer/2453875")
        }
        view!!.findViewById<TextView>(R.id.embedding_cta_view).setOnClickListener {
            openLink("https://support.google.com/youtube/bin/answer.py?answer=171780")
        }
    }

    /**
     * Opens the link with activityContext, which comes from the base class, through WebUtils.
     */
    private fun openLink(url: String) = WebUtils.openWebLink(activityContext, url)

    companion object {
        const val TAG = "video_settings_license_help_fragment"
    }
}
