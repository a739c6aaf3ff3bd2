/*
 * Defines a contract that exposes permission state as a Flow, plus a suspending initialize that
 * takes a Trace, and deleteAll.
 */
package com.nordetia.android.legacy.data.repository.permission

import com.google.firebase.perf.metrics.Trace
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

interface PermissionRepository {

    companion object {
        @JvmField
        val CACHE_EXPIRATION = Expiration(10, TimeUnit.MINUTES)
    }

    class Expiration(val time: Int, val unit: TimeUnit)

    val permissionsFlow: Flow<PermissionHelper>

    suspend fun initialize(trace: Trace): Boolean

    suspend fun deleteAll()
}
