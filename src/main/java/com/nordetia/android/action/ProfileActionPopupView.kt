/*
 * A LinearLayout that inflates a list layout into itself and hosts itself in a PopupWindow created
 * in init. After setting imageLoaderFactory and a listener, callers fill the list with
 * setAdapterItems and open it with showPopupAtAnchor. Each item toggle reaches
 * OnNetworkSelectedListener with its Network and checked state.
 */
package com.nordetia.android.action

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.adapters.ProfileActionAdapter
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.Network

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ProfileActionPopupView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var popupWindow: PopupWindow

    interface OnNetworkSelectedListener {
        fun networkSelected(network: Network, isLiked: Boolean)
    }

    var listener: OnNetworkSelectedListener? = null
    var imageLoaderFactory: ImageLoaderFactory? = null
    var adapter: ProfileActionAdapter? = null
    /**
     * Main-thread scope handed to the image loader; dismissing the popup cancels it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    init {
        inflate(context, R.layout.like_message_popup, this)

        val profileList: RecyclerView = findViewById(R.id.liking_profiles_list)
        profileList.layoutManager = LinearLayoutManager(context)

        popupWindow = PopupWindow(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        // Focusable together with outside-touchable lets a touch outside the popup dismiss it.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.elevation = 10f
        popupWindow.setOnDismissListener { scope.cancel() }
    }

    /**
     * Creates a new adapter on every call; without imageLoaderFactory the loader is null. The item
     * callback reads listener only when fired, so a listener set afterwards still receives
     * selections.
     */
    fun setAdapterItems(networks: List<Network>, likes: HashMap<Int, String>) {
        val loader = imageLoaderFactory?.from(context, scope)
        adapter = ProfileActionAdapter(context, loader) { network: Network, checked: Boolean ->
            listener?.networkSelected(network, checked)
        }
        adapter?.setAsyncImageLoader(loader)
        adapter?.setItems(networks)
        adapter?.setLikes(likes)

        val profileList: RecyclerView = findViewById(R.id.liking_profiles_list)
        profileList.adapter = adapter
    }

    fun setOnNetworkSelectedListener(listener: OnNetworkSelectedListener?) {
        this.listener = listener
    }

    fun showPopupAtAnchor(anchor: View) {
        val point = kotlin.IntArray(2)

        anchor.getLocationOnScreen(point)

        val displayMetrics = context.getResources()
            .getDisplayMetrics()
        val diff = displayMetrics.xdpi / 2

        // Gravity 0 places the popup by raw screen offsets: x is half the horizontal dpi minus 50,
        // and y is 500 above the anchor's top. Example: xdpi 420 and an anchor top of 1200 give
        // (160, 700).
        popupWindow.showAtLocation(anchor, 0, diff.toInt() - 50, point[1] - 500)
    }
}
