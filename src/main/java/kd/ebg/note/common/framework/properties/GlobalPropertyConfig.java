/*
 * Resolves configuration item values through ObjectPropertyService and keeps track of
 * bank-specific configurations. dealPropertyConfig links each PropertyConfigItem back to its
 * owning PropertyConfig. getKey combines that owner's ID and property name with the current tenant
 * and the item key into an ObjectPropertiesKey. Each read first calls configInit, which on its
 * first call processes the injected configs that are not BankPropertyConfig. Bank configs are
 * handled through registryPropertyConfig, which also caches their items by bankVersionID in a
 * static map that getPropertyConfigItem searches. When the service yields no values, the item's
 * defaults are used.
 */
package kd.ebg.note.common.framework.properties;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.annotation.Component;
import kd.ebg.egf.common.framework.service.acnt.BankAcntService;
import kd.ebg.egf.common.framework.service.properties.ObjectPropertyService;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.model.properties.ObjectPropertiesKey;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.note.common.utils.SpringContextUtil;

@Component
public final class GlobalPropertyConfig {

    public static EBGLogger logger = EBGLogger.getInstance().getLogger(GlobalPropertyConfig.class);

    /**
     * bankVersionID 维度的配置缓存
     */
    private static Map<String, List<PropertyConfigItem>> propertyConfigItemMap = new ConcurrentHashMap<>(16);

    /**
     * 系统所有的配置，包含多个 PropertyConfig 子类，所以采用 list 存放。
     */
    private final List<PropertyConfig> propertyConfigList;
    /**
     * Holds configs added at runtime through registryPropertyConfig, kept apart from the injected
     * propertyConfigList.
     */
    private List<PropertyConfig> bankPropertyConfig = Lists.newArrayList();

    private final BankAcntService bankAcntService;
    private final ObjectPropertyService objectPropertyService;

    public GlobalPropertyConfig(List<PropertyConfig> propertyConfigList, BankAcntService bankAcntService, ObjectPropertyService objectPropertyService) {
        this.propertyConfigList = propertyConfigList;
        this.bankAcntService = bankAcntService;
        this.objectPropertyService = objectPropertyService;
    }

    public static GlobalPropertyConfig getInstance() {
        return SpringContextUtil.getBean(GlobalPropertyConfig.class);
    }

    /**
     * Set by configInit so that later reads skip the loop over propertyConfigList.
     */
    private boolean init = false;

    public List<PropertyConfig> getPropertyConfigList() {
        return propertyConfigList;
    }

    public List<PropertyConfig> getBankPropertyConfig() {
        return bankPropertyConfig;
    }

    /**
     * Searches only items cached by bankVersionID, which come from BankPropertyConfig instances
     * passed through dealPropertyConfig. Keys are compared ignoring case and the first hit wins.
     * Returns null when the version or the key is absent.
     */
    public PropertyConfigItem getPropertyConfigItem(String bankVersionID, String configItemKey) {
        PropertyConfigItem propertyConfigItem = null;
        if (propertyConfigItemMap.containsKey(bankVersionID)) {
            Optional<PropertyConfigItem> optional = propertyConfigItemMap.get(bankVersionID).stream().filter(configItem -> configItem.getKey().equalsIgnoreCase(configItemKey)).findFirst();
            if (optional.isPresent()) {
                propertyConfigItem = optional.get();
            }
        }
        return propertyConfigItem;
    }

    /**
     * 配置初始化，主要是将基础配置维护到缓存中。确保一律在使用前先经过初始化。
     */
    private void configInit() {
        if (!init) {

            // 不是 BankPropertyConfig 的正常初始化。
            for (PropertyConfig propertyConfig : propertyConfigList) {
                // For these non-bank configs, dealPropertyConfig only sets each item's owner link,
                // which getKey needs; bank configs reach the cache through registryPropertyConfig
                // instead.
                if (!BankPropertyConfig.class.isAssignableFrom(propertyConfig.getClass())) {
                    dealPropertyConfig(propertyConfig);
                }
            }
        }
        init = true;
    }


