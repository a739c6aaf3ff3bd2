/*
 * Saves one object per subclass-chosen file in app-private storage using Java serialization, and
 * reads it back. Every operation asks getFileName at call time, so a subclass that changes its key
 * sends later calls to a different file. The same work is offered three ways: as blocking calls,
 * as new-thread calls that reply with a Handler Message whose what field holds a status code, and
 * as RxJava wrappers that do nothing until subscribed.
 */
package com.nordetia.android.datastorage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;

import kotlin.Unit;

import timber.log.Timber;

public abstract class ObjectDataStorage<T> {

    /**
     * Message.what codes. Save replies and fetch replies use separate ranges, so one Handler can
     * tell the two kinds of reply apart.
     */
    public static final int OBJECT_SAVE_FAILURE = 0;
    public static final int OBJECT_SAVE_SUCCESS = 1;

    public static final int OBJECT_FETCH_FAILURE = 10;
    public static final int OBJECT_FETCH_SUCCESS = 11;
    public static final int OBJECT_FETCH_NOT_FOUND = 12;

    protected Context context;
    public abstract Type getObjectType();
    public abstract String getFileName();

    protected ObjectDataStorage(Context context) {
        this.context = context;
    }

    /**
     * Replies on handler with obj attached whether the save worked or not; with a null handler, a
     * failure is only logged.
     */
    public void save(final T obj, final Handler handler) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Message responseMsg = new Message();
                try {
                    save(obj);
                    responseMsg.what = OBJECT_SAVE_SUCCESS;
                } catch (Exception e) {
                    Timber.e(e, "save failure");
                    responseMsg.what = OBJECT_SAVE_FAILURE;
                }
                responseMsg.obj = obj;
                if (handler != null) {
                    handler.sendMessage(responseMsg);
                }
            }
        });
        t.start();
    }

    public void deleteStorage() {
        if (context != null) {
            context.deleteFile(getFileName());
        }
    }

    /**
     * MODE_PRIVATE replaces any earlier content of the file. Errors propagate to the caller.
     */
    public void save(final T obj) throws Exception {
        FileOutputStream fos = context.openFileOutput(getFileName(), Context.MODE_PRIVATE);
        ObjectOutputStream os = new ObjectOutputStream(fos);
        os.writeObject(obj);
        os.close();
    }

    /**
     * Returns null when nothing is stored or reading fails. Any failure also deletes the file, so
     * an unreadable file does not break every later read.
     */
    public Object fetchOnThisThread() {
        try {
            FileInputStream fin = context.openFileInput(getFileName());
            ObjectInputStream ois = new ObjectInputStream(fin);
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Throwable t) {
            deleteStorage();
        }

        return null;
    }

    /**
     * Unlike fetchOnThisThread, this keeps a failing file and reports why. A missing file gives
     * OBJECT_FETCH_NOT_FOUND with no obj; other errors give OBJECT_FETCH_FAILURE with the
     * exception as obj.
     */
    public void fetch(final Handler handler) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Message responseMsg = new Message();
                try (FileInputStream fin = context.openFileInput(getFileName())) {
                    ObjectInputStream ois = new ObjectInputStream(fin);
                    Object obj = ois.readObject();
                    responseMsg.what = OBJECT_FETCH_SUCCESS;
                    responseMsg.obj = obj;
                } catch (FileNotFoundException e) {
                    responseMsg.what = OBJECT_FETCH_NOT_FOUND;
                } catch (Exception e) {
                    responseMsg.what = OBJECT_FETCH_FAILURE;
                    responseMsg.obj = e;
                }
                handler.sendMessage(responseMsg);
            }
        });
        t.start();
    }

    public Single<T> getFetchFromStorageSingle() {
        // A null from fetchOnThisThread makes RxJava 2's fromCallable signal an error instead of
        // emitting a value.
        return Single.fromCallable(() -> {
            return (T) fetchOnThisThread();
        });
    }

    public Completable getSaveToStorageCompletable(T objectToSave) {
        return Completable.fromAction(() -> {
            save(objectToSave);
        });
    }

    public Completable getDeleteStorageCompletable() {
        return Completable.fromCallable(() -> {
            deleteStorage();
            return Unit.INSTANCE;
        });
    }
}
