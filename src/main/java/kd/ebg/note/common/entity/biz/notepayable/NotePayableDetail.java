/*
 * Holds one detail line of a note-payable request or result as a mutable, serializable bean whose
 * properties are all strings except the attachment list. Callers fill the party, bank, bill and
 * settlement properties through setters, and the same object also carries status, message and
 * serial-number properties, so one instance can hold both what was sent and what came back. No
 * method validates, parses or links fields: every getter returns exactly the last value its setter
 * stored, or null if none was set. Attachments are held as a list of FileList entries that is
 * shared by reference with whoever set it.
 */
package kd.ebg.note.common.entity.biz.notepayable;

import java.io.Serializable;
import java.util.List;

import kd.ebg.note.common.entity.biz.file.FileList;

/**
 * Default Java serialization is used with no declared serialVersionUID, so adding, removing or
 * retyping a field changes the computed version and can stop instances written before the change
 * from being read back.
 */
public class NotePayableDetail implements Serializable {

    /**
     * Nothing in this class restricts tranType to a set of values; any string, including null, is
     * stored as given.
     */
    private String tranType;
    /**
     * This class does not check the identifier for uniqueness, so two instances may hold the same
     * value unless the caller prevents it.
     */
    private String detailSeqID; // 明细唯一标识
    private String detailBizNo; // 明细业务号
    private String acceptorAccNo; // 出票人账号
    private String acceptorAccName; // 出票人户名
    private String acceptorBankCnaps; // 出票人开户行联行号
    private String acceptorBankName; // 出票人开户行名称 ECDS.CN.OPNBKNAM_EN
    private String acceptorBankAddress; // 出票人开户行地址 ECDS.CN.OPNBKADR
    private String acceptorAccCountry; // 出票人账号国别
    private String acceptorAccProvince; // 出票人账号省份
    private String acceptorAccCity; // 出票人账号城市
    private String drawerAccNo; // 付款人账号
    private String drawerAccName; // 付款人户名
    private String drawerCnapsCode; // 付款人账户开户行联行号
    private String drawerCnapsName;// 付款人账户开户行名称
    private String payeeAccNo; // 收款人账号 ECDS.CN.ACC
    private String payeeAccName; // 收款人户名 ECDS.CN.ACCNAM
    private String payeeCnapsCode; // 收款人联行号
    private String payeeBankName; // 收款人开户行 E.CN.OPNBKNAM
    private String payeeBankAddr; // 收款人开户行地址 E.CN.OPNBKADR
    private String payeeCountry; // 收款人账号国别 ECDS.CN.CNT
    private String payeeProvince; // 收款人账号省份 ECDS.CN.PVC
    private String payeeCity; // 收款人账号城市 ECDS.CN.CTY
    /**
     * The amount is text, not a number, so no rounding or scale is applied here, and comparing two
     * amounts as strings is not a numeric comparison ("10.0" and "10.00" differ).
     */
    private String amount; // 票据金额
    private String billNo; // 票号
    private String draftType; // 票据种类
    private String transferFlag; // 是否可转让标识
    private String keepFlag; // 是否可保证标识
    private String autoAccept; // 见票即付
    private String autoReceive; // 是否见单即签收标识
    /**
     * bookingDate and issueDate further down carry the same field comment but are separate
     * properties; setting one leaves the other unchanged.
     */
    private String bookingDate; // 出票日期
    private String dueDate; // 票据到期日
    private String desc; // 票据交易描述
    private String noteStatus; // 票据状态
    // 系统间唯一标识
    private String ebSeqID;
    /**
     * ebStatus, ebStatusMsg, bankStatus and bankMsg are independent strings; setting a status does
     * not clear or fill its message, so code that reuses an instance has to reset both.
     */
    private String ebStatus;
    private String ebStatusMsg;
    private String bankStatus;
    private String bankMsg;
    /**
     * The three serial numbers are stored side by side with no link between them; none is derived
     * from another.
     */
    private String flowSerialNo;
    private String rqstSerialNo;
    private String rspSerialNo;
    /**
     * The reserved properties have no fixed meaning in this class and are passed through exactly
     * as given.
     */
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserveds;
    private String contractNo;
    /**
     * isNewECDS is a text flag, not a boolean, so its true and false spellings are whatever the
     * filling code uses; null means unset.
     */
    private String isNewECDS;
    private String grdBag;
    /**
     * startNo and endNo are separate strings with no ordering check, so nothing here ensures
     * startNo is not greater than endNo, and subRange is not computed from them.
     */
    private String startNo;
    private String endNo;
    private String cirStatus;
    private String bankRefDate;
    private String bankRefKey;

