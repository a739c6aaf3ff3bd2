/*
 * Runs the video settings screen. It binds a view model obtained from the parent, draws that view
 * model's LiveData into text fields, tag chips, switches and field errors, and sends user input
 * back to it. onViewCreated sets the toolbar title, seeds the privacy and ownership choices,
 * registers observers and then wires listeners. Picker fields open other screens through
 * navigateTo using each target fragment's TAG, while title edits and tags go straight to the view
 * model, which republishes selections and an error map. The accept menu item is enabled only while
 * that map is empty, and choosing it saves the options and finishes the activity.
 */
package com.nordetia.android.compose.media.settings.view

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.android.material.chip.Chip
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.compose.media.settings.viewmodel.VideoSettingsViewModel
import kotlinx.android.synthetic.main.fragment_video_settings.view.*

class VideoSettingsFragment : InjectableFragment() {

    // Every observer and listener below reads from and writes to this one instance.
    val viewModel by bindViewModelFromParent<VideoSettingsViewModel>()
    // Stays null until onCreateOptionsMenu runs, so the errors observer uses a safe call and skips
    // toggling an item that does not exist yet.
    private var acceptOptionsMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override val layoutResourceId = R.layout.fragment_video_settings

    // Resolves to the class's simple name, "VideoSettingsFragment".
    override val screenTitle: String
        get() = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            viewModel.setToolbarTitle(R.string.settings_text)

