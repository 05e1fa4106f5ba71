// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks): the result of an asynchronous HMS call.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** The listener is called on the main thread once the task has failed. */
    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
