package com.nordetia.android.firebase.helpers.inbox

import com.nordetia.android.models.Group

import io.reactivex.functions.Predicate

/**
 * Predicate that keeps only groups that are not personal.
 */
internal object PushInboxMessageProviderImplGetNetworksFromGroupWithIdsAndCustomerClosure : Predicate<Group> {
    /**
     * Used as an RxJava filter, so returning true keeps the group; personal groups are dropped and
     * only shared groups pass on.
     */
    override fun test(group: Group): Boolean {
        return !group.is_personal
    }
}
