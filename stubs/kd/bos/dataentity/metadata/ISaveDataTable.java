// Stand-in for the host platform's table of a save: its schema and a row per saved object.
package kd.bos.dataentity.metadata;

public interface ISaveDataTable {

    IMetadata getSchema();

    ISaveMetaRow[] getSaveRows();
}
