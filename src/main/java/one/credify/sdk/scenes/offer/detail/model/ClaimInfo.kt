/*
 * Adapts a display name and value pair to ScopeItemView.ClaimItemInfo, returning them as title and
 * value.
 */
package one.credify.sdk.scenes.offer.detail.model

import one.credify.common.ui.custom.ScopeItemView

class ClaimInfo(
        private val mDisplayName: String,
        private val mDisplayValue: String
) : ScopeItemView.ClaimItemInfo {

    override fun getTitle() = mDisplayName

    override fun getValue() = mDisplayValue
}
