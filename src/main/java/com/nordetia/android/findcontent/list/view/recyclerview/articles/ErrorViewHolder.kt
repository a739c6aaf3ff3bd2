/*
 * Holder for an error row whose call-to-action button and description take string resource ids,
 * with the button's click listener set separately.
 */
package com.nordetia.android.findcontent.list.view.recyclerview.articles

import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.babylon.components.view.button.outlinebutton.OutlineButtonView

import kotlinx.android.extensions.LayoutContainer

class ErrorViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer{

    fun setCTAButtonText(@StringRes textResId: Int){
        // Views are found by id on each call rather than cached, so the methods work in any order,
        // but each id must exist inside containerView or the call fails.
        containerView.findViewById<OutlineButtonView>(R.id.cta_button).setText(textResId)
    }

    fun setDescriptionText(@StringRes descriptionResId: Int){
        containerView.findViewById<TextView>(R.id.description_view).setText(descriptionResId)
    }

    fun setOnClickCTAListener(onClickListener: View.OnClickListener?) {
        containerView.findViewById<OutlineButtonView>(R.id.cta_button).setOnClickListener(onClickListener)
    }
}
