/*
 * Supplies a Glide request step that shows the placeholder avatar drawable when the image fails to
 * load, returning the builder that Glide's error call gives back.
 */
package com.nordetia.android.conversation.ui.detail

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.nordetia.android.R

internal object ConversationDetailsScreenSubjectClosure2x1x2x1 : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> =
        requestBuilder.error(R.drawable.ic_placeholder_avatar)
}
