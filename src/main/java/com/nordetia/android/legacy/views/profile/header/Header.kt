/*
 * Declares the contract for a view that displays a profile's header data.
 */
package com.nordetia.android.legacy.views.profile.header

import com.nordetia.android.legacy.views.profile.header.data.HeaderData

interface Header {
    fun bindHeaderData(headerData: HeaderData)
}
