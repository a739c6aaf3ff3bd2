/*
 * Base class for tasks that send a SproutApiCommand and report the outcome through onSuccess and
 * onFailure. The constructor creates one handler per task. runRequest attaches the task's context
 * and that handler to the command, so the result comes back to this task. On success the handler's
 * own onSuccess runs first and then the subclass's, and after success or failure the task is
 * finished.
 */
package com.nordetia.android.legacy.util;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.eventbus.GlobalEventBus;
import com.nordetia.android.util.SproutTask;

@Deprecated
public abstract class SproutApiTask extends SproutTask {
    protected SproutBaseApiHandler apiHandler;
    protected Context context;
    protected String defaultErrorMessage = null;

    public SproutApiTask(Context context, AuthRepository authRepository){
        this.context = context;
        // With no repository given, one is built from the Application; if the application context
        // is not an Application, the handler gets null.
        if(authRepository == null && context.getApplicationContext() instanceof Application){
            Application application = (Application)context.getApplicationContext();
            authRepository = new AuthRepository(application, GlobalEventBus.getInstance());
        }
        apiHandler = new SproutBaseApiHandler(context,authRepository) {

            @Override
            public void onFailure(Object failure) {
                SproutApiTask.this.onFailure(failure);
                SproutApiTask.this.finish();
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                SproutApiTask.this.onSuccess(data);
                SproutApiTask.this.finish();
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }
    public SproutApiTask(Context context){
       this(context, null);
    }
    public void runRequest(final SproutApiCommand command, final int method){
       runRequest(command, method, true);
    }
    private void runRequest(final SproutApiCommand command, final int method, final boolean logRequest){
        command.setContext(context);
        command.setHandler(apiHandler);
        command.request(method);
    }
    public abstract void onSuccess(Object data);
    /**
     * Reports the failure through ApiFailureHandler with defaultErrorMessage, which stays null
     * unless a subclass sets it. When the handler's repository reference returns null, the failure
     * is dropped.
     */
    public void onFailure(Object failure){
        AuthRepository auth = apiHandler.authRepositoryRef.get();
        if(auth != null) {
            ApiFailureHandler.handleApiFailure(failure, context, defaultErrorMessage, auth);
        }
    }
}
