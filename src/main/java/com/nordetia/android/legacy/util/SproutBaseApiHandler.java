/*
 * Base API callback handler that holds the screen it serves and an auth repository through weak
 * references, and sends failures to ApiFailureHandler. Constructors take a Context or a Fragment,
 * with an optional repository. When no repository is given, one is built from the application
 * context. getContext turns the stored references into a live Context, falling back to the
 * fragment's activity, and onFailure relies on it. Subclasses override onSuccess to act on
 * results.
 */
package com.nordetia.android.legacy.util;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.nordetia.android.legacy.api.handlers.ContextNullException;
import com.nordetia.android.legacy.api.handlers.SproutAbstractHandler;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.eventbus.GlobalEventBus;

import java.lang.ref.WeakReference;

import timber.log.Timber;

@Deprecated
public class SproutBaseApiHandler extends SproutAbstractHandler {
   /**
    * Set only by the Context constructors; getContext tries it before the fragment.
    */
   protected WeakReference<Context> contextRef;
   protected WeakReference<AuthRepository> authRepositoryRef;
   /**
    * Set only by the Fragment constructors; used when no context reference exists or it has been
    * collected.
    */
   protected WeakReference<Fragment> fragmentRef;
   protected ProgressDialog dialog;
   /**
    * Strong reference to a repository this handler created itself, so the weak authRepositoryRef
    * does not lose it to garbage collection while the handler lives.
    */
   private AuthRepository ownedAuthRepository;

   /**
    * All four constructors hold context, fragment and a passed repository weakly, so this handler
    * never keeps them alive; a repository created by a single-argument constructor is also held
    * strongly so it lives as long as the handler.
    */
   public SproutBaseApiHandler(Context context) {
      contextRef = new WeakReference<>(context);
      AuthRepository repo = null;
      if (context != null) {
         try {
            // If getApplicationContext throws NullPointerException, it is logged and the
            // repository stays null, so authRepositoryRef then holds null.
            Application app = (Application) context.getApplicationContext();
            if (app != null) {
               repo = createAuthRepository(app);
            }
         } catch (NullPointerException e) {
            Timber.e(e, "Could not get application context to create AuthRepository.");
         }
      }
      ownedAuthRepository = repo;
      authRepositoryRef = new WeakReference<>(repo);
   }
   
   public SproutBaseApiHandler(Context context, AuthRepository authRepository) {
      contextRef = new WeakReference<>(context);
      // A passed repository is used as is; a new one is built only when it is null and a context
      // exists.
      if (authRepository == null && context != null) {
         try {
            Application app = (Application) context.getApplicationContext();
            if (app != null) {
               authRepository = createAuthRepository(app);
            }
         } catch (NullPointerException e) {
            Timber.e(e, "Could not get application context to create AuthRepository.");
         }
      }
      authRepositoryRef = new WeakReference<>(authRepository);
   }
   
   public SproutBaseApiHandler(Fragment fragment) {
      fragmentRef = new WeakReference<>(fragment);
      AuthRepository repo = null;
      // getContext on a fragment is null while it is not attached, so no repository is made then.
      if (fragment != null && fragment.getContext() != null) {
         Context context = fragment.getContext();
         if (context != null) {
            try {
               Application app = (Application) context.getApplicationContext();
               if (app != null) {
                  repo = createAuthRepository(app);
               }
            } catch (NullPointerException e) {
               Timber.e(e, "Could not get application context to create AuthRepository.");
            }
         }
      }
      ownedAuthRepository = repo;
      authRepositoryRef = new WeakReference<>(repo);
   }

   public SproutBaseApiHandler(Fragment fragment, AuthRepository authRepository) {
      fragmentRef = new WeakReference<>(fragment);
      if (authRepository == null && fragment != null && fragment.getContext() != null) {
         Context context = fragment.getContext();
         if (context != null) {
            try {
               Application app = (Application) context.getApplicationContext();
               if (app != null) {
                  authRepository = createAuthRepository(app);
               }
            } catch (NullPointerException e) {
               Timber.e(e, "Could not get application context to create AuthRepository.");
            }
         }
      }
      authRepositoryRef = new WeakReference<>(authRepository);
   }

   /**
    * Each call builds a new repository on the shared GlobalEventBus instance, so handlers do not
    * share a repository they create.
    */
   private AuthRepository createAuthRepository(Application application) {
      return new AuthRepository(application, GlobalEventBus.getInstance());
   }

   /**
    * Retrieves the context, either directly or from the fragment's activity.
    * @return Context of the object
    * @throws ContextNullException when neither is available
    */
   protected Context getContext() throws ContextNullException {
      // The context reference takes priority; the fragment path runs only when the context is
      // absent or collected.
      if (contextRef != null && contextRef.get() != null) {
         return contextRef.get();
      } else if (fragmentRef != null && fragmentRef.get() != null) {
         Fragment fragment = fragmentRef.get();
         // The weak referent can be cleared between the two get calls, so the second result is
         // checked again.
         if (fragment == null) {
            throw new ContextNullException();
         }
         Activity activity = fragment.getActivity();
         // getActivity is null while the fragment is detached, which also ends in
         // ContextNullException.
         if (activity != null) {
            return activity;
         }else {
            throw new ContextNullException();
         }
      } else {
         throw new ContextNullException();
      }
   }

   /**
    * Should be overridden by the implementing class
    */
   @Override
   public void onFailure(Object responseObject) {
      if (responseObject != null) {
         Timber.e(responseObject.toString());
      }
      // Every exception, including ContextNullException from getContext, is caught and logged, so
      // a failure callback never throws to its caller.
      try {
         AuthRepository authRepository = this.authRepositoryRef.get();
         // Reported only while the weakly held repository is still alive; null is passed as the
         // default error message.
         if (authRepository != null) {
            ApiFailureHandler.handleApiFailure(responseObject, getContext(), null, authRepository);
         }
      } catch (Exception e) {
         Timber.e(e.getMessage());
      }
   }

   /**
    * Should be overridden by the implementing class
    */
   @Override
   public void onSuccess(Object responseObject) {

   }

   public void setDialog(ProgressDialog dialog){
      this.dialog = dialog;
   }
}
