/*
 * Shows an article's share counts and a compose call-to-action in a ConstraintLayout that inflates
 * the same layout into itself from every constructor. Setters look up child views by id each time
 * they are called, so no view references are held as fields. Share-count setters only ever make
 * their row visible, and nothing here hides it again. The call-to-action can be shown or hidden
 * and given a click listener independently of its visibility.
 */
package com.nordetia.android.findcontent.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R

class ArticleMetaDataView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.find_content_article_detail_meta_data_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.find_content_article_detail_meta_data_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.find_content_article_detail_meta_data_view, this)
    }

    /**
     * The title is shown as given, so any number formatting happens before this call.
     */
    fun setFacebookShareCount(title: String) {
        findViewById<TextView>(R.id.facebook_share_count).apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    fun setPinterestShareCount(title: String) {
        findViewById<TextView>(R.id.pinterest_share_count).apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    fun setTwitterShareCount(title: String) {
        findViewById<TextView>(R.id.twitter_share_count).apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden call-to-action frees its space in the layout.
     */
    fun setCTAVisibility(show: Boolean) {
        findViewById<TextView>(R.id.send_to_compose_cta_view).apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Passing null clears any listener set earlier.
     */
    fun setOnClickCTAListener(listener: OnClickListener?) {
        findViewById<TextView>(R.id.send_to_compose_cta_view).setOnClickListener(listener)
    }
}
