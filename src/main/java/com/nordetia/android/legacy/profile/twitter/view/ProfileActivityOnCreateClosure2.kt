/*
 * Spinner selection listener for ProfileActivity. Each selection restores the light dropdown
 * layout that a touch-down swapped for the dark one, then asks the activity to show that
 * position's manager.
 */
package com.nordetia.android.legacy.profile.twitter.view

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.nordetia.android.R

class ProfileActivityOnCreateClosure2(
    private val spinnerAdapter: ArrayAdapter<String>,
    private val activity: ProfileActivity
): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        activity.setCurrentManager(position)
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
