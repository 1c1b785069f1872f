/*
 * Wraps a process and a task as a Callable that calls the process once and tags its output with
 * the task's id.
 */
package kd.ebg.note.common.framework.async;

import java.util.concurrent.Callable;

/**
 * Runs a task's request through its process.
 */
public class BankTaskWorker implements Callable<BankTaskResult> {

    /**
     * Raw type: the request is passed unchecked, and a request of the wrong class fails with
     * ClassCastException inside process.
     */
    private final IProcess process;
    private final BankTask bankTask;

    public BankTaskWorker(IProcess process, BankTask bankTask) {
        this.process = process;
        this.bankTask = bankTask;
    }

    @Override
    public BankTaskResult call() {
        return new BankTaskResult(bankTask.getId(), process.process(bankTask.getRequest()));
    }
}
