// Stand-in for the host platform's exception factory: each method gives back the exception to throw.
package kd.ebg.egf.common.exception;

import kd.bos.exception.KDException;

public class EBExceiptionUtil {

    public static EBServiceException serviceException(Throwable cause) {
        return new EBServiceException(cause.getMessage(), cause);
    }

    public static EBServiceException serviceException(String message) {
        return new EBServiceException(message, null);
    }

    public static EBServiceException serviceException(String message, Throwable cause) {
        return new EBServiceException(message, cause);
    }

    /**
     * A request refused before any work is done.
     */
    public static KDException preCheckException(String message) {
        return new KDException(message, null);
    }
}
