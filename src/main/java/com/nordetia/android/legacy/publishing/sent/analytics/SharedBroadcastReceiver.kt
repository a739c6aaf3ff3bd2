/*
 * Handles the share chooser's result broadcast, reducing the chosen app's package to its last
 * segment for the sent-details analytics use case.
 */
package com.nordetia.android.legacy.publishing.sent.analytics

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.nordetia.android.legacy.publishing.sent.domain.SentDetailsAnalyticsUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SharedBroadcastReceiver @Inject constructor() : Hilt_SharedBroadcastReceiver() {

    @Inject
    lateinit var sentDetailsAnalyticsUseCase: SentDetailsAnalyticsUseCase


    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects fields here, so this call must run before the use case is
        // read.
        super.onReceive(context, intent)
        var target = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            ?.packageName
        // Drop a trailing .android so the last package segment names the app
        if (target?.endsWith(ANDROID) == true) {
            target = target.removeSuffix(ANDROID)
        }
        val period = target?.lastIndexOf(".")
        // A package with no dot skips the call, but a missing component gives null, which passes
        // this check and invokes with null.
        if (period != -1) {
            // For example, org.sample.chat.android becomes org.sample.chat, then chat.
            target = target?.substring(period?.plus(1) ?: 0)
            sentDetailsAnalyticsUseCase.invoke(target)
        }
    }

    companion object {
        const val ANDROID = ".android"
    }
}
