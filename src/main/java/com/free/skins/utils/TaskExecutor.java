/*
 * Starts AsyncTasks on the shared thread pool, so they run in parallel instead of one after
 * another.
 */
package com.free.skins.utils;

import android.os.AsyncTask;

public class TaskExecutor {
    @SafeVarargs
    public static <T> void execute(AsyncTask<T, ?, ?> task, T... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
