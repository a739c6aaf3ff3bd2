/*
 * Holds a view and a feature flag beside the metadata callback, but invoking it runs only the
 * callback.
 */
package com.nordetia.android.common.views.messagecell

class MetaDataMessageCellViewClosure2(private val view: MetaDataMessageCellView, private val threadedFeatureFlag: Boolean, private val onClickMetaData: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickMetaData.invoke()
    }
}
