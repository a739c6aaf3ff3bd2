/*
 * Click listener that forwards every click to the view model's editMessage, ignoring which view
 * was clicked.
 */
package com.nordetia.android.publishing.messagedetails.ui

import android.view.View

import com.nordetia.android.publishing.messagedetails.viewmodel.MessageDetailsViewModel

internal class MessageDetailsFragmentRegisterObserversClosure1x1(private val model: MessageDetailsViewModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        model.editMessage()
    }
}
