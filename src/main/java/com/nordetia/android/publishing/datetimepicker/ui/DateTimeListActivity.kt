/*
 * Hosts a portrait-locked screen whose single container switches between a date list and a time
 * list as the shared view model emits navigation tags. The activity subscribes to three view-model
 * streams: the toolbar title, the navigation tag, and a date-validity resource that raises an
 * alert on error. It then requests the date list as the first screen. Both the Up button and Back
 * return RESULT_OK with the launching intent and finish.
 */
package com.nordetia.android.publishing.datetimepicker.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableActivity
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure46
import com.nordetia.android.publishing.datetimepicker.viewmodel.DateTimeViewModel
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.android.util.OrientationLogger
import javax.inject.Inject

/**
 * Activity that encapsulates the displaying of scheduled date or time of a model
 */
class DateTimeListActivity : InjectableActivity() {
    /**
     * Resolved lazily through the two closures bound to this activity, so it is first created
     * inside setupToolbar, after the layout is set.
     */
    private val dateTimeViewModel: DateTimeViewModel by ViewModelLazy(
        DateTimeViewModel::class,
        InjectableActivityClosure46(this),
        InjectableActivityBindViewModelClosure(this)
    )

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate so the screen is portrait from its first
        // layout; the suppression covers only this assignment.
        @Suppress("SourceLockedOrientationActivity")
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT //locks the orientation for the activity
        super.onCreate(savedInstanceState)
        setActivityContent()
        OrientationLogger.logOrientation(DateTimeListActivity::class.java.simpleName, resources.configuration.orientation)
    }

    /**
     * Setup the activity content
     */
    private fun setActivityContent() {
        // The layout must be in place before setupToolbar and addContent, since both look up views
        // by id within it.
        setContentView(R.layout.activity_date_time_list)

        setupToolbar()
        addContent()
    }

    /**
     * Setup the toolbar
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.date_time_list_toolbar))
        // Up is enabled so the home item reaches onOptionsItemSelected, where it returns the
        // result.
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // A null title is ignored, leaving the toolbar's current title unchanged.
        dateTimeViewModel.toolbarTitleSingleLiveEvent.observe(
            this,
            Observer { title ->
                title?.let {
                    findViewById<Toolbar>(R.id.date_time_list_toolbar).title = title
                }
            }
        )
    }

    /**
     * Add the fragments according to the navigator event
     */
    private fun addContent() {
        // Only TimeListFragment.TAG shows the time list; any other tag, including
        // DateTimeListFragment.TAG, shows the date list. Transactions replace the container
        // without a back stack, so Back never pops a fragment.
        dateTimeViewModel.navigatorEvent.observe(
            this,
            Observer {
                it?.let { tag ->
                    if (tag == TimeListFragment.TAG) {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.date_time_list_container,
                                TimeListFragment()
                            )
                            .commit()
                    } else {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.date_time_list_container,
                                DateTimeListFragment()
                            )
                            .commit()
                    }
                }
            }
        )

        // An alert appears only when the status is ERROR and data is exactly false; null data or
        // any other status shows nothing.
        dateTimeViewModel.isDateValidEvent.observe(
            this,
            Observer {
                it?.let { resource ->
                    if (resource.status == Status.ERROR && resource.data == false) {
                        resource.apply {
                            popUpAlert(getString(messageResourceId))
                        }
                    }
                }
            }
        )

        // Sent after both observers are registered, so the first screen shown is the date list.
        dateTimeViewModel.navigateTo(DateTimeListFragment.TAG)
    }

    /**
     * Prompts the user with the alert with the specific message
     */
    private fun popUpAlert(message: String) {
        // The OK button has an empty handler, so it only dismisses the dialog.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
            .create().show()
    }

    /**
     * Only the home item is consumed here; it finishes the activity and reports true.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            sendResultBack()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Super is not called, so Back always ends the activity through sendResultBack instead of the
     * default handling.
     */
    override fun onBackPressed() {
        sendResultBack()
    }

    /**
     * Send result back through the result intent
     * Then finish this current activity
     */
    private fun sendResultBack() {
        // The activity's own intent is returned as the result data, so the caller receives
        // whatever extras it holds now.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
