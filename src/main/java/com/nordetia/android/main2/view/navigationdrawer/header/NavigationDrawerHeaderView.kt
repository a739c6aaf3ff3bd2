/*
 * Custom navigation drawer header that inflates its own layout and tints the add-item icon on the
 * connect-profiles label in every constructor. After construction, callers fill it through
 * setters: the avatar through an ImageLoader, then the username and group name, and they can
 * reveal the connect-profiles row and attach click handlers. Each setter finds its child view by
 * id on every call rather than keeping references. A tap on the group picker first flips the
 * toggle button, then forwards the tap to the caller's listener.
 */
package com.nordetia.android.main2.view.navigationdrawer.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.nordetia.android.R
import com.nordetia.android.extensions.tintDrawable
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.ResourceUtil

class NavigationDrawerHeaderView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.nav_drawer_header_view, this)
        // The `!!` throws if the drawable can't be resolved, so construction fails instead of
        // leaving the label without an icon.
        val addItemDrawable = ContextCompat.getDrawable(context, R.drawable.fa_5_mobile_24_px_add_item)!!
        val textColor = ResourceUtil.getColor(context, R.color.neutral_0)
        findViewById<TextView>(R.id.connect_profiles).setCompoundDrawablesWithIntrinsicBounds(addItemDrawable.tintDrawable(textColor), null, null, null)
    }
    /**
     * The three constructors repeat the same setup because each calls a different super
     * constructor, so any change here must be made in all three.
     */
    constructor(context: Context, attrs : AttributeSet?): super(context, attrs) {
        inflate(context, R.layout.nav_drawer_header_view, this)
        val addItemDrawable = ContextCompat.getDrawable(context, R.drawable.fa_5_mobile_24_px_add_item)!!
        val textColor = ResourceUtil.getColor(context, R.color.neutral_0)
        findViewById<TextView>(R.id.connect_profiles).setCompoundDrawablesWithIntrinsicBounds(addItemDrawable.tintDrawable(textColor), null, null, null)
    }
    constructor(context: Context, attrs : AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.nav_drawer_header_view, this)
        val addItemDrawable = ContextCompat.getDrawable(context, R.drawable.fa_5_mobile_24_px_add_item)!!
        val textColor = ResourceUtil.getColor(context, R.color.neutral_0)
        findViewById<TextView>(R.id.connect_profiles).setCompoundDrawablesWithIntrinsicBounds(addItemDrawable.tintDrawable(textColor), null, null, null)
    }

    fun setAvatar(avatarUrl: String, imageLoader: ImageLoader) {
        // If toMediaUri yields null, nothing is loaded and whatever avatar was shown before stays
        // in place.
        avatarUrl.toMediaUri()?.let {
            imageLoader.loadLeafImage(findViewById(R.id.avatar), it, R.dimen.leaf_shape_radius_medium)
        }
    }

    fun setUsername(text: String?) {
        findViewById<TextView>(R.id.user_name).text = text
    }

    fun setGroupName(name: String) {
        findViewById<TextView>(R.id.group_picker).text = name
    }

    /**
     * Passing null replaces any earlier listener with none.
     */
    fun setOnClickConnectProfilesListener(listener: View.OnClickListener?) {
        findViewById<TextView>(R.id.connect_profiles).setOnClickListener(listener)
    }

    fun showProfileConnection() {
        // This class only ever makes the label visible and never hides it again.
        findViewById<TextView>(R.id.connect_profiles).visibility = View.VISIBLE
    }

    fun setOnClickGroupPickerListener(listener: View.OnClickListener?) {
        // The wrapper is installed even when listener is null, so the toggle still flips on every
        // tap.
        findViewById<ConstraintLayout>(R.id.group_picker_container).setOnClickListener {
            findViewById<ToggleButton>(R.id.group_toggle)
                    .toggle()
            // The toggle runs first, so the forwarded listener already sees the new checked state.
            listener?.onClick(it)
        }
    }
}
