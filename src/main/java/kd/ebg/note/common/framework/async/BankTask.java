package kd.ebg.note.common.framework.async;

import kd.ebg.egf.common.framework.bank.info.BankRequest;

/**
 * A bank request to run, under a unique id.
 */
public class BankTask {

    private final String id;
    private final BankRequest request;

    public BankTask(String id, BankRequest request) {
        this.id = id;
        this.request = request;
    }

    public String getId() {
        return id;
    }

    public BankRequest getRequest() {
        return request;
    }
}
