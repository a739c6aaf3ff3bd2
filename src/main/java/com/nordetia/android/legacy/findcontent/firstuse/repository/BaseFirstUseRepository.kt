/*
 * Declares two calls that persist either every category or only the selected ones.
 */
package com.nordetia.android.legacy.findcontent.firstuse.repository

interface BaseFirstUseRepository {
    fun persistAllCategories()
    fun persistSelectedCategories()
}
