package com.nordetia.android.core.photopicker.util

import android.content.res.Resources
import javax.inject.Inject

/**
 * Scales the app's images with its resources; the app module makes it and MediaUtils holds it.
 */
class ScalingUtils @Inject constructor(resources: Resources)
