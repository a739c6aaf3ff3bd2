/*
 * Builds a date range form with start and end date fields, start and end time fields inside
 * containers, and a switch that shows or hides the time containers. Each tap on a field goes to an
 * optional callback that the host assigns, and the host writes the chosen values back through the
 * setters. The switch starts in the state given by the first DateTimePickerView styled attribute,
 * off by default, and error text is looked up from string resources.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.DateTimeLayoutBinding

class DateTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: DateTimeLayoutBinding =
        DateTimeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var onStartTimeButtonClicked: (() -> Unit)? = null
    var onEndTimeButtonClicked: (() -> Unit)? = null
    var onStartDateButtonClicked: (() -> Unit)? = null
    var onEndDateButtonClicked: (() -> Unit)? = null
    var onIncludeTimesSwitchChanged: ((Boolean) -> Unit)? = null

    init {
        setupViews(attrs)
    }

    private fun setupViews(attrs: AttributeSet?) {
        // The checked-change listener fires only when the state changes, so the current state is
        // applied once here.
        setTimesVisibility(binding.timesSwitch.isChecked)
        binding.timesSwitch.setOnCheckedChangeListener { _, checked ->
            setTimesVisibility(checked)
        }
        // This is reported from the click listener, so only user taps reach
        // onIncludeTimesSwitchChanged, and isChecked already holds the toggled value when it runs;
        // showTimes and the styled attribute change visibility without calling it.
        binding.timesSwitch.setOnClickListener {
            onIncludeTimesSwitchChanged?.invoke(binding.timesSwitch.isChecked)
        }
        binding.startDate.setOnClickListener {
            onStartDateButtonClicked?.invoke()
        }
        binding.startTime.setOnClickListener {
            onStartTimeButtonClicked?.invoke()
        }
        binding.endDate.setOnClickListener {
            onEndDateButtonClicked?.invoke()
        }
        binding.endTime.setOnClickListener {
            onEndTimeButtonClicked?.invoke()
        }

        // The attribute is read after the listeners are attached, so setting the switch from it
        // also updates time visibility.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DateTimePickerView,
            0, 0
        )

        try {
            // First attribute of the DateTimePickerView styleable: initial state of the times switch
            binding.timesSwitch.isChecked = attributes.getBoolean(0, false)
        } finally {
            attributes.recycle()
        }
    }

    private fun setTimesVisibility(showTimes: Boolean) {
        if (showTimes) {
            binding.startTimeContainer.visibility = View.VISIBLE
            binding.endTimeContainer.visibility = View.VISIBLE
        } else {
            binding.startTimeContainer.visibility = View.GONE
            binding.endTimeContainer.visibility = View.GONE
        }
    }

    fun setStartDate(date: CharSequence) {
        binding.startDate.setText(date)
    }

    fun setEndDate(date: CharSequence) {
        binding.endDate.setText(date)
    }

    fun setStartTime(time: CharSequence) {
        binding.startTime.setText(time)
    }

    fun setEndTime(time: CharSequence) {
        binding.endTime.setText(time)
    }

    fun showTimes(showTimes: Boolean) {
        binding.timesSwitch.isChecked = showTimes
    }

    /**
     * A null message clears the error on both date containers, and the end date error can also be
     * set on its own.
     */
    fun setDateError(@StringRes message: Int?) {
        setStartDateError(message)
        setEndDateError(message)
    }

    private fun setStartDateError(@StringRes message: Int?) {
        binding.startDateContainer.error = message?.let { context.resources.getString(it) }
    }

    fun setEndDateError(@StringRes message: Int?) {
        binding.endDateContainer.error = message?.let { context.resources.getString(it) }
    }
}
