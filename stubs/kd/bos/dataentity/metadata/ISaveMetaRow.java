// Stand-in for the host platform's saved row: the columns set on its object, with their values.
package kd.bos.dataentity.metadata;

import java.util.List;

public interface ISaveMetaRow {

    List<IColumnValuePair> getDirtyValues();
}
