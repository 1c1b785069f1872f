// Stand-in for the host platform's save set: the entity's table, with a row per object that holds a
// column (f + property) for each property set on the object.
package kd.bos.orm.datamanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IColumnValuePair;
import kd.bos.dataentity.metadata.IMetadata;
import kd.bos.dataentity.metadata.ISaveDataTable;
import kd.bos.dataentity.metadata.ISaveMetaRow;

public class SaveDataSet {

    private final List<ISaveDataTable> tables;

    public SaveDataSet(String tableName, Object[] dataEntities) {
        ISaveMetaRow[] rows = new ISaveMetaRow[dataEntities.length];
        for (int i = 0; i < dataEntities.length; i++) {
            List<IColumnValuePair> dirtyValues = new ArrayList<>();
            // Every property set on the row counts as dirty here, whether it changed or not,
            // unlike the platform, which reports only changed values.
            for (Map.Entry<String, Object> value : ((DynamicObject) dataEntities[i]).getValues().entrySet()) {
                dirtyValues.add(new IColumnValuePair() {
                    @Override
                    public IMetadata getColumn() {
                        return () -> "f" + value.getKey();
                    }

                    @Override
                    public Object getValue() {
                        return value.getValue();
                    }
                });
            }
            rows[i] = () -> dirtyValues;
        }
        this.tables = Collections.singletonList(new ISaveDataTable() {
            @Override
            public IMetadata getSchema() {
                return () -> tableName;
            }

            @Override
            public ISaveMetaRow[] getSaveRows() {
                return rows;
            }
        });
    }

    public List<ISaveDataTable> getTables() {
        return tables;
    }
}
