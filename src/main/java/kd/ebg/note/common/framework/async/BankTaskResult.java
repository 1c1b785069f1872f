package kd.ebg.note.common.framework.async;

/**
 * The output a process gave for a task.
 */
public class BankTaskResult {

    private final String id;
    private final Object output;

    public BankTaskResult(String id, Object output) {
        this.id = id;
        this.output = output;
    }

    public String getId() {
        return id;
    }

    public Object getOutput() {
        return output;
    }
}
