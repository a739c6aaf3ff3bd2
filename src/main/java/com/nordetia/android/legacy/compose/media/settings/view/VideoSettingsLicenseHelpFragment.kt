/*
 * Shows a help screen whose toolbar close icon dismisses the fragment and whose three tappable
 * views each open an external help page in the activity. The view binding exists only between
 * onCreateView and onDestroyView, and setup must run after inflation, which onViewCreated
 * guarantees.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentVideoSettingsLicenseHelpBinding
import com.nordetia.android.legacy.extensions.openWebLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoSettingsLicenseHelpFragment : Hilt_VideoSettingsLicenseHelpFragment() {

    private var _binding: FragmentVideoSettingsLicenseHelpBinding? = null
    /**
     * Non-null access to _binding; it throws a NullPointerException if read before onCreateView or
     * after onDestroyView.
     */
    private val binding: FragmentVideoSettingsLicenseHelpBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoSettingsLicenseHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, because the fragment can outlive its
        // view.
        _binding = null
    }

    private fun setup() {
        with(binding) {
            filterToolbar.setEndIconClickListener {
                // The fragment label makes dismiss target the fragment rather than the binding
                // receiver of with.
                this@VideoSettingsLicenseHelpFragment.dismiss()
            }
            filterToolbar.setTitle(R.string.additional_help)
            licenseTypesCtaView.setOnClickListener {
                openLink("https://support.google.com/youtube/answer/2797468")
            }
            distributionCtaView.setOnClickListener {
                openLink("https://support.google.com/youtube/answer/2453875")
            }
            embeddingBodyTextView.setOnClickListener {
                openLink("https://support.google.com/youtube/bin/answer.py?answer=171780")
            }
        }
    }

    private fun openLink(url: String) {
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        return requireActivity().openWebLink(url)
    }

    companion object {
        const val TAG = "video_settings_license_help_fragment"
    }

}
