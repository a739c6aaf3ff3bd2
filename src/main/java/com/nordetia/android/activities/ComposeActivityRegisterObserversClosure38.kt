/*
 * Reacts to a new list of networks by syncing locations in the view model and rebinding the
 * network header, whose click opens the profile picker.
 */
package com.nordetia.android.activities

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.compose.view.network.HeaderNetworkView
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.profilepicker.ui.ProfilePickerActivity

internal class ComposeActivityRegisterObserversClosure38(private val activity: ComposeActivity) : Observer<List<Network>> {
    override fun onChanged(networks: List<Network>) {
        // Locations are synced before the header is rebound, so the view model reflects the same
        // list the header shows.
        activity.composeViewModel.syncLocations(networks)
        // A new click listener is built on each emission, replacing the one bound for the previous
        // list.
        activity.findViewById<HeaderNetworkView>(R.id.network_header).bindHeaderViewData(networks, View.OnClickListener {
            activity.startActivity(Intent(activity, ProfilePickerActivity::class.java))
        })
    }
}
