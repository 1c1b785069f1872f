package kd.ebg.note.common.framework.async;

import java.util.concurrent.Future;

/**
 * Runs bank tasks and keeps track of the ids of the tasks it was given.
 */
public interface IBankTaskExecutor {

    /**
     * Submits the task to the pool of its bank login. Returns its future when a result is needed, else null.
     */
    Future<BankTaskResult> asyncInvoke(BankTask bankTask, boolean needResult);

    /**
     * Runs the task on the pool of its bank login and waits for its result.
     */
    BankTaskResult syncInvoke(BankTask bankTask);

    /**
     * Runs the task on the calling thread.
     */
    BankTaskResult directInvoke(BankTask bankTask);

    boolean containsTaskId(String taskId);

    void removeTaskId(String taskId);

    Status status();
}
