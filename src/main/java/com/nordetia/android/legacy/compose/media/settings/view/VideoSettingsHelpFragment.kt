/*
 * Shows help for one video setting option. getInstance stores an Option.Help in the arguments, and
 * onViewCreated reads it back to fill the toolbar title, the body title, the body text and a
 * call-to-action. Tapping the call-to-action opens its link through openWebLink and then
 * dismisses. The toolbar end icon only dismisses.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordetia.android.databinding.FragmentVideoSettingsHelpBinding
import com.nordetia.android.legacy.compose.media.settings.domain.Option
import com.nordetia.android.legacy.extensions.openWebLink
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

private const val EXTRA_HELP_DATA = "extra_help_data"

@AndroidEntryPoint
class VideoSettingsHelpFragment : Hilt_VideoSettingsHelpFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentVideoSettingsHelpBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoSettingsHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments?.getParcelable<Option.Help>(EXTRA_HELP_DATA)

        // Fails fast with IllegalArgumentException when the fragment was built without getInstance
        // or the arguments lack the help data.
        requireNotNull(data) {
            "VideoSettingsHelpFragment was created without passing in a valid Option.Help value."
        }
        setup(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view alive while it
        // stays in memory.
        _binding = null
    }

    private fun setup(data: Option.Help) {
        binding.filterToolbar.setEndIconClickListener { dismiss() }
        binding.filterToolbar.setTitle(data.title)
        binding.bodyTitleView.setText(data.bodyTitle)
        binding.bodyTextView.setText(data.bodyText)
        binding.ctaTextView.setText(data.ctaData.text)
        binding.ctaTextView.setOnClickListener {
            requireActivity().openWebLink(data.ctaData.link)
            dismiss()
        }
    }

    companion object {
        const val TAG = "video_settings_help_fragment"

        @JvmStatic
        fun getInstance(data: Option.Help): VideoSettingsHelpFragment = VideoSettingsHelpFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_HELP_DATA, data)
            }
        }
    }
}
