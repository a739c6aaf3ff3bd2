/*
 * Fills an event summary with the title, date and optional time from
 * GoogleMyBusinessEventDetailsLayoutData, and hides the inflated content when the data is null.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.nordetia.android.databinding.GoogleMyBusinessEventDetailsLayoutBinding
import com.nordetia.android.legacy.publishing.googlemybusiness.ui.data.GoogleMyBusinessEventDetailsLayoutData

class GoogleMyBusinessEventDetailsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: GoogleMyBusinessEventDetailsLayoutBinding =
        GoogleMyBusinessEventDetailsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindData(viewData: GoogleMyBusinessEventDetailsLayoutData?) {
        binding.root.visibility = if (viewData != null) View.VISIBLE else View.GONE
        // Both null data and a null eventTime hide the time row, so data with only a title and
        // date shows just those two. The texts below are still written when the data is null,
        // which clears old values.
        binding.eventTime.visibility = if (viewData?.eventTime == null) View.GONE else View.VISIBLE

        binding.eventTitle.text = viewData?.eventTitle
        binding.eventDate.text = viewData?.eventDate
        binding.eventTime.text = viewData?.eventTime
    }
}
