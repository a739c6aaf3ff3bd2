/*
 * Supplies a ViewPager with full-screen image pages, one per entry in imageUrls. Each page is
 * inflated, given to imageLoader, added to the container and returned as the page key. Because of
 * that, isViewFromObject compares by identity and destroyItem removes that same view. imageLoader
 * must be assigned before any page is instantiated.
 */
package com.nordetia.android.legacy.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import javax.inject.Inject

class ImagePagerAdapter @Inject constructor(
    private val context: Context,
    private val inflater: LayoutInflater
) : PagerAdapter() {
    lateinit var imageLoader: ImageLoader
    var onPagerAdapterCreated: (() -> (Unit))? = null

    var imageUrls: List<String> = ArrayList()

    var startingPosition: Int = 0

    override fun getCount() = imageUrls.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.full_screen_media_page, container, false)
        val imageView = view.findViewById<ImageView>(R.id.image)
        // Only the page at startingPosition gets the shared transition name, so at most one view
        // in the pager carries it.
        if (position == startingPosition) {
            imageView.transitionName = context.getString(R.string.key_transition_image)
        }
        if (imageUrls[position].startsWith("/api")) {
            // Relative API paths are loaded as publishing images.
            imageLoader.loadPublishingImage(imageView, imageUrls[position], true)
        } else {
            // When toMediaUri yields null, no load is started for this page.
            imageUrls[position].toMediaUri()?.also { imageLoader.loadImage(imageView, it, R.color.neutral_800) }
        }
        // The listener removes itself on its first pre-draw, so onPagerAdapterCreated fires once
        // per inflated page after layout; returning true lets that draw proceed.
        imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                onPagerAdapterCreated?.invoke()

                return true
            }
        })
        container.addView(view)
        return view
    }
}
