package com.nordetia.android.legacy.compose

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The call-to-action area that activity_picker lays out (ActivityPickerBinding's
 * instagramSenderCallToAction); the pickers that use that layout only show it.
 */
class IgPublishingCallToActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle)