    /**
     * subRange is plain text; the class does not split it or check it against the amount or the
     * bill number.
     */
    private String subRange;  //	子票区间
    private String issueDate; //	出票日期
    private String acpFlg;    //	承兑标识
    /**
     * The fee rate is kept as text in the unit that the field comment gives; no scaling into a
     * percentage or decimal happens in this class.
     */
    private String acpFer;    //	承兑费率(毫利率)
    private String balTyp;    //	结算类型
    private String balEac;    //	结算账号
    private String balEacName;//	结算账户户名
    private String balEpayAc; //	电票资金账户
    private String balEpayAcName;//	电票资金账户户名
    private String balBizNo;  //	业务编号
    /**
     * balTerm alone carries no unit; balTermUnit is a separate property, and neither setter
     * requires or checks the other.
     */
    private String balTerm;   //	期限
    private String balTermUnit;//	期限单位
    private String balRate;   //	利率(毫利率)
    private String balContractNo;//	合同编号
    private String balCurrency;  //	币种
    private String isOnlineBal;  //	是否线上清算
    /**
     * balAmount is distinct from amount above; the class does not compare them or copy one into
     * the other.
     */
    private String balAmount;    //	金额
    /**
     * acceptorOrg and payeeOrg are separate from the account fields; setting an account number
     * does not fill the matching organisation code.
     */
    private String acceptorOrg;  // 出票人的机构码
    private String payeeOrg;  // 收款人的机构码

    /**
     * The list is never created here, so it is null until setFileList is called, and callers that
     * add attachments must set a list first. Serializing the bean also serializes this list, which
     * works only if the list implementation itself is serializable, as ArrayList is.
     */
    private List<FileList> fileList;    // 文件列表

    /**
     * Returns the same list object that was stored, so changes made through it are seen by this
     * bean and by anyone else holding that list.
     */
    public List<FileList> getFileList() {
        return fileList;
    }

    /**
     * Stores the given reference without copying; passing null clears the attachments, and later
     * edits to the caller's list show up here.
     */
    public void setFileList(List<FileList> fileList) {
        this.fileList = fileList;
    }

    public String getAcceptorOrg() {
        return acceptorOrg;
    }

    public void setAcceptorOrg(String acceptorOrg) {
        this.acceptorOrg = acceptorOrg;
    }

    public String getPayeeOrg() {
        return payeeOrg;
    }

    public void setPayeeOrg(String payeeOrg) {
        this.payeeOrg = payeeOrg;
    }

    public String getAcpFlg() {
        return acpFlg;
    }

    public void setAcpFlg(String acpFlg) {
        this.acpFlg = acpFlg;
    }

    public String getAcpFer() {
        return acpFer;
    }

    public void setAcpFer(String acpFer) {
        this.acpFer = acpFer;
    }

    public String getBalTyp() {
        return balTyp;
    }

    public void setBalTyp(String balTyp) {
        this.balTyp = balTyp;
    }

    public String getBalEac() {
        return balEac;
    }

