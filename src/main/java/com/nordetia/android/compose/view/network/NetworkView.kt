/*
 * Header view contract whose bound data is a list of networks, plus a setter for the list's
 * adapter.
 */
package com.nordetia.android.compose.view.network

import com.nordetia.android.compose.view.HeaderView
import com.nordetia.android.models.Network

interface NetworkView : HeaderView<List<Network>> {
    fun setAdapter(adapter: NetworkAdapter)
}
