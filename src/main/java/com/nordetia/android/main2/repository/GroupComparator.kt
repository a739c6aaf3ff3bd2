/*
 * Orders groups by name using compareValues, which ranks a null name below any other.
 */
package com.nordetia.android.main2.repository

import com.nordetia.android.models.Group

class GroupComparator : Comparator<Group> {
    override fun compare(a: Group, b: Group): Int {
        return compareValues(a.name, b.name)
    }
}
