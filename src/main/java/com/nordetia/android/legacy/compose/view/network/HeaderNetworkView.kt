/*
 * Header view showing selected networks as chips: setAdapter must come first, attaching the
 * adapter to the inflated RecyclerView, so later binds can pass each network list through it.
 */
package com.nordetia.android.legacy.compose.view.network

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.databinding.ComposeHeaderNetworkBinding
import com.nordetia.android.legacy.models.Network

/**
 * View used to display a RecyclerView with chips for each selected network
 */
class HeaderNetworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NetworkView {
    private var adapter: NetworkAdapter? = null
    private val binding: ComposeHeaderNetworkBinding =
        ComposeHeaderNetworkBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setAdapter(adapter: NetworkAdapter) {
        this.adapter = adapter
        binding.networksRecyclerView.adapter = adapter
    }

    override fun bindHeaderViewData(data: List<Network>, onClickListener: View.OnClickListener) {
        // Adapter is null until setAdapter runs, so data bound before then is dropped.
        adapter?.submitList(data)
        setOnClickListener(onClickListener)
    }

    override fun isEnabled(enabled: Boolean) {
        setEnabled(enabled)
        // Reads back the enabled state just set; a disabled header is dimmed to 0.4 opacity.
        alpha = if (isEnabled) 1.0f else 0.4f
    }

}
