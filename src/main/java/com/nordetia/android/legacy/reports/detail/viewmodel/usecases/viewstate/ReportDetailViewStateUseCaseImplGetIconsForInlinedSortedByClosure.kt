package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate

import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Comparator used by sortedBy to order SocialEnums by their ordinal.
 */
class ReportDetailViewStateUseCaseImplGetIconsForInlinedSortedByClosure<T> : Comparator<SocialEnum> {
    /**
     * Orders by declaration order in SocialEnum, so reordering the enum entries changes the
     * resulting sort.
     */
    override fun compare(o1: SocialEnum, o2: SocialEnum) = compareValues(o1.ordinal, o2.ordinal)
}
