// Stand-in for the host platform's named metadata: an entity, a table or a column.
package kd.bos.dataentity.metadata;

public interface IMetadata {

    String getName();
}
