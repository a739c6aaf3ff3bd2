/*
 * Hosts the screen for creating a text asset: a title, a description, a context picked from a
 * popup list, and a set of tags shown as removable chips. User actions go to the view model. The
 * view model's LiveData then drives the screen through observers registered in setup, which runs
 * only after onCreate has set the layout. Selecting tags launches a separate tags screen for a
 * result, and the returned list is handed back to the view model. Confirming reads both text
 * fields and passes them on, while loading events swap the done and loading menu items and lock
 * the inputs.
 */
package com.nordetia.android.assetlibrary.upload.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.assetlibrary.upload.viewmodel.AssetUploadTextViewModel
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure12
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.extensions.iterator
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.view.TagsListActivity
import com.nordetia.android.util.KeyboardManager
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.views.components.OutlineButton
import com.nordetia.babylon.components.view.text.TextInputLayout
import javax.inject.Inject

private const val REQUEST_CODE_TAGS = 0

class AssetUploadTextActivity : SproutBaseActivity(){

    /**
     * Created lazily on first access, which in the normal flow happens in setupObservers during
     * onCreate.
     */
    private val viewModel: AssetUploadTextViewModel by ViewModelLazy(
            AssetUploadTextViewModel::class,
            InjectableActivityClosure12(this),
            InjectableActivityBindViewModelClosure(this)
    )
    /**
     * Used as the lifecycle owner for every observer and as the context for chips, snackbars and
     * the tags intent; like the other injected fields it must be set before setup reads it, or
     * access throws.
     */
    @Inject
    lateinit var hostContext: AssetUploadTextActivity
    @Inject
    lateinit var keyboardManager: KeyboardManager
    /**
     * Not private because the popup click listener class reads this factory and the adapter below
     * to build the context popup.
     */
    @Inject
    lateinit var popupFactory: ListPopupWindowFactory<String>
    @Inject
    lateinit var textContextAdapter: ArrayAdapter<String>

    /**
     * Reports the simple class name, here AssetUploadTextActivity, as the screen title to the base
     * activity.
     */
    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the slide-up animation applies when this screen opens.
        overridePendingTransition(R.anim.transition_enter_slide_up, R.anim.transition_exit_slide_up)
        super.onCreate(savedInstanceState)

        // If the activity is already finishing after super.onCreate, no layout is inflated and no
        // listeners or observers are registered.
        if (!isFinishing) {
            setContentView(R.layout.asset_library_upload_text_activity)
            setup()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide-down animation replaces the default; the Exit
        // event from the view model also ends up here.
        overridePendingTransition(R.anim.transition_enter_slide_down, R.anim.transition_exit_slide_down)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are handled here; any other result code goes to the base class.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                0 -> {
                    // The tag list sits in a bundle extra under the same key as the bundle itself;
                    // a missing intent, bundle or entry becomes an empty list, which is still
                    // passed to addTags.
                    val selectedTags = data?.getBundleExtra("extra_selected_tags_list")
                            ?.get("extra_selected_tags_list") as List<Tag>? ?: listOf()
                    viewModel.addTags(selectedTags)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the done and loading items that toggleLoadingIndicator later shows and hides.
        menuInflater.inflate(R.menu.asset_upload_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                // The close icon set in setup is the home button, so tapping it leaves without
                // calling the view model.
                finishAfterTransition()
                true
            }
            R.id.done_button -> {
                // These calls only update the error display of the two fields; the text is passed
                // to onClickConfirm whatever they show, and null text becomes an empty string.
                validateTitle()
                validateDescription()
                keyboardManager.hideKeyboard(findViewById<ConstraintLayout>(R.id.root_view))

                val title = findViewById<TextInputEditText>(R.id.title_edit_text).text?.toString() ?: ""
                val description = findViewById<TextInputEditText>(R.id.description_edit_text).text?.toString() ?: ""

                viewModel.onClickConfirm(title, description)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setup() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // Replaces the default up arrow with a close icon, which is handled as android.R.id.home
        // in onOptionsItemSelected.
        supportActionBar?.apply{
            title = getString(R.string.new_text_asset)
            setHomeAsUpIndicator(R.drawable.icon_close_x)
            setDisplayHomeAsUpEnabled(true)
        }

        // Both steps look up views from the layout, so they must run after setContentView.
        setupTextFields()
        setupObservers()
    }

    private fun setupTextFields() {
        // Losing focus validates the title; gaining focus clears any error and restores the
        // required helper text, so no error shows while the user is typing.
        findViewById<TextInputEditText>(R.id.title_edit_text).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    validateTitle()
                } else {
                    findViewById<TextInputLayout>(R.id.title_edit_text_container).apply {
                        error = null
                        isErrorEnabled = false
                        helperText = getString(R.string.required)
                    }
                }
            }
        }