        // Choices are seeded before the observers attach, and observers are registered before the
        // listeners that feed the view model.
        initialize()
        observeEvents()
        setupViews()
    }

    private fun initialize() {
        // Passes every value of each Type enum as the list of selectable options.
        viewModel.initializePrivacyItems(VideoPrivacyFragment.Type.values())
        viewModel.initializeOwnershipItems(VideoOwnershipFragment.Type.values())
    }

    private fun observeEvents() {
        viewModel.run {
            // errors maps a setting type to a string resource. For example, {TITLE -> res}
            // disables accept, shows res under the title and turns off the error state on the
            // other four containers. When a key disappears, only isErrorEnabled is cleared and the
            // old error text stays set on the container.
            errors.observe(viewLifecycleOwner) { errors ->
                acceptOptionsMenuItem?.let { menuItem ->
                    menuItem.isEnabled = errors.isEmpty()
                }

                requireView().title_container.isErrorEnabled = errors.containsKey(VideoSettingsValidator.Setting.Type.TITLE)
                requireView().tags_input_container.isErrorEnabled = errors.containsKey(VideoSettingsValidator.Setting.Type.YOUTUBE_TAGS)
                requireView().privacy_container.isErrorEnabled = errors.containsKey(VideoSettingsValidator.Setting.Type.YOUTUBE_PRIVACY)
                requireView().category_container.isErrorEnabled = errors.containsKey(VideoSettingsValidator.Setting.Type.YOUTUBE_CATEGORY)
                requireView().ownership_container.isErrorEnabled = errors.containsKey(VideoSettingsValidator.Setting.Type.YOUTUBE_OWNERSHIP)

                errors[VideoSettingsValidator.Setting.Type.TITLE]?.let {
                    requireView().title_container.error = getString(it)
                }
                errors[VideoSettingsValidator.Setting.Type.YOUTUBE_TAGS]?.let {
                    requireView().tags_input_container.error = getString(it)
                }
                errors[VideoSettingsValidator.Setting.Type.YOUTUBE_PRIVACY]?.let {
                    requireView().privacy_container.error = getString(it)
                }
                errors[VideoSettingsValidator.Setting.Type.YOUTUBE_CATEGORY]?.let {
                    requireView().category_container.error = getString(it)
                }
                errors[VideoSettingsValidator.Setting.Type.YOUTUBE_OWNERSHIP]?.let {
                    requireView().ownership_container.error = getString(it)

                }
            }
            
            titleHint.observe(viewLifecycleOwner) {
                requireView().title_container.hint = getString(it.hint)
            }
            // setSelection(it.length) puts the cursor after the text. setText also fires
            // titleTextWatcher, so the view model gets a settingChanged call for the title it just
            // published.
            selectedTitleSingleLiveEvent.observe(viewLifecycleOwner) { title ->
                title?.let {
                    requireView().title.setText(it)
                    requireView().title.setSelection(it.length)
                }
            }    
            
            // Chips are rebuilt from scratch on every update, and the input is cleared afterwards.
            // Clearing passes an empty source through tagsInputFilter, which returns null for it,
            // so no tag is added. A null or empty list only hides the group and leaves the
            // existing chips in it.
            selectedYouTubeTags.observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty()) {
                    requireView().chip_group.visibility = View.GONE
                } else {
                    requireView().chip_group.removeAllViews()
                    it.forEach {
                        createTag(it)
                    }
                    requireView().tags.setText("")
                    requireView().chip_group.visibility = View.VISIBLE
                }
            }

            selectedYouTubePrivacy.observe(viewLifecycleOwner) {
                it?.let { requireView().privacy.setText(getString(it.type.titleResId)) }
            }

            selectedYouTubeCategory.observe(viewLifecycleOwner) {
                it?.let {
                    requireView().category.setText(it.name)
                }
            }

            selectedYouTubePlaylist.observe(viewLifecycleOwner) {
                it?.let {
                    // With no playlist selected, the field shows the prompt string instead of
                    // staying empty.
                    requireView().playlist.setText(it.title)
                } ?: requireView().playlist.setText(R.string.video_settings_youtube_playlist_prompt)
            }

            selectedYouTubeOwnership.observe(viewLifecycleOwner) {
                it?.let {
                    requireView().ownership.setText(getString(it.type.titleResId))
                }
            }

            selectedAgeRestriction.observe(viewLifecycleOwner) {
                it?.let {
                    requireView().age_restriction_text_view.setText(it.titleResId)
                }
            }

            selectedAudience.observe(viewLifecycleOwner) {
                it?.let {
                    requireView().audience_text_view.setText(it.titleResId)
                }
            }

            embeddedVideoState.observe(viewLifecycleOwner) {
                requireView().embedded_video.isChecked = it
            }

            subscribersNotificationState.observe(viewLifecycleOwner) {
                requireView().subscribers_notification.isChecked = it
            }

            hasYouTubePlaylist.observe(viewLifecycleOwner) {
                if (it) {
                    requireView().playlist_container.visibility = View.VISIBLE
                } else {
                    requireView().playlist_container.visibility = View.GONE
                }
            }
            hasYouTubeOptions.observe(viewLifecycleOwner) {
                // The value is an Int, not a Boolean: -1 hides the whole YouTube section, and any
                // other value shows it.
                if (it == -1) {
                    requireView().youtube_container.visibility = View.GONE
                } else {
                    requireView().youtube_container.visibility = View.VISIBLE
                }

            }

        }
    }

    private fun setupViews() {
        // Each picker opens the same screen from both the field click and its container's end
        // icon.
        requireView().privacy.setOnClickListener {
            viewModel.navigateTo(VideoPrivacyFragment.TAG)
        }

        requireView().privacy_container.setEndIconOnClickListener {
            viewModel.navigateTo(VideoPrivacyFragment.TAG)
        }

        requireView().category.setOnClickListener {
            viewModel.navigateTo(VideoCategoryFragment.TAG)
        }

        requireView().category_container.setEndIconOnClickListener {
            viewModel.navigateTo(VideoCategoryFragment.TAG)
        }
        
        requireView().playlist.setOnClickListener {
            viewModel.navigateTo(VideoPlayListFragment.TAG)
        }

        requireView().playlist_container.setEndIconOnClickListener {
            viewModel.navigateTo(VideoPlayListFragment.TAG)
        }

        requireView().ownership.setOnClickListener {
            viewModel.navigateTo(VideoOwnershipFragment.TAG)
        }

        requireView().ownership_container.setEndIconOnClickListener {
            viewModel.navigateTo(VideoOwnershipFragment.TAG)
        }

        requireView().ownership_help_view.setOnClickListener {
            // Checking the tag first means repeated taps do not stack a second dialog while one is
            // still attached.
            if (parentFragmentManager.findFragmentByTag("video_settings_license_help_fragment") == null) {
                VideoSettingsLicenseHelpFragment().show(parentFragmentManager, "video_settings_license_help_fragment")
            }
        }

        requireView().age_restriction_text_view.setOnClickListener {
            viewModel.navigateTo(VideoAgeRestrictionFragment.TAG)
        }

        requireView().age_restriction_container.setEndIconOnClickListener {
            viewModel.navigateTo(VideoAgeRestrictionFragment.TAG)
        }
        requireView().age_restriction_help_view.setOnClickListener {
            // Builds a help sheet whose call-to-action carries a support page Uri, and then shows
            // it through the same tag guard used by showHelpBottomSheet.
            val data = Option.CTAData(R.string.video_settings_age_restriction_help_cta_text, Uri.parse("https://support.google.com/youtube/answer/2950063"))
            showHelpBottomSheet(Option.Help(R.string.additional_help, R.string.video_settings_age_restriction, R.string.video_settings_age_restriction_help_body_text, data))

        }

        requireView().audience_text_view.setOnClickListener {
            viewModel.navigateTo(VideoAudienceFragment.TAG)
        }

        requireView().audience_container.setEndIconOnClickListener {
            viewModel.navigateTo(VideoAudienceFragment.TAG)
        }
        requireView().audience_help_view.setOnClickListener {
            val data = Option.CTAData(R.string.video_settings_audience_help_cta_text, Uri.parse("https://support.google.com/youtube/answer/9528076"))
            showHelpBottomSheet(Option.Help(R.string.additional_help, R.string.video_settings_audience, R.string.video_settings_audience_help_body_text, data))
        }
        requireView().embedded_video.setOnClickListener {
            // By the time the click listener runs, isChecked already holds the toggled state, so
            // the new value is what gets sent.
            viewModel.setSettingState(VideoSettingsValidator.Setting.Type.EMBEDDED_VIDEO, requireView().embedded_video.isChecked)
        }
        requireView().subscribers_notification.setOnClickListener {
            viewModel.setSettingState(VideoSettingsValidator.Setting.Type.SUBSCRIBERS_NOTIFICATION, requireView().subscribers_notification.isChecked)
        }

        requireView().title.addTextChangedListener(titleTextWatcher)
        requireView().tags.apply {
            filters = arrayOf(tagsInputFilter)
            // The listener returns true for every action, so it consumes all of them, not just
            // Done. Only Done submits the field's current text as a tag.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.addYouTubeTag(requireView().tags.text)
                }
                true
            }
        }
    }

    // Builds one removable chip per tag. The chip is neither clickable nor checkable, so only its
    // close icon reacts. Closing it removes the chip right away and asks the view model to drop
    // the tag with the same text.
    private fun createTag(it: CharSequence) {
        val chip = Chip(context)
        chip.text = it
        chip.isCloseIconVisible = true
        chip.isClickable = false
        chip.isCheckable = false
        chip.apply { setChipBackgroundColorResource(R.color.neutral_0) }
        requireView().chip_group.addView(chip)
        chip.setOnCloseIconClickListener {
            requireView().chip_group.removeView(chip)
            viewModel.removeYouTubeTag(chip.text)
        }

    }

    // Only afterTextChanged does work. It reports the full Editable after every edit, including
    // edits made by setText.
    private val titleTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            viewModel.settingChanged(VideoSettingsValidator.Setting.Type.TITLE, s)

        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    // Turns delimiter-separated input into tags instead of inserting it into the field
    private val tagsInputFilter = object : InputFilter {
        // A comma in newly entered text is what turns input into tags.
        val delimiter = ","
        // Returning null accepts the source unchanged, and returning "" drops it. A blank source,
        // such as a deletion or spaces, is always accepted. When the source contains a comma and
        // the field is blank, the trimmed source is split on commas: pasting "cat, dog" yields
        // "cat" and " dog", and "cat," yields "cat" and "". When the field already holds text,
        // that whole text becomes the only tag and the source is discarded. For example, with
        // "cat" in the field, pasting "dog,fish" adds just "cat". dstart and dend are ignored.
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            if (source.isNullOrBlank()) {
                return null
            }
            if (source.contains(delimiter)) {
                val tags =
                    if (dest.isBlank()) source.trim().split(delimiter).toMutableList() else mutableListOf(
                        dest.toString()
                    )
                tags.forEach {
                   viewModel.addYouTubeTag(it)
                }
                return ""
            }
            return null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_video_settings, menu)
        // The item is stored before setOptionsMenuInitialized is called, so the errors observer
        // can already reach it once the view model knows the menu exists.
        acceptOptionsMenuItem = menu.findItem(R.id.accept)
        viewModel.setOptionsMenuInitialized()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.accept -> {
                // Saves first and then finishes the host activity, which closes this screen along
                // with it. Any other item id is passed to the superclass.
                viewModel.saveVideoOptions()
                activityContext.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher that setupViews attached to the title field.
        requireView().title.removeTextChangedListener(titleTextWatcher)
    }

 

    private fun showHelpBottomSheet(data: Option.Help) {
        // Shows at most one help sheet at a time by looking up its fixed tag in the parent
        // fragment manager.
        if (parentFragmentManager.findFragmentByTag("video_settings_help_fragment") == null) {
            VideoSettingsHelpFragment.getInstance(data).show(parentFragmentManager, "video_settings_help_fragment")
        }
    }

    companion object {
        @JvmField
        val TAG: String = VideoSettingsFragment::class.java.simpleName
    }
}
