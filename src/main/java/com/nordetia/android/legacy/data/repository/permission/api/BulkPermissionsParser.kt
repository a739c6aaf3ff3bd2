package com.nordetia.android.legacy.data.repository.permission.api

import com.nordetia.android.legacy.data.repository.permission.api.model.PermissionsResponse

/**
 * Outer keys are the response sections; inner maps are keyed by the integer id shared across
 * sections, which the parsed result is keyed by.
 */
interface BulkPermissionsParser {

    /** Given the raw attributes from [PermissionsService.getPermissions], parse them into a map of [PermissionsResponse]. */
    suspend fun parse(response: Map<String, Map<Int, Any>>): Map<Int, PermissionsResponse>
}
