/*
 * Provides the events adapter under the PerFragment scope, built from the host Activity as context
 * and an injected TextFormatter, and pulls in the bindings of InjectableSupportFragmentModule.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.ui;

import android.app.Activity;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.util.TextFormatter;

import dagger.Provides;

@dagger.Module(includes = {InjectableSupportFragmentModule.class})
public class MessageEventFragmentModule {
    @PerFragment
    @Provides
    MessageEventAdapter provideMessageEventAdapter(Activity context, TextFormatter textFormatter) {
        return new MessageEventAdapter(context, textFormatter);
    }
}
