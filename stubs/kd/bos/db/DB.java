// Stand-in for the host platform's database access: one H2 database serves every route. It is made from
// schema.sql on first use, in memory unless the system property ebg.db.url gives another JDBC URL.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kd.bos.db.tx.TX;
import kd.bos.exception.KDException;

public class DB {

    private static final String URL = System.getProperty("ebg.db.url", "jdbc:h2:mem:ebg;DB_CLOSE_DELAY=-1");

    private static boolean created = false;

    public static synchronized Connection getConnection() throws SQLException {
        Connection connection = DriverManager.getConnection(URL);
        if (!created) {
            try (Statement statement = connection.createStatement()) {
                statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
            }
            created = true;
        }
        return connection;
    }

    /**
     * Runs one statement once per parameter set, in the transaction of this thread if there is one.
     */
    public static int[] executeBatch(DBRoute route, String sql, List<Object[]> params) {
        // The route is not used, and every batch runs on the one H2 database, while the platform's
        // DB picks the database by the route.
        return execute(connection -> {
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                for (Object[] param : params) {
                    bind(statement, param);
                    statement.addBatch();
                }
                return statement.executeBatch();
            }
        });
    }

    public static List<Object[]> query(String sql, Object[] params) {
        return execute(connection -> {
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                bind(statement, params);
                List<Object[]> rows = new ArrayList<>();
                try (ResultSet resultSet = statement.executeQuery()) {
                    int count = resultSet.getMetaData().getColumnCount();
                    while (resultSet.next()) {
                        Object[] row = new Object[count];
                        for (int i = 0; i < count; i++) {
                            row[i] = resultSet.getObject(i + 1);
                        }
                        rows.add(row);
                    }
                }
                return rows;
            }
        });
    }

    /**
     * Runs an INSERT and gives back the key the database generated, or null when it made none.
     */
    public static Long insert(String sql, Object[] params) {
        return execute(connection -> {
            try (PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
                bind(statement, params);
                statement.executeUpdate();
                try (ResultSet keys = statement.getGeneratedKeys()) {
                    return keys.next() ? keys.getLong(1) : null;
                }
            }
        });
    }

    private static void bind(PreparedStatement statement, Object[] params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            Object param = params[i];
            if (param instanceof Date && !(param instanceof Timestamp)) {
                param = new Timestamp(((Date) param).getTime());
            }
            statement.setObject(i + 1, param);
        }
    }

    private interface Work<T> {
        T run(Connection connection) throws SQLException;
    }

    private static <T> T execute(Work<T> work) {
        try {
            Connection current = TX.current();
            if (current != null) {
                return work.run(current);
            }
            try (Connection connection = getConnection()) {
                return work.run(connection);
            }
        } catch (SQLException e) {
            throw new KDException(e.getMessage(), e);
        }
    }
}
