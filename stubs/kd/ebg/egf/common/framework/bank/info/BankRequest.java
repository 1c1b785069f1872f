// Stand-in for the host platform's bank request, which bank modules subclass.
package kd.ebg.egf.common.framework.bank.info;

public class BankRequest {

    private BankHeader header;

    public BankHeader getHeader() {
        return header;
    }

    public void setHeader(BankHeader header) {
        this.header = header;
    }
}
