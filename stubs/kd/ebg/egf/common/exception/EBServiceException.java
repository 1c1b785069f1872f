// Stand-in for the host platform's service exception.
package kd.ebg.egf.common.exception;

import kd.bos.exception.KDException;

public class EBServiceException extends KDException {

    public EBServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
