/*
 * Computes the symmetric difference of sets or collections, tests which SocialEnum values a
 * collection of networks covers, and sorts frames by their id's position in a given list.
 */
package com.nordetia.android.legacy.extensions

import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum

fun <T> Set<T>.symmetricDifference(s2: Set<T>): Set<T> {
  val union = HashSet(this)
  union.addAll(s2)
  val intersection = HashSet(this)
  intersection.retainAll(s2)
  // Removing the shared elements from the union leaves those found in only one side, for example
  // {1, 2} and {2, 3} give {1, 3}.
  union.removeAll(intersection)
  return union
}

fun <T> Collection<T>.symmetricDifference(s2: Collection<T>): Collection<T> {
  return this.toSet().symmetricDifference(s2.toSet())
}

fun Collection<Network>.containsExactly(vararg socials: SocialEnum): Boolean {
  return this.size == socials.size && this.all { socials.contains(it.socialEnum) } &&
    socials.all { social -> this.any { it.socialEnum == social } }
}

fun Collection<Network>.containsAtLeastOne(vararg socials: SocialEnum): Boolean {
  // Returns true only for a partial overlap, so an exact match or an empty collection gives false.
  return !containsExactly(*socials) && !this.isEmpty() && this.any { socials.contains(it.socialEnum) }
}

// Frames whose id is not in ids have no position and sort first.
fun Collection<Frame>.orderBy(ids: List<String>): List<Frame> {
  val orderById = ids.withIndex().associate { it.value to it.index }
  return sortedWith(compareBy { orderById[it.id] })
}
