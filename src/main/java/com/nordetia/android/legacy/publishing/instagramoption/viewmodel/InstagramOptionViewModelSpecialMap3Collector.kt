/*
 * Casts each emitted value to PermissionHelper and forwards its hasAssetLibraryAccess() result
 * downstream, so a value of any other type makes emit throw.
 */
package com.nordetia.android.legacy.publishing.instagramoption.viewmodel

import com.nordetia.android.core.permissions.sprout.PermissionHelper

import kotlinx.coroutines.flow.FlowCollector

class InstagramOptionViewModelSpecialMap3Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as PermissionHelper).hasAssetLibraryAccess())
    }
}
