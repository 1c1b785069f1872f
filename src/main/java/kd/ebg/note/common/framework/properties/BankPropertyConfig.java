package kd.ebg.note.common.framework.properties;

/**
 * The configuration of one bank version, registered through GlobalPropertyConfig.registryPropertyConfig.
 */
public abstract class BankPropertyConfig extends PropertyConfig {

    public abstract String getBankVersionID();
}
