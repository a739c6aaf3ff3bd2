/*
 * Turns an incoming share Bundle into a pending navigation item. It wraps the Bundle in
 * MiscNavItem.SharedIntent and passes it to the navigation repository.
 */
package com.nordetia.android.data.repository.deeplink.share

import android.os.Bundle

import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.repository.navigation.NavigationRepository

import io.reactivex.Completable

import javax.inject.Inject

class ShareIntentRepositoryImpl @Inject constructor(
    private val navigationRepository: NavigationRepository
) : ShareIntentRepository {

    override fun handleShareIntentCompletable(shareIntentData: Bundle): Completable {
        // The navigation repository's Completable is returned unchanged, so its errors reach the
        // caller.
        return navigationRepository.setMiscNavItemCompletable(MiscNavItem.SharedIntent(shareIntentData))
    }
}
