package kd.ebg.note.common.framework.properties;

import java.util.List;

/**
 * A group of configuration items, supplied by callers as Spring beans. Its ID and property name are
 * part of the key each item's values are stored under.
 */
public abstract class PropertyConfig {

    public abstract List<PropertyConfigItem> getAllPropertyConfigItems();

    /**
     * The object ID of the stored values; "NAN" when each value belongs to an object the caller names.
     */
    public abstract String getPropertyConfigID();

    public abstract PropertyName getPropertyName();
}
