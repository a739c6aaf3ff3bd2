/*
 * Returns null for every item, whatever is passed, for use as a content-type function.
 */
package com.nordetia.android.notificationcenter.ui

import kotlin.jvm.internal.Lambda

object MessagesNotificationsScreenMessageNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x1 :
    Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
