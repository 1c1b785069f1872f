// Stand-in for the host platform's data managers: each one builds the save sets of its entity type.
package kd.bos.orm.datamanager;

import kd.bos.dataentity.metadata.IDataEntityType;

public class DataManagerUtils {

    public static IDataManager getDataManager(IDataEntityType type) {
        return new IDataManager() {
            @Override
            public SaveDataSet getSaveDataSet(Object[] dataEntities, boolean onlyDirty) {
                return new SaveDataSet(type.getName(), dataEntities);
            }

            @Override
            public IDataEntityType getDataEntityType() {
                return type;
            }
        };
    }
}
