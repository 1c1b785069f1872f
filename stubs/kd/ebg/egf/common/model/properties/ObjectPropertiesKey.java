// Stand-in for the host platform's property key: an attribute of an object, for one tenant.
package kd.ebg.egf.common.model.properties;

import java.util.Objects;

/**
 * Two keys are equal, and hash alike, when all four fields match, nulls included, so a rebuilt key
 * finds stored values.
 */
public class ObjectPropertiesKey {

    private String attrKey;
    private String customID;
    private String objectID;
    private String objectName;

    public void setAttrKey(String attrKey) {
        this.attrKey = attrKey;
    }

    public void setCustomID(String customID) {
        this.customID = customID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ObjectPropertiesKey)) {
            return false;
        }
        ObjectPropertiesKey key = (ObjectPropertiesKey) o;
        return Objects.equals(attrKey, key.attrKey) && Objects.equals(customID, key.customID)
                && Objects.equals(objectID, key.objectID) && Objects.equals(objectName, key.objectName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(attrKey, customID, objectID, objectName);
    }
}
