// Stand-in for the host platform's entity type: its name is the name of its table.
package kd.bos.dataentity.metadata;

public interface IDataEntityType extends IMetadata {

    /**
     * One database serves every entity, so every entity has the one route.
     */
    default String getDBRouteKey() {
        return "ebg";
    }
}
