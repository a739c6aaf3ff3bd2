package com.nordetia.android.legacy.assetlibrary.filter.repository

import com.nordetia.android.legacy.data.repository.team.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the authors to all team members of the group, or to none
 *
 * @param selectAll true if all should be selected, false if none. otherwise clears the authors
 * when any are selected and selects all team members when none are
 */
internal class AssetLibraryConfigRepositoryBulkSelectAuthorsClosure2x1(
    private val selectAll: Boolean?,
    private val repository: AssetLibraryConfigRepository,
    private val configId: Int,
    private val teamMembersForGroup: List<SproutUserDTO>
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null selectAll toggles: any selected author clears the list, and an empty list selects
     * every team member.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val config = repository.getApiConfigFlow(configId)
        repository.apiConfigDao.insert(
            config.copy(
                authors = (when (selectAll) {
                    null -> {
                        if (config.authors.isNotEmpty()) emptyList() else teamMembersForGroup
                    }

                    // Both branches map through toLegacy before storing, so the
                    // stored authors are never the raw team member objects.
                    true -> teamMembersForGroup
                    false -> emptyList()
                }).map { it.toLegacy() }
            )
        )
    }
}
