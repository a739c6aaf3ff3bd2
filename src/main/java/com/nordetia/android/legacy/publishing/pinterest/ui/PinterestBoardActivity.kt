/*
 * Runs a portrait-only screen for choosing a Pinterest board, destination URL and pin title, with
 * the board list held in a fragment. Each edit to the URL field goes to the view model for
 * validation. The view model's LiveData and flows send back the error state, the save item's
 * enabled state and preset URL and title text. Saving hands the title and URL to the view model
 * and closes the screen, while back, up or any other menu item discards the selections first.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityPinterestBoardBinding
import com.nordetia.android.legacy.publishing.pinterest.viewmodel.PinterestBoardViewModel
import com.nordetia.android.legacy.util.AlertDialogFactory
import com.nordetia.android.legacy.util.AlertDialogFactoryCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PinterestBoardActivity: Hilt_PinterestBoardActivity(), AlertDialogFactoryCallback {

    /**
     * Null until the options menu is inflated, so saveState values that arrive earlier are dropped
     * by the safe call.
     */
    private var iconAcceptMenuItem: MenuItem? = null
    private val alertDialogFactory = AlertDialogFactory(this)

    internal val pinterestBoardViewModel: PinterestBoardViewModel by viewModels()

    public lateinit var binding: ActivityPinterestBoardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested before the superclass setup runs.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

        binding = ActivityPinterestBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Views are wired before the observers register, so the first observed values land on
        // views that already have their listeners.
        setupViews()
        registerObservers()
    }

    private fun setupViews() {
        with(supportFragmentManager.beginTransaction()) {
            // Replace rather than add, so a recreated activity ends up with one board fragment in
            // the container, not two stacked ones.
            replace(R.id.pinterest_board_container, PinterestBoardFragment())
            commit()
        }

        binding.pinterestBoardUrl.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Blank input such as "   " only clears the error and skips the view model; other
                // input is trimmed first, so " a.com " is checked as "a.com".
                if (s.isBlank()) {
                    binding.pinterestBoardUrlContainer.isErrorEnabled = false
                } else {
                    pinterestBoardViewModel.invokeValidateUrlEvent(s.trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.pinterestBoardAddNewBoard.setOnClickListener {
            val dialogTitle = getString(R.string.enter_board_name)
            alertDialogFactory.showInputDialog(dialogTitle, callback = this)
        }

        // toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun registerObservers() {
        pinterestBoardViewModel.isValidUrl.observe(this) { isValid ->
            if (isValid) {
                binding.pinterestBoardUrlContainer.error = null
            } else {
                binding.pinterestBoardUrlContainer.error =
                    getString(R.string.pinterest_invalid_destination_url_error_message)
            }
        }

        // The boolean enables or disables the save item once it exists.
        pinterestBoardViewModel.saveState.observe(this) { enable ->
            iconAcceptMenuItem?.isEnabled = enable
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return to it, so the fields get
            // the flows' current values again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // setText fires the TextWatcher above, so a preset URL goes through the same
                    // validation as typed text.
                    pinterestBoardViewModel.selectedDestinationUrl.collect { newUrl ->
                        binding.pinterestBoardUrl.setText(newUrl)
                    }
                }
                launch {
                    pinterestBoardViewModel.selectedPinterestPinTitle.collect { pinTitle ->
                        binding.pinterestBoardPinTitle.setText(pinTitle)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pinterest_board_menu, menu)
        // Kept so the saveState observer can toggle this item later.
        iconAcceptMenuItem = menu.findItem(R.id.save_board)
        // re-applies the current text so the URL watcher runs again
        binding.pinterestBoardUrl.setText(binding.pinterestBoardUrl.text)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item other than save, the up arrow included, discards the selections before the
        // default handling runs.
        return if(item.itemId == R.id.save_board) {
            with(binding) {
                // A null URL text becomes an empty string before it reaches the view model.
                pinterestBoardViewModel.saveSelectedBoards(
                    "${pinterestBoardPinTitle.text}",
                    pinterestBoardUrl.text?.toString().orEmpty()
                )
                finish()
                true
            }
        } else {
            pinterestBoardViewModel.discardSelections()
            super.onOptionsItemSelected(item)
        }
    }

    // region String Input Dialog

    override fun onPositiveButtonClicked(text: String) {
        // The dialog's text is passed on to the view model unchanged.
        pinterestBoardViewModel.addNewBoard(text)
    }

    // endregion

    override fun onBackPressed() {
        // Selections are discarded before super runs the default back handling.
        pinterestBoardViewModel.discardSelections()
        super.onBackPressed()
    }
}
