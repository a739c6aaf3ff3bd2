/*
 * Click listener that starts NetworkViewerActivity from the fragment's host activity on every
 * click; requireActivity throws if the fragment is detached.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import android.content.Intent
import android.view.View
import com.nordetia.android.legacy.activities.NetworkViewerActivity

internal class MessageDetailsFragmentRegisterObserversClosure1x2x1x1(private val fragment: MessageDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(
            Intent(fragment.requireActivity(), NetworkViewerActivity::class.java)
        )
    }
}
