package com.nordetia.android.data.repository.group

import androidx.lifecycle.LiveData
import com.google.firebase.perf.metrics.Trace
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.models.Group
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Callers can use the suspend functions and flows directly, while legacy callers use the
 * deprecated Rx, Group and LiveData members below.
 */
interface GroupRepository {

    /**
     * Flow which emits on any update while a group is selected.
     */
    val selectedGroupFlow: Flow<GroupDTO?>

    /**
     * Returns the currently selected group, if any.
     */
    suspend fun getSelectedGroup(): GroupDTO?

    /**
     * Returns the id of the currently selected group, if any. If no group is selected, this
     * result will be null.
     */
    suspend fun getSelectedGroupId(): Int?

    /**
     * Returns the group with the given ID.
     */
    suspend fun getGroup(groupId: Int): GroupDTO

    /**
     * Flow which emits on any update to any groups in the local repository.
     */
    val groupsFlow: Flow<List<GroupDTO>>

    /**
     * Sets the group with the given ID as the selected group for the current active account.
     */
    suspend fun setSelectedGroup(groupId: Int)

    /**
     * Legacy Function
     * Sets the group with the given ID as the selected group for the current active account.
     * Returns a Completable
     */
    @Deprecated("Use the suspending function #setSelectedGroup instead.")
    fun setGroupCompletable(groupId: Int): Completable {
        // The suspending call runs only when the returned Completable is subscribed to, and each
        // subscription runs it again; an exception thrown by setSelectedGroup reaches the
        // subscriber as onError.
        return rxCompletable { setSelectedGroup(groupId) }
    }

    /**
     * Sets the first group which exists in the local database under the provided customer ID key.
     */
    suspend fun setFirstGroupInCustomer(customerId: Int)

    /**
     * Flow which emits on any update to any groups in the local repository.
     *
     * @see groupsFlow
     */
    @get:Deprecated("Use the #groupsFlow with the updated GroupDTO models going forward.")
    val legacyGroupsFlow: Flow<List<Group>>

    /**
     * Flow which emits on any update while a group is selected.
     *
     * @see selectedGroupFlow
     */
    @get:Deprecated("Use the #selectedGroupFlow with the updated GroupDTO models going forward.")
    val legacySelectedGroupFlow: Flow<Group?>

    /**
     * LiveData of all groups.
     */
    @get:Deprecated("Use the #groupsFlow and convert to LiveData upstream instead.")
    val groupsLiveData: LiveData<MutableList<Group>>

    /**
     * Clears any local resource data related to groups.
     */
    suspend fun deleteAll()

    /**
     * Ensures that at least one group exists.
     *
     * @param [trace]: a performance Trace instance which should track the completeness of this operation.
     */
    suspend fun initialize(trace: Trace?): Boolean

    companion object {
        /**
         * Preference key under which the keywords fetch timestamp is stored; changing the string
         * orphans any value already saved under the old key.
         */
        const val PREF_LAST_FETCHED_KEYWORDS_TIMESTAMP = "pref_last_fetched_keywords_timestamp"

        /**
         * Evaluated once, when the companion object is first initialized, so every read returns
         * that same UTC instant rather than the current time; it is not a fresh "now" on each
         * access.
         */
        val DEFAULT_LAST_FETCHED_TIME: DateTime = DateTime.now(DateTimeZone.UTC)
    }
}
