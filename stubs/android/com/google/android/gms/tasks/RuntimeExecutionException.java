// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.RuntimeExecutionException):
// not served here. Task.getResult() throws it for a failed task.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
