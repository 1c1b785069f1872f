// Stand-in for the host platform's data set: the rows of a query, counted by a field.
package kd.bos.algo;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import kd.bos.dataentity.entity.DynamicObject;

public class DataSet implements AutoCloseable {

    private final List<DynamicObject> rows;

    public DataSet(List<DynamicObject> rows) {
        this.rows = rows;
    }

    /**
     * The rows whose field holds a value; with distinct, the different values.
     */
    public int count(String field, boolean distinct) {
        Stream<Object> values = rows.stream().map(row -> row.get(field)).filter(Objects::nonNull);
        return (int) (distinct ? values.distinct().count() : values.count());
    }

    @Override
    public void close() {
    }
}
