package com.nordetia.android.legacy.data.repository.group

import androidx.lifecycle.LiveData
import com.google.firebase.perf.metrics.Trace
import com.nordetia.android.legacy.data.repository.group.domain.CustomerDTO
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.models.Group
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Repository that manages our groups data locally and remotely when necessary.
 */
interface GroupRepository {
    /**
     * Provides a Flow that emits the currently selected group. When null is emitted, the group
     * aspect of the user is not yet known. This could be because the app just started or the user
     * hasn't selected a group yet.
     */
    val selectedGroupFlow: Flow<GroupDTO?>

    /**
     * Provides a Flow of all groups stored locally.
     *
     * This will be updated as the local database is updated.
     */
    val groupsFlow: Flow<List<GroupDTO>>

    /**
     * Store the data in this repository in the local storage.
     *
     * @param trace Tracing for firebase performance
     * @return True if process succeeded
     */
    suspend fun initialize(trace: Trace): Boolean

    /**
     * @return The selected group id, or null if no group has been selected
     */
    suspend fun getSelectedGroupId(): Int?

    /**
     * @return The selected group DTO
     */
    suspend fun getSelectedGroup(): GroupDTO?

    /**
     * @return The customer that the selected group belongs to
     */
    suspend fun getSelectedGroupCustomer(): CustomerDTO?

    /**
     * Sets the first group of the given customer as the selected group.
     */
    suspend fun setFirstGroupInCustomer(customerId: Int)

    /**
     * Provides a Flow that emits the currently selected group. When null is emitted, the group
     * aspect of the user is not yet known. This could be because the app just started or the user
     * hasn't selected a group yet.
     *
     * This will be updated as the local database is updated.
     */
    @Deprecated(
        message = "Use the #selectedGroupFlow with the updated GroupDTO models going forward.",
    )
    /**
     * Emits the older Group model; a null emission means no group is known yet, not that loading
     * failed.
     */
    val legacySelectedGroupFlow: Flow<Group?>

    /**
     * Provides a Flow of all groups assigned to the user. These will be updated as the local
     * database is updated.
     */
    @Deprecated(
        message = "Use the #groupsFlow with the updated GroupDTO models going forward.",
    )
    val legacyGroupsFlow: Flow<List<Group>>

    /**
     * Provides a LiveData of all groups assigned to the user. These will be updated as the local
     * database is updated.
     */
    @Deprecated(
        message = "Use the #groupsFlow and convert to LiveData upstream instead.",
    )
    val groupsLiveData: LiveData<List<Group>>

    /**
     * Sets the selected group to the user and stores it locally.
     */
    suspend fun setSelectedGroup(groupId: Int)

    /**
     * @return The group with the given id.
     */
    suspend fun getGroup(groupId: Int): GroupDTO?

    /**
     * Deletes all stored groups and the current selected group id.
     */
    suspend fun deleteAll()

    /**
     * Shared constants for implementations that track when keywords were last fetched.
     */
    companion object {
        // Preference key for the last keyword fetch time; renaming it makes previously stored
        // timestamps unreadable under the new key.
        const val PREF_LAST_FETCHED_KEYWORDS_TIMESTAMP =
            "pref_last_fetched_keywords_timestamp"

        // Evaluated once, when the companion object is first loaded, so it holds that moment in
        // UTC and never advances while the process lives.
        val DEFAULT_LAST_FETCHED_TIME: DateTime = DateTime.now(DateTimeZone.UTC)
    }
}
