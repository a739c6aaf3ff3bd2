/*
 * Passes a share intent's Bundle to the navigation repository as a pending shared-intent item,
 * without reading or checking its contents.
 */
package com.nordetia.android.legacy.data.repository.deeplink.share

import android.os.Bundle
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import javax.inject.Inject

class ShareIntentRepositoryImpl @Inject constructor(
    private val navigationRepository: NavigationRepository,
) : ShareIntentRepository {

    override suspend fun handleShareIntent(shareIntentData: Bundle) {
        navigationRepository.setMiscNavItem(MiscNavItem.SharedIntent(shareIntentData))
    }

}
