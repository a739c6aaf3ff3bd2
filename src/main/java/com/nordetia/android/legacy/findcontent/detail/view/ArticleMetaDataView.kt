/*
 * A ConstraintLayout that inflates the article metadata layout into itself and exposes setters for
 * the screen's owner. The share-count setters each reveal a network's icon and count text, and
 * separate setters toggle and wire the send-to-compose call-to-action.
 */
package com.nordetia.android.legacy.findcontent.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.nordetia.android.databinding.FindContentArticleDetailMetaDataViewBinding

class ArticleMetaDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int =0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true for attachToRoot makes the inflated views children of this layout as soon as it
     * is built.
     */
    val binding = FindContentArticleDetailMetaDataViewBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Shows the icon and the count together; no method here hides them again, so once set they
     * stay visible.
     */
    fun setFacebookShareCount(title: String){
        binding.facebookCircleImage.visibility = View.VISIBLE
        binding.facebookShareCount.run {
            visibility = View.VISIBLE
            text = title
        }
    }

    fun setPinterestShareCount(title: String){
        binding.pinterestCircleImage.visibility = View.VISIBLE
        binding.pinterestShareCount.run {
            visibility = View.VISIBLE
            text = title
        }
    }

    /**
     * The Twitter count goes into the binding's x-prefixed views.
     */
    fun setTwitterShareCount(title: String){
        binding.xCircleImage.visibility = View.VISIBLE
        binding.xShareCount.run {
            visibility = View.VISIBLE
            text = title
        }
    }

    fun setCTAVisibility(show: Boolean){
        binding.sendToComposeCtaView.isVisible = show
    }

    /**
     * Passing null clears the handler.
     */
    fun setOnClickCTAListener(listener : OnClickListener?) {
        binding.sendToComposeCtaView.setOnClickListener(listener)
    }
}
