package kd.ebg.note.common.framework.properties;

/**
 * Types of the items of the common business configuration.
 */
public enum BusinessPropertyConfigType {

    RECEIPT_UPLOAD_PARAM("receipt_upload_param");

    private final String type;

    BusinessPropertyConfigType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
