package com.nordetia.android.legacy.publishing.datetimepicker.ui

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.databinding.ActivityDateTimeListBinding
import com.nordetia.android.legacy.publishing.datetimepicker.viewmodel.DateTimeViewModel
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DateTimeListActivity : Hilt_DateTimeListActivity() {

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    lateinit var binding: ActivityDateTimeListBinding

    private val dateTimeViewModel: DateTimeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locks the screen to portrait before the superclass finishes creating the activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before setActivityContent, because the
        // toolbar and fragment container are reached through it.
        binding = ActivityDateTimeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setActivityContent()
    }

    private fun setActivityContent() {
        setupToolbar()
        addContent()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.dateTimeListToolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // A null title is ignored, so the toolbar keeps its current title.
        dateTimeViewModel.toolbarTitleSingleLiveEvent.observe(this) { title -> title?.let { binding.dateTimeListToolbar.title = it } }
    }

    private fun addContent() {

        dateTimeViewModel.navigatorEvent.observe(this) { tag: String? ->
            tag?.let {
                // Only TimeListFragment.TAG shows the time list; any other non-null tag shows
                // DateTimeListFragment, and replace keeps a single fragment in the container.
                if (tag == TimeListFragment.TAG) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.date_time_list_container, TimeListFragment())
                        .commit()
                } else {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.date_time_list_container, DateTimeListFragment())
                        .commit()
                }
            }
        }

        dateTimeViewModel.isDateValidEvent().observe(this) { resource: Resource<Boolean?>? ->
            resource?.let {
                // The alert appears only when the status is ERROR and the data is exactly false;
                // null data or any other status shows nothing.
                if (resource.status == Status.ERROR && resource.data == false) {
                    val errorMessage = getString(resource.messageResourceId)
                    popUpAlert(errorMessage)
                }
            }
        }

        // Requests the first screen only after both observers are attached, so they are already
        // listening for any event this call produces.
        dateTimeViewModel.navigateTo(DateTimeListFragment.TAG)
    }

    private fun popUpAlert(message: String) {
        // The OK button's listener is empty, so pressing it just closes the dialog.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _: DialogInterface?, _: Int -> }
            .create()
            .show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the Up arrow enabled in setupToolbar, and it ends the screen the same way
        // Back does.
        return if (item.itemId == android.R.id.home) {
            sendResultBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Overrides default Back handling so leaving this way also reports a result.
     */
    override fun onBackPressed() {
        sendResultBack()
    }

    private fun sendResultBack() {
        // Sends RESULT_OK with the same intent that started this activity, so the caller gets OK
        // from both Up and Back.
        setResult(RESULT_OK, intent)
        finish()
    }

}
