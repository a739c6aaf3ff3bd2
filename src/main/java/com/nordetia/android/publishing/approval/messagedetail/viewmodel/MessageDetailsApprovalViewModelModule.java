/*
 * Registers with Dagger how to build an ActionCommand from the HTTP client, JSON object mapper and
 * auth repository, and puts MessageDetailsApprovalViewModel into the view-model map under its
 * class key.
 */
package com.nordetia.android.publishing.approval.messagedetail.viewmodel;

import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import okhttp3.OkHttpClient;

@dagger.Module
public abstract class MessageDetailsApprovalViewModelModule {
    @Provides
    static ActionCommand provideActionCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        // With no scope annotation on this method, each injection gets a newly built command.
        return new ActionCommand<>(okHttpClient, objectMapper, authRepository);
    }

    /**
     * Contributes the view model to the multibound ViewModel map, keyed by its class, instead of
     * providing it directly.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MessageDetailsApprovalViewModel.class)
    abstract ViewModel bindMessageDetailsApprovalViewModel(MessageDetailsApprovalViewModel messageDetailsApprovalViewModel);
}
