/*
 * Shows an Instagram grid preview for one profile and lets the user pick the preview date and
 * time. After inflating the layout, and only when the launching intent carries extras, onCreate
 * registers observers, then builds the grid, toolbar and action bar from whichever extras are
 * present. The view model owns the selected date: the activity pushes the initial millis and every
 * picker result into it, and rewrites the action bar label each time its formatted date LiveData
 * emits. Tapping the action bar starts a date picker whose result opens a time picker, so the date
 * is always chosen before the time.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityInstagramPreviewBinding
import com.nordetia.android.legacy.publishing.calendar.content.preview.viewmodel.InstagramPreviewViewModel
import com.nordetia.android.legacy.publishing.util.DateTimePickerDialogManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

@AndroidEntryPoint
class InstagramPreviewActivity
    : Hilt_InstagramPreviewActivity(),
        View.OnClickListener,
        DateTimePickerDialogManager.OnDateTimeChangedListener {

    @Inject lateinit var dateTimeUtils: DateTimeUtils
    private val dateTimePickerDialogManager by lazy { DateTimePickerDialogManager(this, dateTimeUtils) }
    private val instagramPreviewViewModel: InstagramPreviewViewModel by viewModels()
    lateinit var binding: ActivityInstagramPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

        binding = ActivityInstagramPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, none of the steps below run and the screen keeps only the bare inflated
        // layout.
        intent.extras?.let { bundle ->
            validateInputData(bundle)
            registerObservers()
            setActivityContent(bundle)
            setupToolbar(bundle)
            setupActionBar(bundle)
        }
    }

    private fun validateInputData(bundle: Bundle?) {
        if (bundle == null) {
            finish()
        }
    }

    private fun registerObservers() {
        // Bound to this activity's lifecycle, so the label is only updated while the screen is
        // active and the observer is dropped when the activity is destroyed.
        instagramPreviewViewModel.formattedDateLiveData.observe(this) { formattedDate ->
            binding.actionBarContainer.actionBarPrimaryAction.text =
                    getString(R.string.instagram_preview_date_label, formattedDate)
        }

        // This is the first access to the lazy manager, so it is built here, after Hilt has
        // injected dateTimeUtils during super.onCreate.
        dateTimePickerDialogManager.apply {
            setOnDateTimeChangedListener(this@InstagramPreviewActivity)
            // Selectable range: 182 days before and after
            setBounds(
                    DateTimeConstants.MILLIS_PER_DAY * -182L,
                    DateTimeConstants.MILLIS_PER_DAY * 182L
            )
        }
    }

    private fun setActivityContent(bundle: Bundle) {
        // The grid fragment is only shown when a profile id is supplied, and the same id is then
        // handed to the view model.
        if (bundle.containsKey("extra_cp_id")) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.grid_preview_container, InstagramPreviewGridFragment())
                    .commit()

            instagramPreviewViewModel.setProfileCpId(bundle.getInt("extra_cp_id"))
        }

        // The toolbar becomes the action bar even when no extras key matched; its title is hidden
        // because the custom toolbar views show the text instead.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupToolbar(bundle: Bundle) {
        if (bundle.containsKey("extra_network_display_name")) {
            binding.toolbarContent.toolbarTitle.text = getString(R.string.instagram_grid_preview)

            binding.toolbarContent.toolbarSubtitleIcon.setImageResource(
                    SocialEnum.INSTAGRAM.networkIconDrawableResLarge()
            )

            binding.toolbarContent.toolbarSubtitle.text = bundle.getString("extra_network_display_name")
        }
    }

    private fun setupActionBar(bundle: Bundle) {
        if (bundle.containsKey("extra_preview_date")) {
            // The millis seed the view model's selected date, and the label then updates through
            // the observer registered earlier.
            val previewDate = bundle.getLong("extra_preview_date")
            instagramPreviewViewModel.setDateTimeMillis(previewDate)

            binding.actionBarContainer.apply {
                actionBarIcon.setImageResource(R.drawable.ic_calendar)
                actionBarSecondaryAction.setCompoundDrawablesWithIntrinsicBounds(
                        /* left = */      0,
                        /* top = */       0,
                        /* right = */     R.drawable.ic_chevron_right,
                        /* bottom = */    0
                )
                // The whole action bar row is the tap target, and onClick ignores which view was
                // tapped.
                root.setOnClickListener(this@InstagramPreviewActivity)
            }
        }
    }

    override fun onClick(v: View) {
        val currentDate = instagramPreviewViewModel.getSelectedDateTime()
        // Position 0 is passed to the picker, which reports it back in the callbacks, where it is
        // ignored.
        dateTimePickerDialogManager.showDatePickerDialog(currentDate, 0)
    }

    override fun onDateSet(year: Int, month: Int, day: Int, position: Int) {
        // setDate returns the updated DateTime, and its hour and minute prefill the time picker,
        // so the time already chosen is kept unless the user changes it.
        val newDateTime = instagramPreviewViewModel.setDate(year, month,  day)
        dateTimePickerDialogManager.showTimePickerDialog(newDateTime.hourOfDay, newDateTime.minuteOfHour, 0)
    }

    override fun onTimeSet(hourOfDay: Int, minuteOfHour: Int, position: Int) {
        // Final step of the date-then-time flow; the view model updates the stored time.
        instagramPreviewViewModel.setTime(hourOfDay, minuteOfHour)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener stops the manager from calling back into this activity after it
        // is destroyed.
        dateTimePickerDialogManager.removeOnDateTimeChangedListener()
    }

    override fun onDateSet(dateTime: DateTime?, position: Int) {
        // Not used by this screen.
    }

    override fun onTimeSet(dateTime: DateTime?, position: Int) {
        // Not used by this screen.
    }

    override fun onDateTimeNotSet() {
        // Not used by this screen.
    }
}
