/*
 * A click listener that opens the type-list bottom sheet under the tag "post_type", so the sheet
 * lists post types.
 */
package com.nordetia.android.publishing.googlemybusiness.ui

import android.view.View
import androidx.fragment.app.FragmentManager

internal class GoogleMyBusinessOptionsFragmentSetupViewsClosure(private val fragmentManager: FragmentManager) : View.OnClickListener {

    override fun onClick(v: View) {
        GoogleMyBusinessOptionsTypeListFragment().show(fragmentManager, "post_type")
    }
}
