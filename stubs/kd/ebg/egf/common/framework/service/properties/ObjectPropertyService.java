// Stand-in for the host platform's object property service: keeps the values stored under each key.
package kd.ebg.egf.common.framework.service.properties;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.ebg.egf.common.annotation.Component;
import kd.ebg.egf.common.model.properties.ObjectPropertiesKey;

@Component
public class ObjectPropertyService {

    private final Map<ObjectPropertiesKey, List<String>> values = new ConcurrentHashMap<>();

    /**
     * The values stored under the key, or an empty list.
     */
    public List<String> getPropertyValues(ObjectPropertiesKey key) {
        return values.getOrDefault(key, Collections.emptyList());
    }

    public void setPropertyValue(ObjectPropertiesKey key, String value, String desc) {
        setPropertyValues(key, Collections.singletonList(value), desc);
    }

    /**
     * Replaces the values under the key. The description only labels the values for the host's screens.
     */
    public void setPropertyValues(ObjectPropertiesKey key, List<String> values, String desc) {
        this.values.put(key, List.copyOf(values));
    }
}
