// Stand-in for the host platform's column of a saved row and the value it takes.
package kd.bos.dataentity.metadata;

public interface IColumnValuePair {

    IMetadata getColumn();

    Object getValue();
}