    String[] keys = {ResManager.loadKDString("支付通道", "GlobalPropertyConfig_0", "ebg-note-common", new Object[0])};
    String[] keys2 = {ResManager.loadKDString("明细", "GlobalPropertyConfig_1", "ebg-note-common", new Object[0]), ResManager.loadKDString("余额", "GlobalPropertyConfig_2", "ebg-note-common", new Object[0])};
    String[] keys3 = {ResManager.loadKDString("对私", "GlobalPropertyConfig_3", "ebg-note-common", new Object[0]), ResManager.loadKDString("对公", "GlobalPropertyConfig_4", "ebg-note-common", new Object[0])
            , ResManager.loadKDString("付款", "GlobalPropertyConfig_5", "ebg-note-common", new Object[0]), ResManager.loadKDString("支付", "GlobalPropertyConfig_6", "ebg-note-common", new Object[0])
            , ResManager.loadKDString("工资", "GlobalPropertyConfig_7", "ebg-note-common", new Object[0]), ResManager.loadKDString("划拨", "GlobalPropertyConfig_8", "ebg-note-common", new Object[0])
            , ResManager.loadKDString("转账", "GlobalPropertyConfig_9", "ebg-note-common", new Object[0]), ResManager.loadKDString("结算", "GlobalPropertyConfig_10", "ebg-note-common", new Object[0])
            , ResManager.loadKDString("账户", "GlobalPropertyConfig_11", "ebg-note-common", new Object[0]), ResManager.loadKDString("并笔", "GlobalPropertyConfig_12", "ebg-note-common", new Object[0])
            , ResManager.loadKDString("积金", "GlobalPropertyConfig_13", "ebg-note-common", new Object[0])};

    private void dealPropertyConfig(PropertyConfig propertyConfig) {
        List<PropertyConfigItem> configItems = propertyConfig.getAllPropertyConfigItems();

        for (PropertyConfigItem item : configItems) {
            // This back-reference is required by checkConfigItem; without it getKey throws
            // IllegalStateException.
            item.set_propertyConfig(propertyConfig);
        }
        if (propertyConfig instanceof BankPropertyConfig) {
            BankPropertyConfig bankPropertyConfig = (BankPropertyConfig) propertyConfig;
            String bankVersionID = bankPropertyConfig.getBankVersionID();
            if (StringUtils.isNotEmpty(bankVersionID)) {
                // putIfAbsent keeps the first items cached for a version, so a later config with
                // the same bankVersionID does not replace them, although its own items still get
                // their owner link above.
                propertyConfigItemMap.putIfAbsent(bankVersionID, configItems);
            } else {
                logger.info(bankPropertyConfig.getClass().getName() + "，没有维护bankVersionID");
            }
        }
    }

    private void checkConfigItem(PropertyConfigItem configItem) {
        Preconditions.checkNotNull(configItem, ResManager.loadKDString("传入的配置项不能为空。", "GlobalPropertyConfig_14", "ebg-note-common", new Object[0]));
        String name = configItem.getKey();
        Preconditions.checkState(Objects.nonNull(configItem.get_propertyConfig()),
                String.format(ResManager
                                .loadKDString("传入的配置项[%s]，propertyConfig为空，无法查询配置项的值。", "GlobalPropertyConfig_17", "ebg-note-common", new Object[0]),
                        name));

    }


    /**
     * Builds the storage key from the tenant ID, the owner config's ID, the owner's property name
     * and the item key. An owner ID of NAN, in any case, is rejected, and the message asks for an
     * explicit objectID, which the two-argument overload accepts.
     */
    private ObjectPropertiesKey getKey(PropertyConfigItem configItem) {
        checkConfigItem(configItem);
        String customID = RequestContext.get().getTenantId();
        String objectID = configItem.get_propertyConfig().getPropertyConfigID();
        Preconditions.checkArgument(!"NAN".equalsIgnoreCase(objectID),
                ResManager.loadKDString("该配置需要传入 objectID。", "GlobalPropertyConfig_16", "ebg-note-common", new Object[0]));
        String objectName = configItem.get_propertyConfig().getPropertyName().name();
        // Shared business configs are stored under a fixed object name: receipt for
        // RECEIPT_UPLOAD_PARAM items and ebg for every other item type.
        if ("common_business".equalsIgnoreCase(objectID)) {
            if (BusinessPropertyConfigType.RECEIPT_UPLOAD_PARAM.getType().equals(configItem.getType())) {
                objectName = "receipt";
            } else {
                objectName = "ebg";
            }
        }
        String attrKey = configItem.getKey();


        ObjectPropertiesKey key = new ObjectPropertiesKey();
        key.setAttrKey(attrKey);
        key.setCustomID(customID);
        key.setObjectID(objectID);
        key.setObjectName(objectName);

        return key;
    }

