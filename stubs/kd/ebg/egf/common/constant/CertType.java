// Stand-in for the host platform's certificate types, each with the code stored in a certificate's type column.
package kd.ebg.egf.common.constant;

public enum CertType {

    BANKLOGIN_CER("banklogin");

    private final String type;

    CertType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