        // Same focus handling for the description, using its own container.
        findViewById<TextInputEditText>(R.id.description_edit_text).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    validateDescription()
                } else {
                    findViewById<TextInputLayout>(R.id.description_text_container).apply {
                        error = null
                        isErrorEnabled = false
                        helperText = getString(R.string.required)
                    }
                }
            }
        }

        // Tapping the context field opens the popup list; in this class the field's text is set
        // only from textContextLiveData.
        findViewById<EditText>(R.id.edit_text_context).setOnClickListener(AssetUploadTextActivitySetupTextFieldsClosure3(this))

        findViewById<OutlineButton>(R.id.select_tags_button).setOnClickListener {
            viewModel.onClickSelectTags()
        }
    }

    private fun setupObservers() {
        // Events not matched below, such as ShowNextScreen or ValidateFormFields, are ignored by
        // this screen.
        viewModel.uiEventLiveData.observe(hostContext, Observer { event ->
            when (event) {
                is AssetUploadUIEvent.Exit -> {
                    finish()
                }
                is AssetUploadUIEvent.ToggleLoading -> {
                    // For example, isLoading true hides the done item, shows the loading item, and
                    // disables every input and chip close icon; false reverses all of it.
                    toggleLoadingIndicator(event.isLoading)
                    toggleEditFields(!event.isLoading)
                }
                is AssetUploadUIEvent.ShowErrorMessage -> {
                    SproutSnackbar.showWithFallback(hostContext, event.messageId)
                }
                is AssetUploadUIEvent.StartTagsActivity -> {
                    // The current tags go to the tags screen, and its result comes back through
                    // onActivityResult with request code 0.
                    startActivityForResult(TagsListActivity.getLauncherIntent(hostContext, event.selectedTags), 0)
                }
            }
        })

        // GONE rather than INVISIBLE, so hidden tags take no layout space.
        viewModel.showTags.observe(hostContext, Observer { showTags ->
            findViewById<Group>(R.id.tags_container_group).visibility = if (showTags) View.VISIBLE else View.GONE
        })

        viewModel.textContextLiveData.observe(hostContext, Observer { textContext ->
            findViewById<EditText>(R.id.edit_text_context).setText(textContext)
        })

        // Each emission rebuilds the whole chip group from the list.
        viewModel.selectedTags.observe(hostContext, Observer { selectedTags ->
            addSelectedTagsChips(selectedTags)
        })
    }

    private fun addSelectedTagsChips(selectedTags: List<Tag>) {
        // Clearing first keeps the chips matching the list exactly; without it, every update would
        // append duplicates.
        findViewById<ChipGroup>(R.id.tags_chip_group).removeAllViews()
        for (tag in selectedTags) {
            addSelectedTagChip(tag)
        }
    }

    private fun addSelectedTagChip(tag: Tag) {
        Chip(hostContext).apply {
            text = tag.text
            isCloseIconVisible = true
            // The chip removes itself at once and then tells the view model; if the view model
            // emits selectedTags again, the group is rebuilt from that list anyway.
            setOnCloseIconClickListener {
                this@AssetUploadTextActivity.findViewById<ChipGroup>(R.id.tags_chip_group).removeView(this)
                viewModel.removeTag(tag)
            }
        }.let { findViewById<ChipGroup>(R.id.tags_chip_group).addView(it) }
    }

    private fun toggleLoadingIndicator(show: Boolean) {
        // If the menu is not available, nothing changes; a missing done or loading item is
        // skipped.
        findViewById<Toolbar>(R.id.toolbar).menu?.let {
            it.findItem(R.id.done_button)?.isVisible = !show
            it.findItem(R.id.loading_button)?.isVisible = show
        }
    }

    private fun toggleEditFields(enable: Boolean) {
        findViewById<TextInputEditText>(R.id.title_edit_text).isEnabled = enable
        findViewById<TextInputEditText>(R.id.description_edit_text).isEnabled = enable
        findViewById<EditText>(R.id.edit_text_context).isEnabled = enable
        findViewById<OutlineButton>(R.id.select_tags_button).isEnabled = enable
        // Relies on the imported ChipGroup iterator and casts every child to Chip, matching what
        // addSelectedTagChip adds; hiding the close icons blocks tag removal while loading.
        for (child in findViewById<ChipGroup>(R.id.tags_chip_group)) {
            (child as Chip).isCloseIconVisible = enable
        }
    }

    private fun validateTitle() {
        // An empty or null title swaps the helper text for a required error; otherwise the error
        // is cleared, turning off isErrorEnabled removes the error row, and the helper text comes
        // back.
        findViewById<TextInputEditText>(R.id.title_edit_text).text.let { title ->
            if (title.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.title_edit_text_container).apply {
                    helperText = null
                    error = getString(R.string.required)
                }
            } else {
                findViewById<TextInputLayout>(R.id.title_edit_text_container).apply {
                    error = null
                    isErrorEnabled = false
                    helperText = getString(R.string.required)
                }
            }
        }
    }

    private fun validateDescription() {
        // Mirrors validateTitle for the description field and its container.
        findViewById<TextInputEditText>(R.id.description_edit_text).text.let { description ->
            if (description.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.description_text_container).apply {
                    helperText = null
                    error = getString(R.string.required)
                }
            } else {
                findViewById<TextInputLayout>(R.id.description_text_container).apply {
                    error = null
                    isErrorEnabled = false
                    helperText = getString(R.string.required)
                }
            }
        }
    }
}
