/*
 * Dagger module that binds the ChatService instance as the Service type, with one binding per
 * PerService scope.
 */
package com.nordetia.android.chat.di;

import android.app.Service;

import com.nordetia.android.application.PerService;
import com.nordetia.android.chat.ChatService;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatServiceModule {

    @PerService
    @Binds
    abstract Service service(ChatService chatService);
}
