/*
 * Full-screen form for creating a text asset from a title, a description, a context picked from a
 * popup list, and tags chosen in a bottom sheet. The activity passes user input to
 * AssetUploadTextViewModel and redraws itself from that view model's LiveData and flow. Tag
 * selection is a round trip: the view model emits StartTagsActivity, the sheet opens, its result
 * returns through the "selectTags" fragment result listener into addTagsById, and selectedTags
 * then rebuilds the chips. Confirming validates both fields, hides the keyboard and hands the
 * texts to the view model, which answers with loading, error or exit events.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.chip.Chip
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryUploadTextActivityBinding
import com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel.AssetUploadTextViewModel
import com.nordetia.android.legacy.common.views.ListPopupWindowFactory
import androidx.core.view.children
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.util.KeyboardManager
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val REQUEST_CODE_TAGS = 0

@AndroidEntryPoint
class AssetUploadTextActivity : Hilt_AssetUploadTextActivity() {

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Assigned in onCreate unless the activity is already finishing; all listeners and observers
     * that read it are registered after that assignment.
     */
    lateinit var binding: AssetLibraryUploadTextActivityBinding

    /**
     * Scoped to the activity's ViewModelStore, so the form state held there outlives configuration
     * changes.
     */
    private val viewModel: AssetUploadTextViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the slide-up pair replaces the default opening
        // animation.
        overridePendingTransition(R.anim.transition_enter_slide_up, R.anim.transition_exit_slide_up)
        super.onCreate(savedInstanceState)

        // If the activity is already finishing after super.onCreate, inflation and setup are
        // skipped and binding stays uninitialised.
        if (!isFinishing) {
            binding = AssetLibraryUploadTextActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setUpFragmentResultListener()
            setup()
        }
    }

    override fun finish() {
        // The slide-down pair is applied after super.finish so it replaces the default closing
        // animation, including for the Exit event.
        super.finish()
        overridePendingTransition(R.anim.transition_enter_slide_down, R.anim.transition_exit_slide_down)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.asset_upload_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done_button -> {
                // Validation only marks empty fields; it does not block the confirm call, and null
                // editor text is sent as an empty string.
                validateTitle()
                validateDescription()
                keyboardManager.hideKeyboard(binding.rootView)
                viewModel.onClickConfirm(
                    title = binding.titleEditText.text?.toString() ?: "",
                    description = binding.descriptionEditText.text?.toString() ?: ""
                )
                true
            }
            // The up arrow is drawn as a close icon, so this acts as cancel.
            android.R.id.home -> {
                finishAfterTransition()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setup() {
        // Toolbar.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.new_text_asset)
            setHomeAsUpIndicator(R.drawable.ic_close)
            setDisplayHomeAsUpEnabled(true)
        }
        // Tinted after setSupportActionBar so the close icon set just above is the drawable that
        // gets tinted.
        binding.toolbar.navigationIcon?.setTint(getColor(R.color.black_transparent_background))

        // Text fields.
        setupTextFields()

        setupObservers()
    }

    /**
     * Sets input validation for the Title and Description input fields.
     */
    private fun setupTextFields() {
        // Title validation.
        binding.apply {
            // Losing focus runs validation; gaining focus clears any error, and isErrorEnabled =
            // false removes the error space before the "required" helper returns.
            titleEditText.setOnFocusChangeListener { _, hasFocus ->

                if (!hasFocus) {
                    validateTitle()
                } else {
                    titleEditTextContainer.error = null
                    titleEditTextContainer.isErrorEnabled = false
                    titleEditTextContainer.helperText = getString(R.string.required)
                }
            }

            // Description validation.
            descriptionEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateDescription()
                } else {
                    descriptionTextContainer.error = null
                    descriptionTextContainer.isErrorEnabled = false
                    descriptionTextContainer.helperText = getString(R.string.required)
                }
            }

            // The popup offers three fixed choices in this order: compose, reply, and
            // compose-and-reply.
            val listPopupWindowFactory = ListPopupWindowFactory<String>(this@AssetUploadTextActivity)
            val adapter = ArrayAdapter<String?>(this@AssetUploadTextActivity, R.layout.support_simple_spinner_dropdown_item)
            adapter.apply {
                add(getString(R.string.compose))
                add(getString(R.string.reply))
                add(getString(R.string.text_context_compose_and_reply))
            }
            editTextContext.setOnClickListener {
                val listPopupWindow = listPopupWindowFactory.get(adapter, "")
                listPopupWindow.anchorView = editTextContext
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    val item = adapter.getItem(position) as String
                    // Matching is by displayed text, so any item that is neither compose nor
                    // reply, such as position 2, becomes compose-and-reply.
                    when (item) {
                        getString(R.string.compose) -> {
                            viewModel.onClickTextContextCompose()
                        }
                        getString(R.string.reply) -> {
                            viewModel.onClickTextContextReply()
                        }
                        else -> {
                            viewModel.onClickTextContextComposeAndReply()
                        }
                    }
                    listPopupWindow.dismiss()
                }
                listPopupWindow.show()
            }

            // Select Tags Button.
            selectTagsButton.setOnClickListener {
                viewModel.onClickSelectTags()
            }
        }

    }

    private fun setupObservers() {
        // UI events.
        viewModel.uiEventLiveData.observe(this) { uiEvent ->
            when (uiEvent) {
                is AssetUploadUIEvent.StartTagsActivity -> {
                    // Tag ids are passed as a set, so a tag listed twice is preselected once.
                    TaggingBottomSheetDialogFragment.showFragment(supportFragmentManager, selectedTagIds = uiEvent.selectedTags.map { it.id }.toSet())
                }
                is AssetUploadUIEvent.Exit -> finish()
                is AssetUploadUIEvent.ShowErrorMessage -> SproutSnackbar.showWithFallback(this, uiEvent.messageId)
                is AssetUploadUIEvent.ToggleLoading -> {
                    // ToggleLoading(true) swaps the done button for a spinner and locks the form;
                    // false reverses both.
                    toggleLoadingIndicator(uiEvent.isLoading)
                    toggleEditFields(!uiEvent.isLoading)
                }
                // The text upload has a single page, so the paging and form-validation events of
                // the media upload do not reach it; null clears the event.
                else -> Unit
            }
        }

        // Show/Hide tags.
        lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below RESUMED and restarted on
            // each resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.showTags.collect {
                    binding.tagsContainerGroup.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }

        viewModel.textContextLiveData.observe(this) { textContext ->
            binding.apply {
                editTextContext.setText(textContext)
            }
        }

        viewModel.selectedTags.observe(this) { selectedTags ->
            addSelectedTagsChips(selectedTags)
        }
    }

    private fun setUpFragmentResultListener() {
        // Bound to this activity's lifecycle, so results arrive only while it is at least started;
        // a missing "selectedIds" array adds no tags.
        supportFragmentManager.setFragmentResultListener(
            "selectTags",
            this@AssetUploadTextActivity
        ) { _, bundle ->
            viewModel.addTagsById(
                bundle.getIntArray("selectedIds")?.toSet() ?: setOf()
            )
        }
    }

    private fun addSelectedTagsChips(tags: List<Tag>) {
        // All chips are removed before re-adding so the group mirrors the list exactly; an empty
        // list leaves it empty.
        binding.tagsChipGroup.removeAllViews()
        tags.forEach {
            addSelectedTagChip(it)
        }
    }

    private fun addSelectedTagChip(tag: Tag) {
        Chip(this).apply {
            text = tag.text
            isCloseIconVisible = true
            setOnCloseIconClickListener {
                // The chip is dropped at once; if the view model then emits a new list, the whole
                // group is rebuilt from it anyway.
                binding.tagsChipGroup.removeView(this)
                viewModel.removeTag(tag)
            }
            binding.tagsChipGroup.addView(this)
        }
    }

    private fun toggleLoadingIndicator(isLoading: Boolean) {
        binding.toolbar.menu?.apply {
            // findItem results are null-checked because the menu may not hold these items yet.
            findItem(R.id.done_button)?.isVisible = !isLoading
            findItem(R.id.loading_button)?.isVisible = isLoading
        }
    }

    private fun toggleEditFields(enable: Boolean) {
        binding.apply {
            titleEditText.isEnabled = enable
            descriptionEditText.isEnabled = enable
            editTextContext.isEnabled = enable
            selectTagsButton.isEnabled = enable
            // Close icons are hidden while the form is disabled so tags cannot be removed during
            // loading; the cast holds because only addSelectedTagChip adds views here.
            for (view in tagsChipGroup.children) {
                (view as Chip).isCloseIconVisible = enable
            }
        }

    }

    private fun validateTitle() {
        binding.apply {
            // Null or empty text shows the error and hides the helper; whitespace such as "  "
            // counts as filled.
            if (titleEditText.text.isNullOrEmpty()) {
                titleEditTextContainer.helperText = null
                titleEditTextContainer.error = getString(R.string.required)
            } else {
                titleEditTextContainer.error = null
                titleEditTextContainer.isErrorEnabled = false
                titleEditTextContainer.helperText = getString(R.string.required)
            }
        }
    }

    private fun validateDescription() {
        binding.apply {
            // Same rule as validateTitle, applied to the description field.
            if (descriptionEditText.text.isNullOrEmpty()) {
                descriptionTextContainer.helperText = null
                descriptionTextContainer.error = getString(R.string.required)
            } else {
                descriptionTextContainer.error = null
                descriptionTextContainer.isErrorEnabled = false
                descriptionTextContainer.helperText = getString(R.string.required)
            }
        }
    }
}
