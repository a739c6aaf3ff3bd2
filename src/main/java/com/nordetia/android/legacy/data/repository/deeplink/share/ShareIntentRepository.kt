/*
 * Declares one suspend entry point taking a share intent's Bundle.
 */
package com.nordetia.android.legacy.data.repository.deeplink.share

import android.os.Bundle

interface ShareIntentRepository {
    suspend fun handleShareIntent(shareIntentData: Bundle)
}
