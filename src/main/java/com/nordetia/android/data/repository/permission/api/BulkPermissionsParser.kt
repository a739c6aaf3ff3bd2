/*
 * Declares the contract that turns the raw permissions payload into one typed response per integer
 * profile id.
 */
package com.nordetia.android.data.repository.permission.api

import com.nordetia.android.data.repository.permission.api.model.PermissionsResponse

internal interface BulkPermissionsParser {
    /**
     * Performs parsing inside [CoroutineDispatchers.default].
     */
    suspend fun parse(response: Map<String, Map<Int, Any>>): Map<Int, PermissionsResponse>
}
