package kd.ebg.note.common.framework.async;

import kd.ebg.egf.common.framework.bank.info.BankRequest;

/**
 * Handles one class of bank request, the type argument T. Bank modules implement it as Spring beans,
 * declaring IProcess as the first interface of the class, so that ProcessFactory can read T.
 */
public interface IProcess<T extends BankRequest> {

    /**
     * Whether this process takes the request, when several handle its class.
     */
    boolean match(T request);

    /**
     * Does the bank work for the request and returns its output.
     */
    Object process(T request);
}
