// Stand-in for the host platform's data manager of one entity type.
package kd.bos.orm.datamanager;

import kd.bos.dataentity.metadata.IDataEntityType;

public interface IDataManager {

    SaveDataSet getSaveDataSet(Object[] dataEntities, boolean onlyDirty);

    IDataEntityType getDataEntityType();
}
