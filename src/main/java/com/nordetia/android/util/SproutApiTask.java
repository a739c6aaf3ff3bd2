/*
 * Runs an API command for a task and routes its result back. The constructor wraps a handler whose
 * callbacks call this task's onFailure or onSuccess and then finish. runRequest hands the command
 * the task's context and that handler before requesting. By default a failure goes to
 * ApiFailureHandler with defaultErrorMessage.
 */
package com.nordetia.android.util;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.data.eventbus.GlobalEventBus;

@Deprecated
public abstract class SproutApiTask extends SproutTask {
    protected String defaultErrorMessage = null;
    protected Context context;
    protected SproutBaseApiHandler apiHandler;

    /**
     * Constructor with context; creates an AuthRepository when none is given
     */
    public SproutApiTask(Context context, AuthRepository authRepository) {
        this.context = context;
        // context must not be null, since getApplicationContext is called on it; a repository is
        // built only when none is passed and the application context is an Application.
        if (authRepository == null && context.getApplicationContext() instanceof Application) {
            Application app = (Application) context.getApplicationContext();
            authRepository = new AuthRepository(app, GlobalEventBus.getInstance());
        }
        final AuthRepository finalAuthRepository = authRepository;
        apiHandler = new SproutBaseApiHandler(context, finalAuthRepository) {

            @Override
            public void onFailure(Object failureObject) {
                SproutApiTask.this.onFailure(failureObject);
                // finish runs only after the task's own callback returns, on both paths.
                SproutApiTask.this.finish();
            }

            @Override
            public void onSuccess(Object successObject) {
                super.onSuccess(successObject);
                SproutApiTask.this.onSuccess(successObject);
                SproutApiTask.this.finish();
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };

    }

    /**
     * Constructor with context
     */
    public SproutApiTask(Context context) {
        this(context, null);
    }

    /**
     * Handles request from external classes
     */
    public void runRequest(SproutApiCommand apiCommand, int requestType) {
        runRequest(apiCommand, requestType, true);
    }

    private void runRequest(SproutApiCommand apiCommand, int requestType, boolean forceFetch) {
        // The command reports back through apiHandler, so context and handler are set before
        // request is called.
        apiCommand.setContext(context);
        apiCommand.setHandler(apiHandler);
        apiCommand.request(requestType);
    }


    /**
     * Handles API failure by passing it to ApiFailureHandler when an AuthRepository is available
     */
    public void onFailure(Object failureObject) {
        // The handler holds the repository weakly, so it may already be gone; then nothing is
        // reported.
        AuthRepository authRepository = this.apiHandler.authRepositoryRef.get();

        if (authRepository != null) {
            ApiFailureHandler.handleApiFailure(failureObject, context, defaultErrorMessage, authRepository);
        }
    }

    /**
     * Should be overridden by the implementing class
     */
    public abstract void onSuccess(Object successObject);
}
