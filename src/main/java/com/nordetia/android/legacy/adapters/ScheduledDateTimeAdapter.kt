/*
 * Backs a list of scheduled timestamps in milliseconds and draws each one as a row with a date
 * button, a time button and a remove button. Taps on those buttons go to an
 * OnListItemClickListener. Each clickable view carries its row position as a tag, and onClick uses
 * that tag to look up the timestamp in times before calling the listener. Setting animateFirst
 * before a refresh makes the next render of row 0 play a one-shot fade of its background.
 */
package com.nordetia.android.legacy.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import com.nordetia.android.R
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.SproutDateFormatter
import org.joda.time.DateTime
import java.util.Date

class ScheduledDateTimeAdapter(private val onListItemClickListener: OnListItemClickListener
                               , private val dateTimeUtils: DateTimeUtils) : BaseAdapter(), View.OnClickListener {

    /**
     * Each callback receives values taken from the tapped row: the raw millis for deletion, a
     * DateTime for the date, or hour and minute for the time, plus the row position so the caller
     * can write back the edited entry.
     */
    interface OnListItemClickListener {
        fun onDeleteItemClick(dateTimeMillis: Long)
        fun onDateItemClick(date: DateTime, position: Int)
        fun onTimeItemClick(hourOfDay: Int, minuteOfHour: Int, position: Int)
    }

    /**
     * One Date is reused as scratch space for every row, and its time is overwritten before each
     * use.
     */
    private val currentDate = Date()
    var times: List<Long> = ArrayList()
    /**
     * This is a one-shot flag, consumed by the first getView call for position 0 that sees it
     * true.
     */
    var animateFirst = false
    /**
     * The animation is loaded lazily and then shared by every animated row.
     */
    private var animation: Animation? = null

    /**
     * Replaces the list reference as a whole, without copying it, and triggers a redraw.
     */
    fun setDates(dates: List<Long>) {
        this.times = dates
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Any {
        return times[position]
    }

    /**
     * Ids equal positions, so they do not stay stable across setDates.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return times.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.scheduled_date_time_item, null, false)

        val removeButton = view.findViewById<TextView>(R.id.remove_button)
        removeButton.setOnClickListener(this)
        // onClick reads this tag back as an Int, so it must stay the position in order to index
        // times.
        removeButton.tag = position

        // setup date button
        val ms = times[position]
        currentDate.time = ms
        val dateButton = view.findViewById<Button>(R.id.date_button)
        dateButton.text = SproutDateFormatter.getDateString(parent.context, currentDate.time)
        dateButton.setOnClickListener(this)
        dateButton.tag = position

        // setup time button
        val timeButton = view.findViewById<Button>(R.id.time_button)
        timeButton.text = SproutDateFormatter.getTimeString(parent.context, currentDate.time)
        timeButton.setOnClickListener(this)
        timeButton.tag = position

        val background = view.findViewById<View>(R.id.background)
        // handle animating our row background if necessary
        if (position == 0 && animateFirst) {
            // The flag is cleared before animating, so later redraws of row 0 show no background
            // until the flag is set again.
            animateFirst = false
            background.visibility = View.VISIBLE
            doBackgroundAnimation(background, parent.context)
        } else {
            background.visibility = View.GONE
        }

        return view
    }

    private fun doBackgroundAnimation(background: View, context: Context) {
        val rowFadeOutAnimation = getAnimation(context)
        background.startAnimation(rowFadeOutAnimation)
        // setAnimationListener replaces any previous listener on the shared Animation, so only the
        // most recently animated background is hidden when it ends.
        rowFadeOutAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                background.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
    }

    private fun getAnimation(context: Context): Animation? {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.row_fade_out)
        }
        return animation
    }

    override fun onClick(v: View) {
        // The tag set in getView is used as the row index into times as the list stands at click
        // time.
        val position: Int = v.tag as Int

        if (v.id == R.id.remove_button) {
            onListItemClickListener.onDeleteItemClick(times[position])
        } else if (v.id == R.id.date_button) {
            val timeToEdit = this.dateTimeUtils.getDateTimeFromMillis(times[position])
            onListItemClickListener.onDateItemClick(timeToEdit, position)
        } else if (v.id == R.id.time_button) {
            val timeToEdit = this.dateTimeUtils.getDateTimeFromMillis(times[position])
            // Only hour and minute reach the listener, and the date part is dropped.
            onListItemClickListener.onTimeItemClick(timeToEdit.hourOfDay, timeToEdit.minuteOfHour, position)
        }
    }
}