    public void setBalEac(String balEac) {
        this.balEac = balEac;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getSubRange() {
        return subRange;
    }

    public void setSubRange(String subRange) {
        this.subRange = subRange;
    }

    public String getIsNewECDS() {
        return isNewECDS;
    }

    public void setIsNewECDS(String isNewECDS) {
        this.isNewECDS = isNewECDS;
    }

    public String getGrdBag() {
        return grdBag;
    }

    public void setGrdBag(String grdBag) {
        this.grdBag = grdBag;
    }

    public String getStartNo() {
        return startNo;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }

    public String getEndNo() {
        return endNo;
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public String getCirStatus() {
        return cirStatus;
    }

    public void setCirStatus(String cirStatus) {
        this.cirStatus = cirStatus;
    }

    public String getBankRefDate() {
        return bankRefDate;
    }

    public void setBankRefDate(String bankRefDate) {
        this.bankRefDate = bankRefDate;
    }

    public String getBankRefKey() {
        return bankRefKey;
    }

    public void setBankRefKey(String bankRefKey) {
        this.bankRefKey = bankRefKey;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public String getDetailSeqID() {
        return detailSeqID;
    }

    public void setDetailSeqID(String detailSeqID) {
        this.detailSeqID = detailSeqID;
    }

    public String getDetailBizNo() {
        return detailBizNo;
    }

    public void setDetailBizNo(String detailBizNo) {
        this.detailBizNo = detailBizNo;
    }

    public String getAcceptorAccNo() {
        return acceptorAccNo;
    }

    public void setAcceptorAccNo(String acceptorAccNo) {
        this.acceptorAccNo = acceptorAccNo;
    }

    public String getAcceptorAccName() {
        return acceptorAccName;
    }

    public void setAcceptorAccName(String acceptorAccName) {
        this.acceptorAccName = acceptorAccName;
    }

    public String getAcceptorBankCnaps() {
        return acceptorBankCnaps;
    }

    public void setAcceptorBankCnaps(String acceptorBankCnaps) {
        this.acceptorBankCnaps = acceptorBankCnaps;
    }

    public String getAcceptorBankName() {
        return acceptorBankName;
    }

    public void setAcceptorBankName(String acceptorBankName) {
        this.acceptorBankName = acceptorBankName;
    }

    public String getAcceptorBankAddress() {
        return acceptorBankAddress;
    }

    public void setAcceptorBankAddress(String acceptorBankAddress) {
        this.acceptorBankAddress = acceptorBankAddress;
    }

    public String getAcceptorAccCountry() {
        return acceptorAccCountry;
    }

    public void setAcceptorAccCountry(String acceptorAccCountry) {
        this.acceptorAccCountry = acceptorAccCountry;
    }

    public String getAcceptorAccProvince() {
        return acceptorAccProvince;
    }

    public void setAcceptorAccProvince(String acceptorAccProvince) {
        this.acceptorAccProvince = acceptorAccProvince;
    }

    public String getAcceptorAccCity() {
        return acceptorAccCity;
    }

    public void setAcceptorAccCity(String acceptorAccCity) {
        this.acceptorAccCity = acceptorAccCity;
    }

    public String getDrawerAccNo() {
        return drawerAccNo;
    }

    public void setDrawerAccNo(String drawerAccNo) {
        this.drawerAccNo = drawerAccNo;
    }

    public String getDrawerAccName() {
        return drawerAccName;
    }

    public void setDrawerAccName(String drawerAccName) {
        this.drawerAccName = drawerAccName;
    }

    public String getPayeeAccNo() {
        return payeeAccNo;
    }

    public void setPayeeAccNo(String payeeAccNo) {
        this.payeeAccNo = payeeAccNo;
    }

    public String getPayeeAccName() {
        return payeeAccName;
    }

    public void setPayeeAccName(String payeeAccName) {
        this.payeeAccName = payeeAccName;
    }

    public String getPayeeCnapsCode() {
        return payeeCnapsCode;
    }

    public void setPayeeCnapsCode(String payeeCnapsCode) {
        this.payeeCnapsCode = payeeCnapsCode;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public String getPayeeBankAddr() {
        return payeeBankAddr;
    }

    public void setPayeeBankAddr(String payeeBankAddr) {
        this.payeeBankAddr = payeeBankAddr;
    }

    public String getPayeeCountry() {
        return payeeCountry;
    }

    public void setPayeeCountry(String payeeCountry) {
        this.payeeCountry = payeeCountry;
    }

    public String getPayeeProvince() {
        return payeeProvince;
    }

    public void setPayeeProvince(String payeeProvince) {
        this.payeeProvince = payeeProvince;
    }

    public String getPayeeCity() {
        return payeeCity;
    }

    public void setPayeeCity(String payeeCity) {
        this.payeeCity = payeeCity;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Accepts any string as the amount, including empty or non-numeric text, because no parsing
     * happens here.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getDraftType() {
        return draftType;
    }

    public void setDraftType(String draftType) {
        this.draftType = draftType;
    }

    public String getTransferFlag() {
        return transferFlag;
    }

    public void setTransferFlag(String transferFlag) {
        this.transferFlag = transferFlag;
    }

    public String getKeepFlag() {
        return keepFlag;
    }

    public void setKeepFlag(String keepFlag) {
        this.keepFlag = keepFlag;
    }

    public String getAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(String autoAccept) {
        this.autoAccept = autoAccept;
    }

    public String getAutoReceive() {
        return autoReceive;
    }

    public void setAutoReceive(String autoReceive) {
        this.autoReceive = autoReceive;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    /**
     * Stores the date text as given; no format is enforced and dueDate is not compared against it,
     * so a due date earlier than the booking date is accepted without complaint.
     */
    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNoteStatus() {
        return noteStatus;
    }

    public void setNoteStatus(String noteStatus) {
        this.noteStatus = noteStatus;
    }

    public String getEbSeqID() {
        return ebSeqID;
    }

    /**
     * Overwrites any previous id; the class never generates one, so an instance that was created
     * but never given an id returns null.
     */
    public void setEbSeqID(String ebSeqID) {
        this.ebSeqID = ebSeqID;
    }

    public String getEbStatus() {
        return ebStatus;
    }

    public void setEbStatus(String ebStatus) {
        this.ebStatus = ebStatus;
    }

    public String getEbStatusMsg() {
        return ebStatusMsg;
    }

    public void setEbStatusMsg(String ebStatusMsg) {
        this.ebStatusMsg = ebStatusMsg;
    }

    public String getBankStatus() {
        return bankStatus;
    }

    public void setBankStatus(String bankStatus) {
        this.bankStatus = bankStatus;
    }

    public String getBankMsg() {
        return bankMsg;
    }

    public void setBankMsg(String bankMsg) {
        this.bankMsg = bankMsg;
    }

    public String getFlowSerialNo() {
        return flowSerialNo;
    }

    public void setFlowSerialNo(String flowSerialNo) {
        this.flowSerialNo = flowSerialNo;
    }

    public String getRqstSerialNo() {
        return rqstSerialNo;
    }

    public void setRqstSerialNo(String rqstSerialNo) {
        this.rqstSerialNo = rqstSerialNo;
    }

    public String getRspSerialNo() {
        return rspSerialNo;
    }

    public void setRspSerialNo(String rspSerialNo) {
        this.rspSerialNo = rspSerialNo;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public String getReserveds() {
        return reserveds;
    }

    public void setReserveds(String reserveds) {
        this.reserveds = reserveds;
    }

    public String getDrawerCnapsCode() {
        return drawerCnapsCode;
    }

    public void setDrawerCnapsCode(String drawerCnapsCode) {
        this.drawerCnapsCode = drawerCnapsCode;
    }

    public String getDrawerCnapsName() {
        return drawerCnapsName;
    }

    public void setDrawerCnapsName(String drawerCnapsName) {
        this.drawerCnapsName = drawerCnapsName;
    }

    public String getBalEpayAc() {
        return balEpayAc;
    }

    public void setBalEpayAc(String balEpayAc) {
        this.balEpayAc = balEpayAc;
    }

    public String getBalEpayAcName() {
        return balEpayAcName;
    }

    public void setBalEpayAcName(String balEpayAcName) {
        this.balEpayAcName = balEpayAcName;
    }

    public String getBalBizNo() {
        return balBizNo;
    }

    public void setBalBizNo(String balBizNo) {
        this.balBizNo = balBizNo;
    }

    public String getBalTerm() {
        return balTerm;
    }

    public void setBalTerm(String balTerm) {
        this.balTerm = balTerm;
    }

    public String getBalRate() {
        return balRate;
    }

    /**
     * Stores the rate text untouched: given "3.5", the class keeps exactly "3.5", and any
     * conversion by the unit in the field comment is left to whoever reads the bean.
     */
    public void setBalRate(String balRate) {
        this.balRate = balRate;
    }

    public String getBalContractNo() {
        return balContractNo;
    }

    public void setBalContractNo(String balContractNo) {
        this.balContractNo = balContractNo;
    }

    public String getBalCurrency() {
        return balCurrency;
    }

    public void setBalCurrency(String balCurrency) {
        this.balCurrency = balCurrency;
    }

    public String getIsOnlineBal() {
        return isOnlineBal;
    }

    /**
     * The value is stored as text, so any flag check made on it has to compare strings; null here
     * means the flag was never set.
     */
    public void setIsOnlineBal(String isOnlineBal) {
        this.isOnlineBal = isOnlineBal;
    }

    public String getBalAmount() {
        return balAmount;
    }

    public void setBalAmount(String balAmount) {
        this.balAmount = balAmount;
    }

    public String getBalEacName() {
        return balEacName;
    }

    public void setBalEacName(String balEacName) {
        this.balEacName = balEacName;
    }

    public String getBalTermUnit() {
        return balTermUnit;
    }

    /**
     * Like every setter, this overwrites the previous value and returns nothing, so setters on
     * this bean cannot be chained.
     */
    public void setBalTermUnit(String balTermUnit) {
        this.balTermUnit = balTermUnit;
    }
}
