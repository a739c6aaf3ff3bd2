/*
 * Binds three concrete filters to the same MentionableFilter type and tells them apart with
 * qualifier annotations, so each injection site picks one network's filter. Each @Binds maps an
 * implementation to the interface without a provider body, and the qualifier at the injection site
 * must match the one on the binding method.
 */
package com.nordetia.android.legacy.compose.mention.di

import com.nordetia.android.legacy.compose.mention.util.FacebookPageMentionableFilter
import com.nordetia.android.legacy.compose.mention.util.LinkedInMentionableFilter
import com.nordetia.android.legacy.compose.mention.util.MentionableFilter
import com.nordetia.android.legacy.compose.mention.util.XMentionableFilter
import dagger.Binds
import dagger.Module
import javax.inject.Qualifier

@Module
internal abstract class MentionModule {

    /**
     * Dagger matches qualifiers when it compiles the graph; runtime retention also keeps them
     * visible to reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class TwitterMention

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class FacebookPageMention

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class LinkedInMention

    /**
     * Despite its name, this qualifier yields XMentionableFilter.
     */
    @TwitterMention
    @Binds
    abstract fun bindsTwitterMentionableFilter(twitterFilter: XMentionableFilter): MentionableFilter

    @FacebookPageMention
    @Binds
    abstract fun bindsFacebookPageMentionableFilter(facebookPageFilter: FacebookPageMentionableFilter): MentionableFilter

    @LinkedInMention
    @Binds
    abstract fun bindsLinkedInMentionableFilter(linkedInFilter: LinkedInMentionableFilter): MentionableFilter
}
