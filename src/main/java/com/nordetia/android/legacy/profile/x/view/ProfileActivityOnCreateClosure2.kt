/*
 * Handles spinner selections for ProfileActivity. It first restores the light dropdown layout that
 * the touch listener swapped for the dark one, then asks the activity to switch feeds.
 */
package com.nordetia.android.legacy.profile.x.view

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.nordetia.android.R

/**
 * Switches the profile's current manager when an entry of the spinner is selected.
 */
internal class ProfileActivityOnCreateClosure2(
    private val spinnerAdapter: ArrayAdapter<String?>,
    private val activity: ProfileActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        // setCurrentManager ignores the position until history has loaded, so an early selection
        // only changes the layout.
        activity.setCurrentManager(position)
    }

    /**
     * An empty selection keeps the current feed.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) { }
}
