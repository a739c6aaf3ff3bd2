@file:JvmName("CollectionExtensions")

package com.nordetia.android.extensions

import com.nordetia.android.models.Network
import com.nordetia.android.socialnetworks.Social

/**
 * Elements in exactly one set; for {1,2,3} and {2,3,4} the result is {1,4}.
 */
infix fun <T> Set<T>.symmetricDifference(s2: Set<T>): Set<T> {
    val set = HashSet(this)
    set.addAll(s2)
    val innerDisjunction = HashSet(this)
    innerDisjunction.retainAll(s2)
    set.removeAll(innerDisjunction)
    return set
}

fun <T> Collection<T>.symmetricDifference(s2: Collection<T>): Collection<T> {
    // Duplicates collapse first, so [1,1,2] against [2] yields {1}.
    return this.toSet() symmetricDifference s2.toSet()
}

/**
 * Compares the [Social] objects of the networks in this collection to all of the networks
 * passed to this method
 *
 * @param socials the networks to compare against
 * @return true if the current collection has as many networks as [socials], the [Social]
 * of every network is contained in [socials] and every social in [socials] is present
 */
fun Collection<Network>.containsExactly(vararg socials: Social): Boolean {
    // The size check plus all() can still pass on duplicates: two networks sharing one social
    // match a vararg listing that social twice.
    return size == socials.size
            && all {
        socials.contains(it.social)
    }
            && socials.all { social -> any { it.social == social } }
}

/**
 * Compares the [Social] objects of the networks in this collection to all the networks
 * passed to this method
 *
 * @param socials the networks to compare against
 * @return true if the current collection contains one or more networks whose [Social] is
 * contained in [socials], but does not match [socials] exactly
 */
fun Collection<Network>.containsAtLeastOne(vararg socials: Social): Boolean {
    // Returns false when the collection matches exactly, so a full match never counts as a partial
    // one.
    return !containsExactly(*socials)
            && any {
        socials.contains(it.social)
    }
}
