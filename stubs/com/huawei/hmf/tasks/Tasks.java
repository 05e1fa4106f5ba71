// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks): makes tasks that are already finished.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private Tasks() {
    }

    /** A task that has failed with this exception. */
    public static <TResult> Task<TResult> fromException(Exception exception) {
        return new Task<TResult>() {
            @Override
            public boolean isComplete() {
                return true;
            }

            @Override
            public boolean isSuccessful() {
                return false;
            }

            @Override
            public TResult getResult() {
                throw new IllegalStateException("The task failed", exception);
            }

            @Override
            public Exception getException() {
                return exception;
            }

            @Override
            public Task<TResult> addOnFailureListener(OnFailureListener listener) {
                sMainHandler.post(() -> listener.onFailure(exception));
                return this;
            }
        };
    }
}
