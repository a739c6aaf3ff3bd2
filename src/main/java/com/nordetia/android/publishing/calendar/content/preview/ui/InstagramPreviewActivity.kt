/*
 * Shows an Instagram profile grid preview on a portrait-only screen and lets the user pick the
 * preview date and time. onCreate reads the intent extras and, in order, observes the view model's
 * formatted date, inflates the layout and adds the grid fragment, fills the toolbar, and wires the
 * date bar. Tapping the date bar opens the date picker, and the listener callbacks then chain into
 * the time picker and push each choice into the view model. The picker manager is shared state:
 * this activity registers as its listener here and unregisters in onDestroy.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableActivity
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure44
import com.nordetia.android.publishing.calendar.content.preview.viewmodel.InstagramPreviewViewModel
import com.nordetia.android.publishing.util.DateTimePickerDialogManager
import com.nordetia.android.socialnetworks.Social

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Activity hosting the InstagramPreview UI for viewing posts in an instagram profile grid preview.
 */
class InstagramPreviewActivity : InjectableActivity(),
    View.OnClickListener, DateTimePickerDialogManager.OnDateTimeChangedListener {
    /**
     * Lateinit, so it must be injected before registerObservers uses it, which happens after
     * super.onCreate.
     */
    @Inject
    lateinit var dateTimePickerDialogManager: DateTimePickerDialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep this activity portrait
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        super.onCreate(savedInstanceState)

        // With no extras, none of the steps below run. The observer can be registered before
        // setContentView because LiveData only delivers values once the activity is at least
        // started, and by then the layout exists.
        intent.extras?.let { inputData ->
            validateInputData(inputData)
            registerObservers()
            setActivityContent(inputData)
            setupToolbar(inputData)
            setupActionBar(inputData)
        }
    }

    private fun validateInputData(inputData: Bundle?) {
        if (inputData == null) {
            finish()
        }
    }

    /**
     * Created lazily on first access, which happens in registerObservers.
     */
    private val instagramPreviewViewModel: InstagramPreviewViewModel by ViewModelLazy(
        InstagramPreviewViewModel::class,
        InjectableActivityClosure44(this),
        InjectableActivityBindViewModelClosure(this)
    )

    private fun registerObservers() {
        instagramPreviewViewModel.formattedDateLiveData.observe(this, Observer {
            findViewById<TextView>(R.id.action_bar_primary_action).apply {
                // The !! throws if the view model posts a null formatted date.
                text = getString(R.string.instagram_preview_date_label, it!!)
            }
        })

        // Registers this activity for the picker callbacks below. The bounds that follow are in
        // milliseconds: 182 × 86,400,000 = 15,724,800,000.
        dateTimePickerDialogManager.setOnDateTimeChangedListener(this)
        // Selectable range: 182 days before and after
        dateTimePickerDialogManager.setBounds(-15724800000L, 15724800000L)
    }

    private fun setActivityContent(inputData: Bundle) {
        setContentView(R.layout.activity_instagram_preview)

        if (inputData.containsKey("extra_cp_id")) {
            supportFragmentManager.beginTransaction().replace(
                R.id.grid_preview_container,
                InstagramPreviewGridFragment()
            ).commit()

            // commit() schedules the transaction instead of running it at once, so this id is set
            // before the fragment is attached.
            instagramPreviewViewModel.profileCpId = inputData.getInt("extra_cp_id")
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupToolbar(inputData: Bundle) {
        // The title, Instagram icon and subtitle are filled only when a display name is passed;
        // otherwise these views are left untouched.
        if (inputData.containsKey("extra_network_display_name")) {
            findViewById<TextView>(R.id.toolbar_title).apply {
                text = getString(R.string.instagram_grid_preview)
            }

            findViewById<ImageView>(R.id.toolbar_subtitle_icon).apply {
                setImageResource(Social.INSTAGRAM.iconResourceId)
            }

            findViewById<TextView>(R.id.toolbar_subtitle).apply {
                text = inputData.getString("extra_network_display_name")
            }
        }
    }

    private fun setupActionBar(inputData: Bundle) {
        if (inputData.containsKey("extra_preview_date")) {
            val messageTimeMillis = inputData.getLong("extra_preview_date")
            // Seeds the view model with the incoming time. The date bar only becomes clickable
            // when this extra is present.
            instagramPreviewViewModel.dateTimeMillis = messageTimeMillis

            findViewById<ImageView>(R.id.action_bar_icon).apply {
                setImageResource(R.drawable.calendar_icon)
            }
            findViewById<TextView>(R.id.action_bar_secondary_action).apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_open,
                    0
                )
            }
            findViewById<View>(R.id.action_bar_container).setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // Position 0 is passed to every picker call in this activity, and the callbacks ignore it.
        dateTimePickerDialogManager.showDatePickerDialog(instagramPreviewViewModel.selectedDateTime, 0)
    }

    /**
     * Only the field-based overloads act; the DateTime overloads and onDateTimeNotSet do nothing.
     */
    override fun onDateSet(dateTime: DateTime, position: Int) {}

    /**
     * Second step of the picker flow. setDate returns the updated date-time, and its hour and
     * minute preset the time picker that opens next.
     */
    override fun onDateSet(year: Int, month: Int, day: Int, position: Int) {
        instagramPreviewViewModel.setDate(year, month, day).let {
            dateTimePickerDialogManager.showTimePickerDialog(it.hourOfDay, it.minuteOfHour, 0)
        }
    }

    override fun onTimeSet(dateTime: DateTime, position: Int) {}

    override fun onTimeSet(hourOfDay: Int, minuteOfHour: Int, position: Int) {
        instagramPreviewViewModel.setTime(hourOfDay, minuteOfHour)
    }

    override fun onDateTimeNotSet() {}

    override fun onDestroy() {
        super.onDestroy()

        // Detaches this activity from the picker manager so it stops receiving callbacks after
        // destruction.
        dateTimePickerDialogManager.removeOnDateTimeChangedListener()
    }
}
