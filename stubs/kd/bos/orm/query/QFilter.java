// Stand-in for the host platform's query filter: a condition on entity properties, turned into SQL on
// their columns (f + property) with its values as parameters.
package kd.bos.orm.query;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QFilter {

    private final String sql;

    private final List<Object> params;

    public QFilter(String property, String compareType, Object value) {
        this("f" + property + " " + compareType + " ?", Collections.singletonList(value));
    }

    private QFilter(String sql, List<Object> params) {
        this.sql = sql;
        this.params = params;
    }

    /**
     * An expression such as "bill_no = ? and status = ?", each property followed by its comparison.
     */
    public static QFilter of(String expression, Object... params) {
        return new QFilter(expression.replaceAll("(\\w+)(?=\\s*[=<>!])", "f$1"), Arrays.asList(params));
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    public String getSql() {
        return sql;
    }

    public List<Object> getParams() {
        return params;
    }
}
