/*
 * Assembles a PushNotificationFactory by first building a PushNotificationIntentFactory from the
 * given context and globalData, then passing it in along with the quick-action and network
 * factories. Nothing is cached: each getNotificationFactory call creates both objects anew, so the
 * result is tied to the context passed in.
 */
package com.nordetia.android.legacy.firebase.domain.notification

import android.content.Context
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import javax.inject.Inject

class PushNotificationBuilderFactory @Inject constructor(
        ) {
    fun getNotificationFactory(
            context: Context,
            globalData: GlobalData,
            quickActionFactory: PushQuickActionFactory,
            publishingNetworkFactory: PublishingNetworkFactory
    ) : PushNotificationFactory = getIntentFactory(context, globalData).let { intentFactory ->
        PushNotificationFactory(
                context,
                intentFactory,
                quickActionFactory,
                publishingNetworkFactory
        )
    }

    private fun getIntentFactory(
            context: Context,
            globalData : GlobalData
    ) : PushNotificationIntentFactory {
        return PushNotificationIntentFactory(
                context,
                globalData
        )
    }
}
