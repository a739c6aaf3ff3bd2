/*
 * Packs an inbox config, a search query, a Boolean flag and a permission helper into one
 * Quadruple, so four separate inputs can travel as a single item; the result has the same
 * Quadruple type the utility bar closure in this package destructures.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import sdk.pendo.io.models.Quadruple

// Bundles the four utility bar inputs into a single value.
internal class InboxFilterUIDataFactoryCreateUtilityBarFlowClosure :
    suspend (InboxConfigDTO?, SearchQuery?, Boolean, PermissionHelper) -> Quadruple<InboxConfigDTO?, SearchQuery?, Boolean, PermissionHelper> {

    override suspend fun invoke(
        config: InboxConfigDTO?,
        searchQuery: SearchQuery?,
        dismiss: Boolean,
        permission: PermissionHelper
    ): Quadruple<InboxConfigDTO?, SearchQuery?, Boolean, PermissionHelper> {
        // Nothing is checked here: nulls pass through as given, and the component order config,
        // query, flag, permission is the order readers get back when destructuring.
        return Quadruple(config, searchQuery, dismiss, permission)
    }
}
