/*
 * Puts SentMessagesViewModel into the class-keyed ViewModel map and also brings in the bindings
 * from the detail view model module and the filter module, so installing this one module registers
 * them together.
 */
package com.nordetia.android.sent.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.publishing.sent.filter.di.SentFilterViewModelModule;
import com.nordetia.android.sent.viewmodel.SentMessagesViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {SentMessageDetailViewModelModule.class, SentFilterViewModelModule.class})
public abstract class SentMessagesViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SentMessagesViewModel.class)
    abstract ViewModel bindSentMessagesViewModel(SentMessagesViewModel viewModel);
}
