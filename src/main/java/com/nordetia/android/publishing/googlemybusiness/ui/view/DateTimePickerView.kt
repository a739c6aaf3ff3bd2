/*
 * Lays out start and end date fields, start and end time fields and an include-times switch, and
 * forwards taps on them to callbacks a host may assign. All wiring happens once in init, and the
 * switch alone decides whether the two time fields are shown: on first load, from the styled
 * attribute and on later toggles. Hosts push display text and error messages back through the
 * setters, so the view keeps no date values of its own.
 */
package com.nordetia.android.publishing.googlemybusiness.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.nordetia.android.R
import com.nordetia.babylon.components.view.text.TextInputLayout
import kotlinx.android.synthetic.main.date_time_layout.view.*

class DateTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // setupViews reads the synthetic child views, which exist only after this inflate.
        inflate(context, R.layout.date_time_layout, this)
        setupViews(attrs)
    }

    // Each callback is read only when its listener fires, so a host may assign or replace it any
    // time after construction; a null callback makes the tap do nothing.
    var onStartDateButtonClicked: (() -> Unit)? = null
    var onStartTimeButtonClicked: (() -> Unit)? = null
    var onEndDateButtonClicked: (() -> Unit)? = null
    var onEndTimeButtonClicked: (() -> Unit)? = null
    var onIncludeTimesSwitchChanged: ((Boolean) -> Unit)? = null

    private fun setupViews(attrs: AttributeSet?) {
        val includeTimesSwitch: SwitchMaterial = times_switch

        // Toggle times visibility on initial load
        setTimesVisibility(includeTimesSwitch.isChecked)

        // Setup switch listener
        includeTimesSwitch.setOnCheckedChangeListener { _, isChecked ->
            setTimesVisibility(isChecked)
        }

        // Setup click listener
        includeTimesSwitch.setOnClickListener {
            // Runs only on user clicks, after the switch has toggled, so it reports the new state;
            // changes made through showTimes or the styled attribute never reach this callback.
            onIncludeTimesSwitchChanged?.invoke(includeTimesSwitch.isChecked)
        }

        // Setup date and time click listeners
        (start_date as TextInputEditText).setOnClickListener { onStartDateButtonClicked?.invoke() }
        (start_time as TextInputEditText).setOnClickListener { onStartTimeButtonClicked?.invoke() }
        (end_date as TextInputEditText).setOnClickListener { onEndDateButtonClicked?.invoke() }
        (end_time as TextInputEditText).setOnClickListener { onEndTimeButtonClicked?.invoke() }

        // Initialize appearance from attributes (if available)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DateTimePickerView,
            0, 0
        ).apply {
            try {
                // The checked-change listener is already attached, so a true attribute value also
                // reveals the time fields; without the attribute the switch stays unchecked.
                times_switch.isChecked = getBoolean(0, false)
            }  finally {
                recycle()
            }
        }
    }

    private fun setTimesVisibility(visible: Boolean) {
        (start_time_container as TextInputLayout).visibility = if (visible) View.VISIBLE else View.GONE
        (end_time_container as TextInputLayout).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setStartDate(date: CharSequence) { start_date.setText(date) }
    fun setEndDate(date: CharSequence) { end_date.setText(date) }
    fun setStartTime(time: CharSequence) { start_time.setText(time) }
    fun setEndTime(time: CharSequence) { end_time.setText(time) }
    // Shows or hides the time fields through the checked-change listener without invoking
    // onIncludeTimesSwitchChanged.
    fun showTimes(shouldShow: Boolean) { times_switch.setChecked(shouldShow) }
    // Puts the same message under both date fields; null clears both.
    fun setDateError(@StringRes errorMessage: Int?) {
        setStartDateError(errorMessage)
        setEndDateError(errorMessage)
    }
    private fun setStartDateError(@StringRes errorMessage: Int?) {
        start_date_container.error =
            when (errorMessage) {
                null -> null
                else -> resources.getString(errorMessage)
            }
    }
    fun setEndDateError(@StringRes errorMessage: Int?) {
        end_date_container.error =
            when (errorMessage) {
                null -> null
                else -> resources.getString(errorMessage)
            }
    }
}
