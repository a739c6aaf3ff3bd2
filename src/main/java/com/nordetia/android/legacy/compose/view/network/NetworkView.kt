package com.nordetia.android.legacy.compose.view.network

import com.nordetia.android.legacy.compose.view.HeaderView
import com.nordetia.android.legacy.models.Network

/**
 * Interface for defining a View used to display a RecyclerView with chips for each selected network
 */
interface NetworkView : HeaderView<List<Network>> {
    /**
     * The adapter must be set before header data is bound, because binding submits the list
     * through it.
     */
    fun setAdapter(adapter: NetworkAdapter)
}
