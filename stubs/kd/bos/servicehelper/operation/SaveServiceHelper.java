// Stand-in for the host platform's save service: inserts each row with the properties set on it; a row
// without an id gets the one the database generates.
package kd.bos.servicehelper.operation;

import java.util.Map;
import java.util.StringJoiner;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DB;

public class SaveServiceHelper {

    public static Object[] save(DynamicObject[] dataEntities) {
        for (DynamicObject dataEntity : dataEntities) {
            StringJoiner columns = new StringJoiner(", ");
            StringJoiner marks = new StringJoiner(", ");
            Map<String, Object> values = dataEntity.getValues();
            values.remove("id", null);
            for (String property : values.keySet()) {
                columns.add("f" + property);
                marks.add("?");
            }
            String sql = "INSERT INTO " + dataEntity.getDataEntityType().getName() + " (" + columns + ") VALUES (" + marks + ")";
            Long id = DB.insert(sql, values.values().toArray());
            if (!values.containsKey("id")) {
                dataEntity.set("id", id);
            }
        }
        return dataEntities;
    }
}
