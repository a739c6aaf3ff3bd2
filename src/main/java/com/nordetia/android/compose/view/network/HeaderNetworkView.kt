/*
 * Header view that shows networks in a recycler through a NetworkAdapter and reacts to clicks on
 * the whole header. Call setAdapter first: bindHeaderViewData submits the list only to an adapter
 * already set, and otherwise just installs the click listener.
 */
package com.nordetia.android.compose.view.network

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.models.Network
import kotlinx.android.synthetic.main.compose_header_network.view.*

class HeaderNetworkView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), NetworkView {

    private var adapter: NetworkAdapter? = null

    init {
        inflate(context, R.layout.compose_header_network, this)
    }

    override fun setAdapter(adapter: NetworkAdapter) {
        this.adapter = adapter
        networks_recycler_view.adapter = adapter
    }

    override fun bindHeaderViewData(data: List<Network>, onClickListener: OnClickListener) {
        adapter?.submitList(data)
        setOnClickListener(onClickListener)
    }

    override fun isEnabled(isEnabled: Boolean) {
        // Alpha is derived from the view's enabled state read back after setting it, giving 1.0
        // when enabled and 0.4 when disabled.
        setEnabled(isEnabled)
        // Disabled headers are dimmed
        alpha = if (this.isEnabled) {
            1.0f
        } else {
            0.4f
        }
    }
}
