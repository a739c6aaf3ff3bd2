/*
 * Adds set, network, frame and list helpers for collections, which Java callers reach as static
 * methods of CollectionExtensions.
 */
@file:JvmName("CollectionExtensions")

package com.nordetia.android.core.extension

import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import kotlin.math.min

fun <T> Collection<T>.symmetricDifference(s2: Collection<T>): Collection<T> = this.toSet().symmetricDifference(s2.toSet())

/**
 * Union minus intersection: {1,2} and {2,3} give union {1,2,3} and intersection {2}, so the result
 * is {1,3}.
 */
fun <T> Set<T>.symmetricDifference(s2: Set<T>): Set<T> {
  val result1 = HashSet(this)
  result1.addAll(s2)
  val result2 = HashSet(this)
  result2.retainAll(s2)
  result1.removeAll(result2)
  return result1
}

/**
 * Sizes must match, every network be listed and every listed enum be present.
 */
fun Collection<Network>.containsExactly(vararg socials: SocialEnum ): Boolean = if (this.size == socials.size)
  all { it.socialEnum in socials } && socials.all { social -> any { it.socialEnum == social } } else false

/**
 * Gives false when the networks match the list exactly, so it reports only a partial overlap.
 */
fun Collection<Network>.containsAtLeastOne(vararg socials: SocialEnum ): Boolean = !containsExactly(*socials) &&
    this.any { it.socialEnum in socials }

fun Collection<Frame>.orderBy(ids: List<String>): List<Frame> {
  val orderById = ids.withIndex().associate { it.value to it.index }
  // A frame whose id is not in ids maps to null, and compareBy sorts null before every listed id.
  return sortedWith(compareBy { orderById[it.id] })
}

/*
this filters an unique list to generate the changes in this list
 */
fun <S,R> List<R>.findChangedItems(
  before: List<S>,
  after: List<S>
): List<R> {
  // Only the prefix that both lists share is compared; before [a,b,c] and after [a,x] over
  // receiver [r0,r1,r2] give [r1].
  val afterSubList = after.subList(0, min(before.size, after.size))
  val result = ArrayList<R>(afterSubList.size)
  if(after.isEmpty())
    return this
  afterSubList.forEachIndexed{index,reply->
    if (reply != before[index]) {
      result.add(this[index])
    }
  }
  return result.toList()
}
