/*
 * Dagger module that binds each network's concrete filter to the shared MentionableFilter type
 * under its own qualifier, so an injection site picks a network's filter by annotation.
 */
package com.nordetia.android.compose.mention.di;

import com.nordetia.android.compose.mention.util.FacebookPageMentionableFilter;
import com.nordetia.android.compose.mention.util.LinkedInMentionableFilter;
import com.nordetia.android.compose.mention.util.MentionableFilter;
import com.nordetia.android.compose.mention.util.TwitterMentionableFilter;

import dagger.Binds;

import javax.inject.Qualifier;

@dagger.Module
public abstract class MentionModule {

    /**
     * The qualifiers keep these three bindings of one type apart; without them Dagger would report
     * a duplicate binding for MentionableFilter.
     */
    @Binds
    @TwitterMention
    abstract MentionableFilter bindsTwitterMentionableFilter(TwitterMentionableFilter twitterMentionableFilter);

    @Binds
    @FacebookPageMention
    abstract MentionableFilter bindsFacebookPageMentionableFilter(FacebookPageMentionableFilter facebookMentionableFilter);


    @Binds
    @LinkedInMention
    abstract MentionableFilter bindsLinkedInMentionableFilter(LinkedInMentionableFilter linkedInMentionableFilter);


    @Qualifier @interface TwitterMention{}

    @Qualifier @interface FacebookPageMention{}

    @Qualifier @interface LinkedInMention{}


}
