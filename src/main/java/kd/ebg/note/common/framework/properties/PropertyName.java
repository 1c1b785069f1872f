package kd.ebg.note.common.framework.properties;

/**
 * The object a configuration's values belong to; the name of the constant is the stored object name.
 */
public enum PropertyName {
    ebg, bank
}
