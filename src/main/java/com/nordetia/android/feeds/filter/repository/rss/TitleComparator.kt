/*
 * Orders subscription items alphabetically by title.
 */
package com.nordetia.android.feeds.filter.repository.rss

import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO

import kotlin.comparisons.compareValues

class TitleComparator<T> : Comparator<T> {
    /**
     * Casts both arguments, so it only accepts RssSubscriptionItemDTO; compareValues ranks null
     * below any non-null title.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as RssSubscriptionItemDTO).title,
        (b as RssSubscriptionItemDTO).title)
}
