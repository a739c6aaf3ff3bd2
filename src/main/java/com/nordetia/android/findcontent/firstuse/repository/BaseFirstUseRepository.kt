package com.nordetia.android.findcontent.firstuse.repository

/**
 * Persists category choices made during first use.
 */
interface BaseFirstUseRepository {

    /**
     * Persist all categories.
     */
    fun persistAllCategories()

    /**
     * Persist the selected categories.
     */
    fun persistSelectedCategories()
}
