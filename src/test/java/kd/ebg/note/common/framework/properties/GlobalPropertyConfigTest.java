/*
 * Tests GlobalPropertyConfig, the singleton that stores property values per tenant under
 * configuration items and falls back to each item's defaults. The context registers a tenant
 * configuration class and a bank configuration bean and scans kd.ebg. After that, the test
 * registers two more configurations on the singleton by hand. One has ID NAN, whose items are
 * stored per object ID. The other has ID common_business and holds two items with the same key but
 * different types. Each test first sets the tenant on the request context, since values are read
 * and written for the current tenant.
 */
package kd.ebg.note.common.framework.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import kd.bos.context.RequestContext;
import kd.ebg.egf.common.framework.service.properties.ObjectPropertyService;
import kd.ebg.egf.common.model.properties.ObjectPropertiesKey;

class GlobalPropertyConfigTest {

    static PropertyConfigItem item(String key, String type, String... defaults) {
        // The key also serves as the item's name. Calling with no defaults gives a null default
        // list rather than an empty one.
        return new PropertyConfigItem(key, key, "test item " + key, type, defaults.length == 0 ? null : List.of(defaults));
    }

    /**
     * A configuration of the given items, ID, object name and, for a bank configuration, bank version.
     */
    static class Config extends BankPropertyConfig {
        final String id;
        final String bankVersionID;
        final List<PropertyConfigItem> items;

        Config(String id, String bankVersionID, PropertyConfigItem... items) {
            this.id = id;
            this.bankVersionID = bankVersionID;
            this.items = List.of(items);
        }

        @Override
        public List<PropertyConfigItem> getAllPropertyConfigItems() {
            return items;
        }

        @Override
        public String getPropertyConfigID() {
            return id;
        }

        @Override
        public PropertyName getPropertyName() {
            return PropertyName.bank;
        }

        /**
         * Registered bank configurations are looked up by this version ID; one with an empty
         * version is accepted at registration but cannot be found.
         */
        @Override
        public String getBankVersionID() {
            return bankVersionID;
        }
    }

    /**
     * A tenant-level configuration registered as a bean class; it groups FLAG, LIST and NONE under
     * the ebg property name.
     */
    static class TenantConfig extends PropertyConfig {
        @Override
        public List<PropertyConfigItem> getAllPropertyConfigItems() {
            return List.of(FLAG, LIST, NONE);
        }

        @Override
        public String getPropertyConfigID() {
            return "tenant_test";
        }

        @Override
        public PropertyName getPropertyName() {
            return PropertyName.ebg;
        }
    }

    static final PropertyConfigItem FLAG = item("flag", "boolean", "TRUE");
    static final PropertyConfigItem LIST = item("list", "list", "a", "b");
    static final PropertyConfigItem NONE = item("none", "string");
    static final PropertyConfigItem OPERATOR = item("operator", "string", "op-default");
    /**
     * RECEIPT and OTHER share the key "shared" but differ in type, which lets a test check that
     * their stored values stay apart.
     */
    static final PropertyConfigItem RECEIPT = item("shared", BusinessPropertyConfigType.RECEIPT_UPLOAD_PARAM.getType(), "r");
    static final PropertyConfigItem OTHER = item("shared", "other", "o");

    static AnnotationConfigApplicationContext context;
    static GlobalPropertyConfig config;
    /**
     * Registered as a context bean, yet the bank-version test shows it cannot be found by version
     * until it is registered on the singleton by hand.
     */
    static final Config BEAN_CONFIG = new Config("bean", "V-BEAN", item("bean_key", "string", "x"));

