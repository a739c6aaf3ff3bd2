/*
 * Edits the settings for a video upload: a title plus a group of YouTube options, all held in a
 * VideoSettingsViewModel shared through the host activity. onViewCreated seeds the privacy and
 * ownership choices, subscribes to the view model's LiveData, and then wires the view listeners.
 * Edits go out through the title watcher, the tags input filter, the IME Done action and the
 * switch clicks. Results come back through the observers, which fill the fields and error states.
 * Row clicks navigate by tag through publishingViewModelUtility or open a help sheet. The accept
 * menu item saves, closes the activity, and is turned off whenever the error map is non-empty.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentVideoSettingsBinding
import com.nordetia.android.legacy.compose.media.settings.domain.Option
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.legacy.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoSettingsFragment : Hilt_VideoSettingsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentVideoSettingsBinding? = null
    /**
     * Throws outside that window, so it is used only from view-lifecycle code and listeners
     * attached to views in this binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity rather than this fragment, so the state outlives this view and is
     * shared with any fragment of the same activity that asks for it the same way.
     */
    val viewModel by viewModels<VideoSettingsViewModel>(ownerProducer = { requireActivity() })
    /**
     * Stays null until onCreateOptionsMenu runs; error emissions before that skip the enable
     * toggle because of the safe call.
     */
    private var acceptOptionsMenuItem: MenuItem? = null

    @Inject
    lateinit var publishingViewModelUtility: PublishingViewModelUtility

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVideoSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setToolbarTitle(R.string.settings_text)

        initialize()
        observeEvents()
        setupViews()
    }

    private fun initialize() {
        // values() passes every constant of each enum, so every privacy and ownership type is
        // offered.
        viewModel.initializePrivacyItems(privacyItems = VideoPrivacyFragment.Type.values())
        viewModel.initializeOwnershipItems(ownershipItems = VideoOwnershipFragment.Type.values())
    }

    private fun observeEvents() {
        // Keys are setting types and values are string resource ids. Each container's error flag
        // is recomputed from key presence on every emission, which clears stale errors, while
        // messages are set only for present keys. Example: a map holding only TITLE turns off
        // accept, shows the title error and turns off the other four flags.
        viewModel.errors.observe(viewLifecycleOwner) { errors ->
            acceptOptionsMenuItem?.isEnabled = errors.isEmpty()
            binding.titleContainer.isErrorEnabled =
                errors.containsKey(VideoSettingsValidator.Setting.Type.TITLE)

            binding.youtubeSettings.tagsContainer.tagsInputContainer.isErrorEnabled =
                errors.containsKey(VideoSettingsValidator.Setting.Type.YOUTUBE_TAGS)
            binding.youtubeSettings.privacyContainer.isErrorEnabled =
                errors.containsKey(VideoSettingsValidator.Setting.Type.YOUTUBE_PRIVACY)
            binding.youtubeSettings.categoryContainer.isErrorEnabled =
                errors.containsKey(VideoSettingsValidator.Setting.Type.YOUTUBE_CATEGORY)
            binding.youtubeSettings.ownershipContainer.isErrorEnabled =
                errors.containsKey(VideoSettingsValidator.Setting.Type.YOUTUBE_OWNERSHIP)

            errors[VideoSettingsValidator.Setting.Type.TITLE]?.let {
                binding.titleContainer.error = getString(it)
            }

            errors[VideoSettingsValidator.Setting.Type.YOUTUBE_TAGS]?.let {
                binding.youtubeSettings.tagsContainer.tagsInputContainer.error = getString(it)
            }

            errors[VideoSettingsValidator.Setting.Type.YOUTUBE_PRIVACY]?.let {
                binding.youtubeSettings.privacyContainer.error = getString(it)
            }

            errors[VideoSettingsValidator.Setting.Type.YOUTUBE_CATEGORY]?.let {
                binding.youtubeSettings.categoryContainer.error = getString(it)
            }

            errors[VideoSettingsValidator.Setting.Type.YOUTUBE_OWNERSHIP]?.let {
                binding.youtubeSettings.ownershipContainer.error = getString(it)
            }
        }

        // The hint arrives as a string resource id and is resolved here.
        viewModel.titleHint.observe(viewLifecycleOwner) { inputHint ->
            binding.titleContainer.hint = getString(inputHint.hint)
        }

        viewModel.selectedTitleSingleLiveEvent.observe(viewLifecycleOwner) { title ->
            title?.let {
                binding.title.setText(it)
                binding.title.setSelection(it.length)
            }
        }

        viewModel.selectedYouTubeTags.observe(viewLifecycleOwner) { tags ->
            with(binding.youtubeSettings.tagsContainer) {
                if (!tags.isNullOrEmpty()) {
                    chipGroup.removeAllViews()

                    tags.forEach { tag -> createTag(tag) }

                    // Here this.tags is the tags input field, not the lambda parameter. Clearing
                    // it passes through tagsInputFilter, which leaves blank input alone.
                    this.tags.setText("")
                    chipGroup.isVisible = true
                } else {
                    chipGroup.isVisible = false
                }
            }
        }

        viewModel.selectedYouTubePrivacy.observe(viewLifecycleOwner) { privacy ->
            privacy?.let {
                binding.youtubeSettings.privacy.setText(getString(privacy.type.titleResId))
            }
        }

        viewModel.selectedYouTubeCategory.observe(viewLifecycleOwner) { category ->
            category?.let {
                binding.youtubeSettings.category.setText(category.name)
            }
        }

        viewModel.selectedYouTubePlaylist.observe(viewLifecycleOwner) { playlist ->
            with(binding.youtubeSettings.playlist) {
                // With no playlist chosen, the field shows a prompt instead of staying stale.
                if (playlist == null) {
                    setText(R.string.video_settings_youtube_playlist_prompt)
                } else {
                    setText(playlist.title)
                }
            }
        }

        viewModel.selectedYouTubeOwnership.observe(viewLifecycleOwner) { ownership ->
            ownership?.let {
                binding.youtubeSettings.ownership.setText(getString(it.type.titleResId))
            }
        }

        viewModel.selectedAgeRestriction.observe(viewLifecycleOwner) { ageRestriction ->
            ageRestriction?.let {
                binding.youtubeSettings.ageRestrictionTextView.setText(it.titleResId)
            }
        }

        viewModel.selectedAudience.observe(viewLifecycleOwner) { audience ->
            audience?.let {
                binding.youtubeSettings.audienceTextView.setText(it.titleResId)
            }
        }

        // Setting isChecked from code does not trigger the click listeners below, so these updates
        // do not echo back to the view model.
        viewModel.embeddedVideoState.observe(viewLifecycleOwner) { state ->
            binding.youtubeSettings.embeddedVideo.isChecked = state
        }

        viewModel.subscribersNotificationState.observe(viewLifecycleOwner) { state ->
            binding.youtubeSettings.subscribersNotification.isChecked = state
        }

        viewModel.hasYouTubePlaylist.observe(viewLifecycleOwner) { hasPlaylist ->
            binding.youtubeSettings.playlistContainer.isVisible = hasPlaylist
        }

        // -1 means there are no YouTube options to show
        viewModel.hasYouTubeOptions.observe(viewLifecycleOwner) { hasOptions ->
            binding.youtubeSettings.youtubeVideoSettingsContainer.isGone =
                hasOptions == -1
        }
    }

    private fun setupViews() {
        // Most rows have two entry points, the field itself and the container's end icon, and both
        // navigate with the same tag.
        with(binding.youtubeSettings) {
            privacy.setOnClickListener {
                publishingViewModelUtility.navigateTo(VideoPrivacyFragment.TAG)
            }

            privacyContainer.setEndIconOnClickListener {
                publishingViewModelUtility.navigateTo(VideoPrivacyFragment.TAG)
            }

            category.setOnClickListener {
                publishingViewModelUtility.navigateTo(VideoCategoryFragment.TAG)
            }

            categoryContainer.setEndIconOnClickListener {
                publishingViewModelUtility.navigateTo(VideoCategoryFragment.TAG)
            }

            playlist.setOnClickListener {
                publishingViewModelUtility.navigateTo(VideoPlayListFragment.TAG)
            }

            playlistContainer.setEndIconOnClickListener {
                publishingViewModelUtility.navigateTo(VideoPlayListFragment.TAG)
            }

            ownership.setOnClickListener {
                publishingViewModelUtility.navigateTo(VideoOwnershipFragment.TAG)
            }

            ownershipContainer.setEndIconOnClickListener {
                publishingViewModelUtility.navigateTo(VideoOwnershipFragment.TAG)
            }

            ownershipHelpView.setOnClickListener {
                val helpFragmentTag = "video_settings_license_help_fragment"
                // The tag lookup keeps repeated taps from stacking several copies of the dialog.
                if (parentFragmentManager.findFragmentByTag(helpFragmentTag) == null) {
                    VideoSettingsLicenseHelpFragment().show(parentFragmentManager, helpFragmentTag)
                }
            }

            ageRestrictionTextView.setOnClickListener {
                publishingViewModelUtility.navigateTo(VideoAgeRestrictionFragment.TAG)
            }

            ageRestrictionContainer.setEndIconOnClickListener {
                publishingViewModelUtility.navigateTo(VideoAgeRestrictionFragment.TAG)
            }

            ageRestrictionHelpView.setOnClickListener {
                // Both help views go through showHelpBottomSheet, which shares one fragment tag
                // between them.
                showHelpBottomSheet(
                    Option.Help(
                        title = R.string.additional_help,
                        bodyTitle = R.string.video_settings_age_restriction,
                        bodyText = R.string.video_settings_age_restriction_help_body_text,
                        ctaData = Option.CTAData(
                            R.string.video_settings_age_restriction_help_cta_text,
                            link = "https://support.google.com/youtube/answer/2950063"
                        ),
                    )
                )
            }

            audienceTextView.setOnClickListener {
                publishingViewModelUtility.navigateTo(VideoAudienceFragment.TAG)
            }

            audienceContainer.setEndIconOnClickListener {
                publishingViewModelUtility.navigateTo(VideoAudienceFragment.TAG)
            }

            audienceHelpView.setOnClickListener {
                showHelpBottomSheet(
                    Option.Help(
                        title = R.string.additional_help,
                        bodyTitle = R.string.video_settings_audience,
                        bodyText = R.string.video_settings_audience_help_body_text,
                        ctaData = Option.CTAData(
                            R.string.video_settings_audience_help_cta_text,
                            "https://support.google.com/youtube/answer/9528076"
                        ),
                    )
                )
            }

            embeddedVideo.setOnClickListener {
                // A switch toggles before its click listener runs, so isChecked is already the new
                // state.
                viewModel.setSettingState(
                    type = VideoSettingsValidator.Setting.Type.EMBEDDED_VIDEO,
                    state = embeddedVideo.isChecked,
                )
            }

            subscribersNotification.setOnClickListener {
                viewModel.setSettingState(
                    type = VideoSettingsValidator.Setting.Type.SUBSCRIBERS_NOTIFICATION,
                    state = subscribersNotification.isChecked,
                )
            }

            // The watcher is attached after the observers are registered, and it reports every
            // edit, including text set by the title observer.
            binding.title.addTextChangedListener(titleTextWatcher)

            with(binding.youtubeSettings.tagsContainer.tags) {
                // Assigning filters replaces any filters already on the field rather than adding
                // to them.
                filters = arrayOf(tagsInputFilter)

                // Returning true consumes every editor action, including ones other than Done.
                // Done sends the current text as one tag, and the field is cleared only when the
                // tags observer later emits a non-empty list.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        viewModel.addYouTubeTag(this.text)
                    }
                    true
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_video_settings, menu)
        // The accept item is captured before the utility is told the menu exists.
        acceptOptionsMenuItem = menu.findItem(R.id.accept)
        publishingViewModelUtility.setOptionsMenuInitialized()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.accept -> {
                // Saves through the shared view model and then finishes the host activity, which
                // closes this screen along with it.
                viewModel.saveVideoOptions()
                requireActivity().finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, because binding throws once _binding is null.
        binding.title.removeTextChangedListener(titleTextWatcher)
        _binding = null
    }

    private fun showHelpBottomSheet(data: Option.Help) {
        // With a single tag, a tap on either help view is ignored while any help sheet is showing.
        val helpFragmentTag = "video_settings_help_fragment"
        if (parentFragmentManager.findFragmentByTag(helpFragmentTag) == null) {
            VideoSettingsHelpFragment.getInstance(data)
                .show(parentFragmentManager, helpFragmentTag)
        }
    }

    private val titleTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Every change to the title is sent to the view model, which revalidates and may emit new
        // errors.
        override fun afterTextChanged(s: Editable) {
            viewModel.settingChanged(type = VideoSettingsValidator.Setting.Type.TITLE, text = s)
        }
    }

    // Turns delimiter-separated input into tags instead of inserting it as text
    private val tagsInputFilter: InputFilter = object : InputFilter {
        // Typing or pasting this character is what turns input into tags.
        val delimiter = ","

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            // Returning null accepts the input unchanged, so blank input, such as the empty string
            // used to clear the field, is inserted as-is.
            if (source == null || source.isBlank()) return null

            if (source.contains(delimiter)) {
                val tagsToAdd = mutableListOf<String>()

                // An empty field splits the inserted text on commas: pasting " a,b " trims to
                // "a,b" and adds "a" and "b". Only the outer whitespace is trimmed, so "a, b"
                // yields "a" and " b". Otherwise only the text already in the field becomes a
                // single tag, and the new text is dropped: with "music" in the field, typing ","
                // adds "music".
                if (dest.isBlank()) {
                    tagsToAdd.addAll(source.trim().split(delimiter))
                } else {
                    tagsToAdd.add(dest.toString())
                }

                tagsToAdd.forEach { tag ->
                    viewModel.addYouTubeTag(tag)
                }

                // Returning "" replaces the inserted range with nothing, so the comma never
                // appears; the existing text stays until the tags observer clears the field.
                return ""
            }
            return null
        }
    }

    private fun createTag(tag: CharSequence) {
        // A chip is created per tag, and only its close icon reacts to touch because it is neither
        // clickable nor checkable.
        val chip = Chip(context).apply {
            this.text = tag
            isCloseIconVisible = true
            isClickable = false
            isCheckable = false
            setChipBackgroundColorResource(R.color.neutral_0)
        }

        with(binding.youtubeSettings.tagsContainer) {
            chipGroup.addView(chip)
            // The close icon removes the chip at once and asks the view model to remove the tag by
            // the chip's text. A later non-empty tags emission rebuilds the group anyway.
            chip.setOnCloseIconClickListener {
                chipGroup.removeView(chip)
                viewModel.removeYouTubeTag(tag = chip.text)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes TAG as a plain static field to Java callers instead of a getter on the
         * companion.
         */
        @JvmField
        val TAG: String = VideoSettingsFragment::class.java.simpleName
    }
}
