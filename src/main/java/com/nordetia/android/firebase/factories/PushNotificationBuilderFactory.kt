/*
 * Assembles a PushNotificationFactory from the injected Application plus a GlobalData and quick
 * action factory supplied on each call.
 */
package com.nordetia.android.firebase.factories

import android.app.Application
import com.nordetia.android.data.repository.GlobalData
import javax.inject.Inject

class PushNotificationBuilderFactory @Inject constructor(
        private val context: Application
) {

    /**
     * Each call builds a new intent factory and a new notification factory, and nothing is cached,
     * so a changed GlobalData takes effect on the next call.
     */
    fun getNotificationFactory(
            globalData: GlobalData,
            quickActionFactory: PushQuickActionFactory
    ): PushNotificationFactory {
        return PushNotificationFactory(
                context,
                getIntentFactory(globalData),
                quickActionFactory
        )
    }

    private fun getIntentFactory(globalData: GlobalData): PushNotificationIntentFactory {
        return PushNotificationIntentFactory(context, globalData)
    }
}
