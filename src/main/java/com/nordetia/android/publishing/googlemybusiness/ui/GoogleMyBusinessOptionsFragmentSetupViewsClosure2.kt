/*
 * A click listener that opens the type-list bottom sheet under the tag "button_type", so the sheet
 * lists button types.
 */
package com.nordetia.android.publishing.googlemybusiness.ui

import android.view.View
import androidx.fragment.app.FragmentManager

internal class GoogleMyBusinessOptionsFragmentSetupViewsClosure2(private val fragmentManager: FragmentManager) : View.OnClickListener {

    override fun onClick(v: View) {
        GoogleMyBusinessOptionsTypeListFragment().show(fragmentManager, "button_type")
    }
}
