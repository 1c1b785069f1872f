// Stand-in for the host platform's transactions: a transaction is a connection held by the thread.
package kd.bos.db.tx;

import java.sql.Connection;
import java.sql.SQLException;

import kd.bos.db.DB;
import kd.bos.exception.KDException;

public class TX {

    static final ThreadLocal<Connection> CURRENT = new ThreadLocal<>();

    /**
     * Starts a transaction on this thread; the statements DB runs on it join it until the handle is
     * closed.
     */
    public static TXHandle required() {
        try {
            Connection connection = DB.getConnection();
            connection.setAutoCommit(false);
            CURRENT.set(connection);
            return new TXHandle(connection);
        } catch (SQLException e) {
            throw new KDException(e.getMessage(), e);
        }
    }

    public static Connection current() {
        return CURRENT.get();
    }
}
