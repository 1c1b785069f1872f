// Stand-in for the host platform's bank request header: the bank version and the bank login it is for.
package kd.ebg.egf.common.framework.bank.info;

public class BankHeader {

    private String bankVersionID;
    private String bankLoginID;

    public BankHeader(String bankVersionID, String bankLoginID) {
        this.bankVersionID = bankVersionID;
        this.bankLoginID = bankLoginID;
    }

    public String getBankVersionID() {
        return bankVersionID;
    }

    public String getBankLoginID() {
        return bankLoginID;
    }
}
