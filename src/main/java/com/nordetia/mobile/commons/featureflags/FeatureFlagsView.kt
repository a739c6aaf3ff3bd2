/*
 * A BaseView that receives prepared feature flag content to show.
 */
package com.nordetia.mobile.commons.featureflags

import com.nordetia.mobile.commons.util.BaseView

interface FeatureFlagsView : BaseView {
    fun present(featureFlagsViewContent: FeatureFlagsViewContent)
}
