/*
 * A list of networks is shown in a popup anchored to a view, and the user's pick on a row is
 * passed to a listener. The popup window is built once in init, with this view as its content.
 * setAdapterItems makes a fresh adapter for each list, and showPopupAtAnchor places it on screen.
 * One coroutine scope is shared by the image loader and the popup, and it is cancelled when the
 * popup is dismissed.
 */
package com.nordetia.android.legacy.action

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.databinding.LikeMessagePopupBinding
import com.nordetia.android.legacy.adapters.ProfileActionAdapter
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ProfileActionPopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        LinearLayout(context, attrs, defStyleAttr) {

    val binding = LikeMessagePopupBinding.inflate(LayoutInflater.from(context), this, true)
    var popupWindow: PopupWindow
    var adapter: ProfileActionAdapter? = null
    var imageLoaderFactory : ImageLoaderFactory? = null
    var listener: OnNetworkSelectedListener? = null
    /**
     * Runs on the main thread under its own Job, so cancelling it on dismiss stops only the image
     * work started through this view.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    init {
        binding.likingProfilesList.layoutManager = LinearLayoutManager(context)
        popupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        // Being focusable and touchable outside means a tap outside the popup dismisses it.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.elevation = 10.0f
        popupWindow.setOnDismissListener { scope.cancel() }
    }

    /**
     * Each call replaces the adapter. The loader is null when no imageLoaderFactory has been set.
     */
    fun setAdapterItems(networks: List<Network>, likes: HashMap<Int, String>){
        val loader = imageLoaderFactory?.from(context, scope)
        // The listener is read when a row is picked, not when the adapter is built, so it can be
        // set after this call.
        adapter = ProfileActionAdapter(context, loader) { network: Network, liked: Boolean ->
            listener?.networkSelected(network, liked)
        }
        adapter?.asyncImageLoader = loader
        adapter?.items = networks
        adapter?.likes = likes
        binding.likingProfilesList.adapter = adapter
    }

    fun setOnNetworkSelectedListener(listener: OnNetworkSelectedListener?){
        this.listener = listener
    }

    fun showPopupAtAnchor(anchor: View){
        val imageViewCoords = IntArray(2)
        anchor.getLocationOnScreen(imageViewCoords)
        val dm = context.resources.displayMetrics
        // Place the popup at a fixed offset above the anchor's vertical position
        val x = (dm.xdpi / 2).toInt() - 50
        // With the anchor's top at screen y 1200, the popup's top lands at 700.
        val y = imageViewCoords[1] - 500
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }

    interface OnNetworkSelectedListener {
        fun networkSelected(network: Network, isLiked: Boolean)
    }

}
