/*
 * Uncaught-exception handler that logs the failure under a fixed tag, with the thread's name and
 * the stack trace. It then passes the same thread and throwable to the handler installed before
 * it, so that handler's crash handling still runs.
 */
package app.core;

import android.util.Log;

public final class CrashLoggingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Log.e("CustomExceptionHandler", "Uncaught exception in thread " + t.getName(), e);
        Thread.UncaughtExceptionHandler thread = this.defaultHandler;
        // With no previous handler, the exception is only logged here.
        if (thread != null) {
            thread.uncaughtException(t, e);
        }
    }
    public CrashLoggingHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }
}
