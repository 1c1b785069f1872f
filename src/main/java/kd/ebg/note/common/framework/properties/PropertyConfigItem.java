package kd.ebg.note.common.framework.properties;

import java.util.List;

/**
 * One configuration item: its key, what it is, its type and the values it has until some are stored.
 */
public class PropertyConfigItem {

    private final String key;
    private final String name;
    private final String desc;
    private final String type;
    private final List<String> defaultValues;

    /**
     * The configuration that holds this item, set when the configuration is registered.
     */
    private PropertyConfig _propertyConfig;

    public PropertyConfigItem(String key, String name, String desc, String type, List<String> defaultValues) {
        this.key = key;
        this.name = name;
        this.desc = desc;
        this.type = type;
        this.defaultValues = defaultValues;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public List<String> getDefaultValues() {
        return defaultValues;
    }

    public PropertyConfig get_propertyConfig() {
        return _propertyConfig;
    }

    public void set_propertyConfig(PropertyConfig _propertyConfig) {
        this._propertyConfig = _propertyConfig;
    }
}
