// Stand-in for the host platform's query service: selects an entity's properties from its table.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.db.DB;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    /**
     * Rows of the entity that meet every filter, each holding the selected properties.
     */
    public static DynamicObjectCollection query(String entityName, String selectProperties, QFilter[] filters) {
        String[] properties = selectProperties.split(",");
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < properties.length; i++) {
            properties[i] = properties[i].trim();
            sql.append(i == 0 ? "f" : ", f").append(properties[i]);
        }
        sql.append(" FROM ").append(entityName);
        List<Object> params = new ArrayList<>();
        for (int i = 0; i < filters.length; i++) {
            sql.append(i == 0 ? " WHERE (" : " AND (").append(filters[i].getSql()).append(')');
            params.addAll(filters[i].getParams());
        }
        DynamicObjectCollection rows = new DynamicObjectCollection();
        for (Object[] values : DB.query(sql.toString(), params.toArray())) {
            DynamicObject row = BusinessDataServiceHelper.newDynamicObject(entityName);
            for (int i = 0; i < properties.length; i++) {
                row.set(properties[i], values[i]);
            }
            rows.add(row);
        }
        return rows;
    }

    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters, String orderBy) {
        // algoKey and orderBy are ignored, so rows come in the database's own order, unlike the
        // platform, which sorts them by orderBy.
        return new DataSet(query(entityName, selectFields, filters));
    }

    public static boolean exists(String entityName, Object id) {
        return id != null && !query(entityName, "id", new QFilter("id", "=", id).toArray()).isEmpty();
    }
}
