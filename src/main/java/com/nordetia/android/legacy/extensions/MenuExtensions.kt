package com.nordetia.android.legacy.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.ColorInt

/**
 * Returns an iterator over the items of this Menu, which can later be used to iterate over the
 * contents of a Menu via .filter{} or .forEach{}.
 */
operator fun Menu.iterator(): Iterator<MenuItem> = object : Iterator<MenuItem> {
    var index = 0
    // The size is read on every call, so items added or removed while iterating change where
    // iteration stops.
    override fun hasNext(): Boolean = this@iterator.size() != 0 && index < this@iterator.size()

    // Post-increment returns the current item and then moves to the next index.
    override fun next(): MenuItem = this@iterator.getItem(index++)
}

/**
 * Returns a new list and consumes this iterator, so the iterator cannot be reused afterwards.
 */
fun Iterator<MenuItem>.filter(predicate: (MenuItem) -> Boolean): List<MenuItem> {
    val destination = ArrayList<MenuItem>()
    for (element in this) {
        if (predicate(element)) {
            destination.add(element)
        }
    }
    return destination
}

fun MenuItem.setTitleColor(@ColorInt color: Int): MenuItem {
    // Copying into a SpannableString keeps the spans already on the title and allows a new one to
    // be added.
    val s = SpannableString(SpannedString(title))
    // The color covers the whole title. An empty title gets a zero-length span.
    s.setSpan(ForegroundColorSpan(color), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    title = s
    return this
}