    @BeforeAll
    static void start() {
        context = new AnnotationConfigApplicationContext();
        context.register(TenantConfig.class);
        context.registerBean(Config.class, () -> BEAN_CONFIG);
        context.scan("kd.ebg");
        context.refresh();
        config = GlobalPropertyConfig.getInstance();
        // These are registered after the refresh, directly on the singleton. The NAN configuration
        // makes OPERATOR need an object ID when written.
        config.registryPropertyConfig(new Config("NAN", "", OPERATOR));
        config.registryPropertyConfig(new Config("common_business", "", RECEIPT, OTHER));
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @BeforeEach
    void tenant() {
        // Every test starts as tenant-a, so a test that switches tenant changes the context only
        // for itself.
        RequestContext.get().setTenantId("tenant-a");
    }

    @Test
    void readsGiveTheDefaultsUntilAValueIsStored() {
        // With nothing stored, a list item gives its defaults. An item without defaults gives ""
        // as a single value and an empty list as values. FLAG's default "TRUE" reads as true.
        assertEquals(List.of("a", "b"), config.getConfigValues(LIST));
        assertEquals("", config.getConfigValue(NONE));
        assertEquals(Collections.emptyList(), config.getConfigValues(NONE));
        assertTrue(config.getConfigValueAsBoolean(FLAG));
    }

    @Test
    void writtenValuesReadBackForTheirTenantOnly() {
        config.setConfigValues(LIST, List.of("x", "y"));
        config.setConfigValue(FLAG, "yes");
        assertEquals(List.of("x", "y"), config.getConfigValues(LIST));
        // The stored "yes" reads as false, while the default "TRUE" reads as true.
        assertFalse(config.getConfigValueAsBoolean(FLAG));
        // Switching the tenant hides tenant-a's stored values, so the defaults come back.
        RequestContext.get().setTenantId("tenant-b");
        assertEquals(List.of("a", "b"), config.getConfigValues(LIST));
        assertTrue(config.getConfigValueAsBoolean(FLAG));
    }

    @Test
    void operatorValuesAreKeptPerObjectID() {
        // Writes directly through ObjectPropertyService, using the key the config reads for
        // object-scoped items. That key holds the attribute key, the tenant as custom ID, the
        // object ID and the bank property name.
        ObjectPropertiesKey key = new ObjectPropertiesKey();
        key.setAttrKey("operator");
        key.setCustomID("tenant-a");
        key.setObjectID("op-1");
        key.setObjectName(PropertyName.bank.name());
        context.getBean(ObjectPropertyService.class).setPropertyValue(key, "op-1 value", "");
        assertEquals("op-1 value", config.getConfigValue(OPERATOR, "op-1"));
        // Nothing is stored for op-2, so its read falls back to the default list.
        assertEquals(List.of("op-default"), config.getConfigValues(OPERATOR, "op-2"));
    }

    @Test
    void registeredBankConfigurationsAreFoundByBankVersion() {
        PropertyConfigItem first = item("timeout", "string", "30");
        Config registered = new Config("bank", "V-1", first);
        config.registryPropertyConfig(registered);
        // A second configuration with the same ID and version does not replace the first for
        // lookup: "retries" is not found, while "timeout" still is. Key lookup ignores case, since
        // "TimeOut" finds "timeout".
        config.registryPropertyConfig(new Config("bank", "V-1", item("retries", "string", "3")));
        assertSame(first, config.getPropertyConfigItem("V-1", "TimeOut"));
        assertNull(config.getPropertyConfigItem("V-1", "retries"));
        assertNull(config.getPropertyConfigItem("V-UNKNOWN", "timeout"));
        assertEquals("30", config.getConfigValue(first));
        assertTrue(config.getBankPropertyConfig().contains(registered));

        // BEAN_CONFIG exists as a context bean but is found by version only after it is registered
        // explicitly.
        assertNull(config.getPropertyConfigItem("V-BEAN", "bean_key"));
        config.registryPropertyConfig(BEAN_CONFIG);
        assertSame(BEAN_CONFIG.items.get(0), config.getPropertyConfigItem("V-BEAN", "bean_key"));

        // With an empty version, the configuration joins the bank configuration list but cannot be
        // reached by version lookup.
        Config unversioned = new Config("bank", "", item("orphan", "string"));
        config.registryPropertyConfig(unversioned);
        assertNull(config.getPropertyConfigItem("", "orphan"));
        assertTrue(config.getBankPropertyConfig().contains(unversioned));
    }

    @Test
    void aConfigurationOfIdNanNeedsAnObjectID() {
        // Reading a NAN item without an object ID gives its defaults, but writing one without an
        // object ID throws.
        assertEquals(List.of("op-default"), config.getConfigValues(OPERATOR));
        assertEquals("该配置需要传入 objectID。", assertThrows(IllegalArgumentException.class,
                () -> config.setConfigValue(OPERATOR, "v")).getMessage());
    }

    /**
     * The two items share a key, so each stored value comes back only because the items differ in
     * type.
     */
    @Test
    void commonBusinessItemsOfOneKeyKeepSeparateValuesByType() {
        config.setConfigValue(RECEIPT, "receipt value");
        config.setConfigValue(OTHER, "other value");
        assertEquals("receipt value", config.getConfigValue(RECEIPT));
        assertEquals("other value", config.getConfigValue(OTHER));
    }

    @Test
    void anItemOfNoConfigurationReadsItsDefaultsAndCannotBeWritten() {
        PropertyConfigItem loose = item("loose", "string", "d");
        assertEquals("d", config.getConfigValue(loose));
        // An item in no registered configuration still reads its defaults, but writing it throws
        // IllegalStateException.
        assertTrue(assertThrows(IllegalStateException.class, () -> config.setConfigValue(loose, "v"))
                .getMessage().contains("propertyConfig为空"));
    }
}
