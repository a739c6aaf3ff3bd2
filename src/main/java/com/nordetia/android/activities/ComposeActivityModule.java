/*
 * Declares the dependency graph for ComposeActivity. It pulls in InjectableActivityModule and
 * MentionModule, registers child injectors for VideoAttachmentFragment and
 * VideoAttachmentActionsBottomSheetDialog, and makes the one ComposeActivity instance answer for
 * Activity and four callback interfaces. Anything asking for ImageContentChangedListener,
 * ComposeTypeStateChangeListener, RecyclerViewProvider or the autocomplete click listener
 * therefore receives the activity itself. ImageAttachmentAdapter is then built from that listener
 * binding, so the adapter is handed the activity.
 */
package com.nordetia.android.activities;

import android.app.Activity;

import com.nordetia.android.adapters.ImageAttachmentAdapter;
import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.compose.di.MediaAttachmentFragmentModule;
import com.nordetia.android.compose.di.VideoAttachmentActionsBottomSheetDialogModule;
import com.nordetia.android.compose.media.upload.view.VideoAttachmentActionsBottomSheetDialog;
import com.nordetia.android.compose.media.upload.view.VideoAttachmentFragment;
import com.nordetia.android.compose.mention.di.MentionModule;
import com.nordetia.android.compose.suggestion.view.SuggestionAutoCompleteAdapter;
import com.nordetia.android.compose.util.ComposeTypeStateChangeListener;
import com.nordetia.android.interfaces.ImageContentChangedListener;
import com.nordetia.android.interfaces.compose.RecyclerViewProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {InjectableActivityModule.class, MentionModule.class})
public abstract class ComposeActivityModule {

    // Each of these creates a PerFragment subcomponent for one fragment type, and the listed
    // module is installed only in that subcomponent, not in the activity graph.
    @ContributesAndroidInjector(modules = MediaAttachmentFragmentModule.class)
    @PerFragment
    abstract VideoAttachmentFragment videoAttachmentFragmentInjector();

    @ContributesAndroidInjector(modules = VideoAttachmentActionsBottomSheetDialogModule.class)
    @PerFragment
    abstract VideoAttachmentActionsBottomSheetDialog provideVideoAttachmentActionsBottomSheetDialog();

    @Binds
    @PerActivity
    abstract Activity activity(ComposeActivity activity);

    @PerActivity
    @Binds
    abstract ImageContentChangedListener bindsComposeActivityToImageContentChangeListener(ComposeActivity activity);

    // The listener argument resolves through the binding above to the ComposeActivity. Because of
    // PerActivity, every injection site in one activity component shares a single adapter.
    @PerActivity
    @Provides
    static ImageAttachmentAdapter provideImageAttachmentAdapter(ImageContentChangedListener imageContentChangedListener) {
        return new ImageAttachmentAdapter(imageContentChangedListener);
    }

    @PerActivity
    @Binds
    abstract ComposeTypeStateChangeListener bindsComposeTypeStateChangeListener(ComposeActivity activity);

    @PerActivity
    @Binds
    abstract RecyclerViewProvider bindsComposeActivityToRecyclerViewProvider(ComposeActivity activity);

    @PerActivity
    @Binds
    abstract SuggestionAutoCompleteAdapter.OnAutoCompleteItemClickListener bindsSuggestionAutoCompleteClickListener(ComposeActivity activity);
}
