/*
 * Shows a bottom sheet of help content taken from an Option.Help value that travels in the
 * fragment arguments. getInstance stores the value in a Bundle under EXTRA_HELP_DATA.
 * onViewCreated reads it back and passes it to setup, which fills the toolbar title, body title,
 * body text and call-to-action text from it. Both the toolbar end icon and the call-to-action
 * close the sheet, so the fragment must be built through getInstance.
 */
package com.nordetia.android.compose.media.settings.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.util.WebUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView

private const val EXTRA_HELP_DATA = "extra_help_data"

class VideoSettingsHelpFragment : InjectableBottomSheetDialogFragment() {

    override val layoutResourceId = R.layout.fragment_video_settings_help

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments Bundle or a missing entry both reach the elvis branch, so a fragment
        // built with its plain constructor fails here.
        val data = arguments?.getParcelable<Option.Help>(EXTRA_HELP_DATA)
            ?: throw IllegalArgumentException("VideoSettingsHelpFragment was created without passing in a valid Option.Help value.")

        setup(data)
    }

    private fun setup(data: Option.Help) {
        // The view!! calls hold because setup runs only from onViewCreated, after the view exists.
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setEndIconClickListener {
            dismiss()
        }

        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setTitle(data.title)

        view!!.findViewById<TextView>(R.id.body_title_view).text = data.bodyTitle
        view!!.findViewById<TextView>(R.id.body_text_view).text = data.bodyText

        view!!.findViewById<TextView>(R.id.cta_text_view).text = data.ctaData.text
        view!!.findViewById<TextView>(R.id.cta_text_view).setOnClickListener {
            // The dismiss inside apply runs on the call's result, so the sheet closes right after
            // the link is opened.
            WebUtils.openWebLink(activityContext, data.ctaData.link).apply {
                this@VideoSettingsHelpFragment.dismiss()
            }
        }
    }

    companion object {
        const val TAG = "video_settings_help_fragment"

        /**
         * JvmStatic lets Java callers reach getInstance without going through Companion.
         */
        @JvmStatic
        fun getInstance(data: Option.Help): VideoSettingsHelpFragment {
            return VideoSettingsHelpFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_HELP_DATA, data)
                }
            }
        }
    }
}