    /**
     * Works like the getKey above, except that the caller's objectID replaces the owner's ID, with
     * no NAN check and no common_business name mapping.
     */
    private ObjectPropertiesKey getKey(PropertyConfigItem configItem, String objectID) {
        checkConfigItem(configItem);
        String customID = RequestContext.get().getTenantId();
        String objectName = configItem.get_propertyConfig().getPropertyName().name();
        String attrKey = configItem.getKey();


        ObjectPropertiesKey key = new ObjectPropertiesKey();
        key.setAttrKey(attrKey);
        key.setCustomID(customID);
        key.setObjectID(objectID);
        key.setObjectName(objectName);

        return key;
    }


    /**
     * 通过配置项获取配置结果
     *
     * @param configItem 配置项，不能为空。
     * @return 该配置项的值集合
     */
    public List<String> getConfigValues(PropertyConfigItem configItem) {

        configInit();
        List<String> result = null;
        // Failures are logged, including a missing owner link or a NAN ID raised by getKey, and
        // the method falls back to the defaults instead of propagating them.
        try {
            result = objectPropertyService.getPropertyValues(getKey(configItem));
        } catch (Exception e) {
            logger.error("获取配置项[" + configItem.getName() + "]出错，将使用默认值", e);

        }
        if (Objects.isNull(result) || result.isEmpty()) {
            result = configItem.getDefaultValues();
        }

        if (Objects.isNull(result)) {
            // A shared immutable empty list, so callers can call isEmpty without a null check but
            // must not add to it.
            result = Collections.EMPTY_LIST;
        }

        return result;


    }

    /**
     * Writes use the key built from the owner config, so an owner ID of NAN makes both setters
     * throw.
     */
    public void setConfigValue(PropertyConfigItem configItem, String value) {
        objectPropertyService.setPropertyValue(getKey(configItem), value, configItem.getDesc());
    }

    public void setConfigValues(PropertyConfigItem configItem, List<String> values) {
        objectPropertyService.setPropertyValues(getKey(configItem), values, configItem.getDesc());
    }

    /**
     * 通过配置项获取该项配置的值，适用于一个配置项对应一个值的场景
     *
     * @param configItem 配置项
     * @return 返回第一个值，如果没有值返回空。
     */
    public String getConfigValue(PropertyConfigItem configItem) {
        List<String> result = getConfigValues(configItem);
        // Returns an empty string, not null, when there are no values.
        return result.isEmpty() ? "" : result.get(0);
    }

    /**
     * 通过配置项和操作员，可以获取到该操作员下的配置信息
     *
     * @param configItem 配置项
     * @param objectID   操作员ID
     * @return 操作员配置的值集合，没有配置时返回默认值。
     */
    public List<String> getConfigValues(PropertyConfigItem configItem, String objectID) {

        configInit();
        // Unlike the single-argument overload, exceptions from getKey or the service propagate to
        // the caller rather than falling back to defaults.
        List<String> result = objectPropertyService.getPropertyValues(getKey(configItem, objectID));

        // The defaults may be null here; getConfigValue(configItem, objectID) handles that case by
        // returning an empty string.
        if (result.isEmpty()) {
            // 返回默认值
            result = configItem.getDefaultValues();
        }
        return result;
    }


    /**
     * 获得操作员对应的配置项的值
     *
     * @param configItem 配置项
     * @param objectID   操作员 ID
     * @return 操作员对应配置项的值，返回一个配置项对应的一个值。如果有多个值，也会只取第一个。
     */
    public String getConfigValue(PropertyConfigItem configItem, String objectID) {
        List<String> result = getConfigValues(configItem, objectID);
        return result == null ? "" : result.isEmpty() ? "" : result.get(0);
    }

    /**
     * 获取指定配置项对应的boolean值结果
     *
     * @param configItem 指定配置项
     * @return true/false
     */
    public boolean getConfigValueAsBoolean(PropertyConfigItem configItem) {
        // Only a value equal to "true", ignoring case, gives true; empty, missing or any other
        // text gives false.
        return Boolean.parseBoolean(getConfigValue(configItem));
    }

    /**
     * 注册{@link PropertyConfig} 到系统。
     *
     * @param propertyConfig 新增的配置
     */
    public synchronized void registryPropertyConfig(PropertyConfig propertyConfig) {
        // Synchronized so that concurrent registrations do not interleave their additions to the
        // plain ArrayList; the static cache is a ConcurrentHashMap.
        bankPropertyConfig.add(propertyConfig);
        dealPropertyConfig(propertyConfig);
    }
}
