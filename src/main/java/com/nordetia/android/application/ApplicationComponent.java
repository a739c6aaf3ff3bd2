/*
 * Declares the singleton Dagger component that joins the application-wide modules listed below and
 * injects the SproutApplication.
 */
package com.nordetia.android.application;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
		AndroidInjectionModule.class,
		ApplicationModule.class,
		AndroidModule.class,
		ActivityBuilderModule.class,
		ServiceBuilderModule.class,
		BroadcastReceiverBuilderModule.class
})
interface ApplicationComponent {

	void inject(SproutApplication instance);

	@Component.Builder
	interface Builder {

		/**
		 * Binds the given Application into the graph for the modules to use. It must be set before
		 * build(), because Dagger's builder throws if it is missing.
		 */
		@BindsInstance Builder application(Application application);

		ApplicationComponent build();

	}

}
