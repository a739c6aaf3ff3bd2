/*
 * Builds one array of notification types: REMINDER first, then the publishing post success types,
 * then the publishing post failed types.
 */
package com.nordetia.android.notificationcenter.view

import com.nordetia.android.notificationcenter.data.NotificationEntity

internal val publishingTypes = arrayOf(NotificationEntity.Type.REMINDER)
        .plus(NotificationEntity.Type.getPublishingPostSuccessTypes())
        .plus(NotificationEntity.Type.getPublishingPostFailedTypes())
