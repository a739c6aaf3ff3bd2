/*
 * Maps filter nav items to pager positions for a FragmentStatePagerAdapter. The caller passes an
 * item-to-index map, and a reverse index-to-item map is built from it. getItem creates a new
 * fragment for whatever item sits at a position. The page count equals the number of items passed
 * in.
 */
package com.nordetia.android.inbox.filter.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsFragment
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestFragment
import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypesFragment
import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksFragment
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByFragment
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeFragment
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterNavItem

class InboxFilterViewPagerAdapter(childFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(childFragmentManager) {

    /**
     * Item-to-position map supplied by the caller; empty until addScreens is called.
     */
    private var screens: Map<InboxFilterNavItem, Int> = LinkedHashMap()
    /**
     * Reverse lookup, kept in step with screens by setScreens.
     */
    private val indexToNavMap: MutableMap<Int, InboxFilterNavItem> = LinkedHashMap()

    private fun setScreens(value: Map<InboxFilterNavItem, Int>) {
        screens = value
        // Cleared first so positions from an earlier map do not linger. If two items share an
        // index, the later one in iteration order wins. For example, {Digest→0, SortBy→0} gives a
        // count of 2, but position 1 has no item.
        indexToNavMap.clear()
        for (navItem in screens.keys) {
            // Reads from screens, which was just assigned, so every key here finds its own index.
            val index = getIndexForNavItem(navItem)
            indexToNavMap[index] = navItem
        }
    }

    fun addScreens(navItemToIndexMap: Map<InboxFilterNavItem, Int>) {
        // Copies the map, so later changes to the caller's map do not alter the pages.
        setScreens(navItemToIndexMap.toMutableMap())
    }

    /**
     * Returns null for any position that has no mapped item.
     */
    fun getNavItem(position: Int): InboxFilterNavItem? {
        return indexToNavMap[position]
    }

    /**
     * Items that are not mapped report position 0.
     */
    fun getIndexForNavItem(navItem: InboxFilterNavItem) = screens[navItem] ?: 0

    /**
     * Based on the position within the view pager, use the native android getItem function to
     * return the appropriate fragment.
     *
     * @param position the position of the given FilterNavItem to be displayed
     * @return the fragment to be shown based on the NavItem's position in the pager
     */
    override fun getItem(position: Int): Fragment {
        // A null or unlisted item (InboxViews, Tags) gets a digest fragment.
        return when (getNavItem(position)) {
            is InboxFilterNavItem.Digest -> InboxFilterDigestFragment()
            is InboxFilterNavItem.SortBy -> InboxFilterSortByFragment()
            is InboxFilterNavItem.TimeRange -> InboxFilterTimeRangeFragment()
            is InboxFilterNavItem.Networks -> InboxFilterNetworksFragment()
            is InboxFilterNavItem.MessageTypes -> InboxFilterMessageTypesFragment()
            is InboxFilterNavItem.Keywords -> InboxFilterKeywordsFragment()
            else -> InboxFilterDigestFragment()
        }
    }

    override fun getCount(): Int {
        return screens.keys.size
    }
}
