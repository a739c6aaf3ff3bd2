/*
 * Hosts PinterestBoardFragment in a container and manages a destination URL field and a pin title
 * field around it. Each non-blank URL edit is sent, trimmed, to PinterestBoardViewModel for
 * validation, and the isValidUrl result sets or clears the error on the URL's TextInputLayout. The
 * save menu item's enabled state follows the view model's saveState. Saving writes both fields
 * into the view model and finishes the activity. Back or any other menu item discards the
 * selections while save is disabled. New boards are named through an input dialog, which calls
 * back into onPositiveButtonClicked.
 */
package com.nordetia.android.publishing.pinterest.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Button

import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableActivity
import com.nordetia.android.publishing.pinterest.viewmodel.PinterestBoardViewModel
import com.nordetia.android.util.AlertDialogFactory
import com.nordetia.android.util.AlertDialogFactoryCallback
import com.nordetia.babylon.components.view.text.TextInputLayout

import javax.inject.Inject

/**
 * Activity presenter for the [PinterestBoardFragment] allowing for a set
 * of Pinterest Boards to be loaded/selected and some other form elements to be validated
 *
 */
class PinterestBoardActivity : InjectableActivity(), AlertDialogFactoryCallback {

    // Manager for alert dialogs
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    private val pinterestBoardViewModel: PinterestBoardViewModel by bindViewModel()

    private var iconAcceptMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // setupViews calls setContentView, so it runs before registerObservers, whose callbacks
        // find the URL container with findViewById.
        setupViews()
        registerObservers()
    }

    private fun setupViews() {
        setContentView(R.layout.activity_pinterest_board)

        supportFragmentManager.beginTransaction()
            .replace(R.id.pinterest_board_container, PinterestBoardFragment())
            .commit()

        val urlEditText: TextInputEditText = findViewById(R.id.pinterest_board_url)
        /* Clear the error for a blank destination url, validate it otherwise */
        urlEditText.addTextChangedListener(object : TextWatcher {
            // Blank or whitespace-only text, such as "   ", only turns the error display off and
            // is never validated. Any other text, such as " a.com ", is sent trimmed as "a.com".
            override fun afterTextChanged(s: Editable) {
                when {
                    s.isBlank() -> {
                        val urlContainer = findViewById<TextInputLayout>(
                            R.id.pinterest_board_url_container
                        )
                        urlContainer.isErrorEnabled = false
                    }
                    else -> pinterestBoardViewModel.invokeValidateUrlEvent(s.trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                /* no-op */
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /* no-op */
            }
        })

        // set initial destination url value
        val initialDestinationUrl = pinterestBoardViewModel.selectedDestinationUrl ?: ""
        // The TextWatcher is attached above, so this setText fires it: a stored URL is validated
        // at once, and the empty fallback goes down the blank branch.
        urlEditText.setText(initialDestinationUrl)

        // set initial pin title value
        val pinTitleEditText: TextInputEditText = findViewById(R.id.pinterest_board_pin_title)
        pinTitleEditText.setText(pinterestBoardViewModel.selectedPinterestPinTitle ?: "")

        findViewById<Button>(R.id.pinterest_board_add_new_board).setOnClickListener {
            // Passing this as the callback sends the dialog's positive button to
            // onPositiveButtonClicked.
            alertDialogFactory.showInputDialog(getString(R.string.enter_board_name), callback = this)
        }

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun registerObservers() {
        // A false result shows the invalid-URL message and a true result clears it. The blank-text
        // case turns errors off separately, in the TextWatcher.
        pinterestBoardViewModel.isValidUrl().observe(this, Observer<Boolean> { isValidUrl ->
            when {
                isValidUrl -> {
                    val urlContainer = findViewById<TextInputLayout>(
                        R.id.pinterest_board_url_container
                    )
                    urlContainer.error = null
                }
                else -> {
                    val urlContainer = findViewById<TextInputLayout>(
                        R.id.pinterest_board_url_container
                    )
                    urlContainer.error = getString(R.string.pinterest_invalid_destination_url_error_message)
                }
            }
        })

        // update check icon based on validation state
        pinterestBoardViewModel.saveState.observe(this, Observer<Any> { isChecked ->
            iconAcceptMenuItem?.isEnabled = isChecked as Boolean
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pinterest_board_menu, menu)

        // The saveState observer updates this item through a safe call, so emissions before this
        // point change nothing.
        iconAcceptMenuItem = menu.findItem(R.id.save_board)

        // re-apply the url text so it is validated again now that the accept menu item exists
        val urlContainer = findViewById<TextInputEditText>(R.id.pinterest_board_url)
        val urlString: Editable? = findViewById<TextInputEditText>(R.id.pinterest_board_url).text
        // Setting the field to its own text fires afterTextChanged again, so validation reruns now
        // that the save item exists.
        urlContainer.setText(urlString)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save_board -> {
                // Both values are read from the fields only when save is pressed, so edits are not
                // stored on any other way out.
                val pinTitle = findViewById<TextInputEditText>(R.id.pinterest_board_pin_title).text.toString()
                pinterestBoardViewModel.setSelectedPinterestPinTitle(pinTitle)

                val destinationUrl = findViewById<TextInputEditText>(R.id.pinterest_board_url).text.toString()
                pinterestBoardViewModel.setSelectedDestinationUrl(destinationUrl)

                finish()
                true
            }
            else -> {
                // Any other item, including the home/up button enabled in setupViews, discards
                // first and then takes the default handling.
                discardSelections()
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Gets called to add a new board entered by the user
     *
     * @param inputText the newly created board
     */
    override fun onPositiveButtonClicked(inputText: String) {
        pinterestBoardViewModel.addNewBoard(inputText)
    }

    /**
     * Handles the back button pressed.
     */
    override fun onBackPressed() {
        // Discarding happens before super.onBackPressed, because that call may finish the
        // activity.
        discardSelections()
        super.onBackPressed()
    }

    /**
     * Discards the selections made in this screen when the accept menu item is disabled.
     */
    private fun discardSelections() {
        // The item's enabled state is a nullable Boolean. Only false discards; null (no menu yet)
        // and true keep the selections.
        when (iconAcceptMenuItem?.isEnabled) {
            false -> pinterestBoardViewModel.discardSelections()
        }
    }
}
