/*
 * Shows or hides the asset library attach button according to a Boolean emitted by the activity,
 * wiring its click handler only while it is visible.
 */
package com.nordetia.android.activities

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.nordetia.android.R

internal class ComposeActivityRegisterObserversClosure10(private val activity: ComposeActivity) : Observer<Boolean> {
    override fun onChanged(native: Boolean) {
        if (native) {
            activity.findViewById<ImageView>(R.id.attach_asset_library_button).run {
                visibility = View.VISIBLE
                setOnClickListener { activity.onAssetLibrarySelected() }
            }
        } else {
            activity.findViewById<ImageView>(R.id.attach_asset_library_button).run {
                visibility = View.GONE
                // Dropping the listener when hiding keeps a gone button from holding a callback
                // into the activity.
                setOnClickListener(null)
            }
        }
    }
}
