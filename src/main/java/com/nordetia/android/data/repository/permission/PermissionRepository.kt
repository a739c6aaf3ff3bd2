/*
 * Defines permission loading with an optional trace, a permission flow that may emit null, and
 * bulk deletion.
 */
package com.nordetia.android.data.repository.permission

import com.google.firebase.perf.metrics.Trace
import com.nordetia.android.permissions.sprout.PermissionHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

interface PermissionRepository {
    suspend fun initialize(trace: Trace?): Boolean
    val permissionsFlow: Flow<PermissionHelper?>
    suspend fun deleteAll()
    /**
     * The internal constructor keeps new Expiration values inside this module; CACHE_EXPIRATION is
     * ten minutes.
     */
    class Expiration internal constructor(val time: Int, val unit: TimeUnit)

    companion object {
        @JvmField
        val CACHE_EXPIRATION = Expiration(10, TimeUnit.MINUTES)
    }
}
