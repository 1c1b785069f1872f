/*
 * Carries one payable note as a mutable bean with a getter and setter for each field; nothing is
 * validated, derived or copied, and each setter stores the reference it is given. Every field uses
 * a wrapper, String, BigDecimal or java.time type, so any of them can be null until set.
 * NoteExample fills a few fields, saves notes through NotePayableInfoRepository and reads them
 * back by batch and detail sequence id.
 */
package kd.ebg.note.common.model;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * A payable note as stored in note_payable, one property per column.
 */
public class NotePayableInfo {

    /**
     * An Integer, null until set; its text companions statusName and statusMsg are declared
     * further down with no link kept between them.
     */
    private Integer status;
    /**
     * NoteExample never sets it, so the notes it builds reach the repository with a null id.
     */
    private Long id;
    /**
     * A String held apart from the numeric id; this class keeps no link between the two.
     */
    private String ebgID;
    /**
     * NoteExample prints it after each save, and the copy it saves last is an older one read
     * before another save of the same note.
     */
    private Integer version;
    private String customID;
    /**
     * Named like the two values a BankHeader carries; nothing in this class ties them to a header.
     */
    private String bankVersionID;
    private String bankLoginID;
    private String bizType;
    private String subBizType;
    /**
     * Class names are kept as plain text; this class never loads or checks them.
     */
    private String implClassName;
    private String queryImplClassName;
    private String packageKey;
    /**
     * Batch-level figures are not computed here from the notes sharing batchSeqId; whatever the
     * caller sets is stored.
     */
    private Integer totalCount;
    private BigDecimal totalAmount;
    /**
     * NoteExample finds a single note by this and detailSeqId together, and a whole batch by this
     * alone: PB-1 returns both P-001 and P-002.
     */
    private String batchSeqId;
    private String detailSeqId;
    private String detailBizNo;
    private String insertBatchSeq;
    /**
     * LocalDateTime carries no zone; NoteExample fills it with LocalDateTime.now(), the wall clock
     * of the default zone.
     */
    private LocalDateTime insertTime;
    private String requestSeq;
    private LocalDateTime requestTime;
    /**
     * No setter touches another field, so changing statusMsg leaves this as it was unless the
     * caller sets it too.
     */
    private LocalDateTime updateTime;
    private String updateBatchSeq;
    private String updateOperation;
    private String billNo;
    /**
     * BigDecimal keeps the scale it was given: 1000.50 and 1000.5 are unequal under equals but
     * equal under compareTo.
     */
    private BigDecimal amount;
    private String currency;
    private String draftType;
    private String transferFlag;
    private String keepFlag;
    private String contractNo;
    private String invoiceNo;
    private String contractObj;
    private String autoAccept;
    private String autoReceive;
    /**
     * These three dates are LocalDate values, with no time of day, unlike the LocalDateTime stamps
     * above.
     */
    private LocalDate bookingDate;
    private LocalDate dueDate;
    private LocalDate issueDate;
    private String noteStatus;
    private String otherInfo;
    private String operationCode;
    private String operationName;
    private String explanation;
    /**
     * The drawer, acceptor and payee groups run in parallel, but only the drawer has credit rating
     * fields.
     */
    private String drawerAccNo;
    private String drawerAccName;
    private String drawerBankCnaps;
    private String drawerBankName;
    private String drawerBankAddress;
    private String drawerAccCountry;
    private String drawerAccProvince;
    private String drawerAccCity;
    private String drawerCreditRatings;
    private String drawerCreditRatingsAgency;
    /**
     * A LocalDate, unlike its two String companions above.
     */
    private LocalDate drawerCreditRatingsDueDate;
    private String acceptorAccNo;
    private String acceptorAccName;
    private String acceptorBankCnaps;
    private String acceptorBankName;
    private String acceptorBankAddress;
    private String acceptorAccCountry;
    private String acceptorAccProvince;
    private String acceptorAccCity;
    /**
     * The payee's country, province and city fields lack the "Acc" that the drawer and acceptor
     * names carry, so their accessors are getPayeeCountry and the like.
     */
    private String payeeAccNo;
    private String payeeAccName;
    private String payeeBankName;
    private String payeeBankCnaps;
    private String payeeBankAddress;
    private String payeeCountry;
    private String payeeProvince;
    private String payeeCity;
    /**
     * Status text fields are free strings; nothing checks them against status.
     */
    private String statusName;
    private String statusMsg;
    private String bankStatus;
    private String bankMsg;
    private String errorMsg;
    /**
     * Each bak-prefixed field matches one of status, statusName, statusMsg, bankStatus, bankMsg
     * and errorMsg in name and type; this class copies nothing between the two sets.
     */
    private Integer bakStatus;
    private String bakStatusName;
    private String bakStatusMsg;
    private String bakBankStatus;
    private String bakBankMsg;
    private String bakErrorMsg;
    private LocalDateTime packageTime;
    private String bankBatchSeqId;
    private String bankDetailSeqId;
    private String bankSerialNo;
    private LocalDateTime lastSubmitTime;
    private String lastSubmitRequestSeq;
    /**
     * An Integer that starts as null, so setSubmitCount(getSubmitCount() + 1) throws
     * NullPointerException until a first value is set.
     */
    private Integer submitCount;
    private LocalDateTime submitSuccessTime;
    private LocalDateTime lastSyncTime;
    private String lastSyncRequestSeq;
    /**
     * Same rule as submitCount: unboxing a null value throws NullPointerException.
     */
    private Integer syncCount;
    private LocalDateTime payFinishTime;
    private String toGiveUp;
    private String obssid;
    private String queryType;
    private String sequence;
    /**
     * Declared in the order 2, 3, 4, 1, and the accessors below follow that order.
     */
    private String reserved2;
    private String reserved3;
    private String reserved4;
    private String reserved1;
    private String rqstserialno;
    private String rspserialno;
    /**
     * The is-prefixed fields are Strings, not Booleans, so any text can be stored and their
     * getters read getIsNewECDS and the like.
     */
    private String isNewECDS;
    private String grdBag;
    private String startNo;
    private String endNo;
    private String cirStatus;
    /**
     * Kept as a String, unlike the LocalDate fields, and nothing here parses it.
     */
    private String bankRefDate;
    private String bankRefKey;
    private String subRange;
    /**
     * A separate Integer from totalCount; neither is derived from the other.
     */
    private Integer totalSize;
    private String isAcceptSameBank;
    private String isPayeeSameBank;
    /**
     * Two further amounts held apart from amount and totalAmount; none of the four is computed
     * from another.
     */
    private BigDecimal draftAmount;
    private BigDecimal batchTotalAmount;
    private String isRefuse;
    private String acceptorOrg;
    private String payeeOrg;
    private String balBizNo;
    private String balContractNo;
    private String balEac;
    private String balEacName;
    /**
     * Only this amount is a BigDecimal in the bal group; balRate and balTerm are Strings and are
     * never parsed here.
     */
    private BigDecimal balAmount;
    private String balRate;
    private String balTerm;
    private String balTermUnit;
    private String isOnlineBal;
    private String acpFlg;
    private String acpFer;
    private String balTyp;
    private String balEpayAc;
    private String balEpayAcName;
    private String balCurrency;
    /**
     * An Integer, null until set, like the other counts.
     */
    private Integer bankBatchCount;
    private String fileListTag;

    /**
     * Returns the wrapper, so assigning it to an int throws NullPointerException while it is
     * unset.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts null, which clears the status.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEbgID() {
        return ebgID;
    }

    public void setEbgID(String ebgID) {
        this.ebgID = ebgID;
    }

    /**
     * Returns whatever the last save or setVersion left; the bean itself never changes it.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getCustomID() {
        return customID;
    }

    public void setCustomID(String customID) {
        this.customID = customID;
    }

    public String getBankVersionID() {
        return bankVersionID;
    }

    public void setBankVersionID(String bankVersionID) {
        this.bankVersionID = bankVersionID;
    }

    public String getBankLoginID() {
        return bankLoginID;
    }

    public void setBankLoginID(String bankLoginID) {
        this.bankLoginID = bankLoginID;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getSubBizType() {
        return subBizType;
    }

    public void setSubBizType(String subBizType) {
        this.subBizType = subBizType;
    }

    public String getImplClassName() {
        return implClassName;
    }

    public void setImplClassName(String implClassName) {
        this.implClassName = implClassName;
    }

    public String getQueryImplClassName() {
        return queryImplClassName;
    }

    public void setQueryImplClassName(String queryImplClassName) {
        this.queryImplClassName = queryImplClassName;
    }

    public String getPackageKey() {
        return packageKey;
    }

    public void setPackageKey(String packageKey) {
        this.packageKey = packageKey;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getBatchSeqId() {
        return batchSeqId;
    }

    public void setBatchSeqId(String batchSeqId) {
        this.batchSeqId = batchSeqId;
    }

    public String getDetailSeqId() {
        return detailSeqId;
    }

    public void setDetailSeqId(String detailSeqId) {
        this.detailSeqId = detailSeqId;
    }

    public String getDetailBizNo() {
        return detailBizNo;
    }

    public void setDetailBizNo(String detailBizNo) {
        this.detailBizNo = detailBizNo;
    }

    public String getInsertBatchSeq() {
        return insertBatchSeq;
    }

    public void setInsertBatchSeq(String insertBatchSeq) {
        this.insertBatchSeq = insertBatchSeq;
    }

    public LocalDateTime getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(LocalDateTime insertTime) {
        this.insertTime = insertTime;
    }

    public String getRequestSeq() {
        return requestSeq;
    }

    public void setRequestSeq(String requestSeq) {
        this.requestSeq = requestSeq;
    }

    public LocalDateTime getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(LocalDateTime requestTime) {
        this.requestTime = requestTime;
    }

    public LocalDateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBatchSeq() {
        return updateBatchSeq;
    }

    public void setUpdateBatchSeq(String updateBatchSeq) {
        this.updateBatchSeq = updateBatchSeq;
    }

    public String getUpdateOperation() {
        return updateOperation;
    }

    public void setUpdateOperation(String updateOperation) {
        this.updateOperation = updateOperation;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * Returns the stored instance; BigDecimal is immutable, so a caller cannot change the note
     * through it.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Stores the value unrounded: NoteExample passes 1000.50, and that prints back as 1000.50.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getContractObj() {
        return contractObj;
    }

    public void setContractObj(String contractObj) {
        this.contractObj = contractObj;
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

    public LocalDate getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(LocalDate bookingDate) {
        this.bookingDate = bookingDate;
    }

    public LocalDate getDueDate() {
        return dueDate;
    }

    /**
     * LocalDate is immutable, so holding the caller's instance is enough.
     */
    public void setDueDate(LocalDate dueDate) {
        this.dueDate = dueDate;
    }

    public LocalDate getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(LocalDate issueDate) {
        this.issueDate = issueDate;
    }

    public String getNoteStatus() {
        return noteStatus;
    }

    public void setNoteStatus(String noteStatus) {
        this.noteStatus = noteStatus;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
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

    public String getDrawerBankCnaps() {
        return drawerBankCnaps;
    }

    public void setDrawerBankCnaps(String drawerBankCnaps) {
        this.drawerBankCnaps = drawerBankCnaps;
    }

    public String getDrawerBankName() {
        return drawerBankName;
    }

    public void setDrawerBankName(String drawerBankName) {
        this.drawerBankName = drawerBankName;
    }

    public String getDrawerBankAddress() {
        return drawerBankAddress;
    }

    public void setDrawerBankAddress(String drawerBankAddress) {
        this.drawerBankAddress = drawerBankAddress;
    }

    public String getDrawerAccCountry() {
        return drawerAccCountry;
    }

    public void setDrawerAccCountry(String drawerAccCountry) {
        this.drawerAccCountry = drawerAccCountry;
    }

    public String getDrawerAccProvince() {
        return drawerAccProvince;
    }

    public void setDrawerAccProvince(String drawerAccProvince) {
        this.drawerAccProvince = drawerAccProvince;
    }

    public String getDrawerAccCity() {
        return drawerAccCity;
    }

    public void setDrawerAccCity(String drawerAccCity) {
        this.drawerAccCity = drawerAccCity;
    }

    public String getDrawerCreditRatings() {
        return drawerCreditRatings;
    }

    public void setDrawerCreditRatings(String drawerCreditRatings) {
        this.drawerCreditRatings = drawerCreditRatings;
    }

    public String getDrawerCreditRatingsAgency() {
        return drawerCreditRatingsAgency;
    }

    public void setDrawerCreditRatingsAgency(String drawerCreditRatingsAgency) {
        this.drawerCreditRatingsAgency = drawerCreditRatingsAgency;
    }

    public LocalDate getDrawerCreditRatingsDueDate() {
        return drawerCreditRatingsDueDate;
    }

    public void setDrawerCreditRatingsDueDate(LocalDate drawerCreditRatingsDueDate) {
        this.drawerCreditRatingsDueDate = drawerCreditRatingsDueDate;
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

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public String getPayeeBankCnaps() {
        return payeeBankCnaps;
    }

    public void setPayeeBankCnaps(String payeeBankCnaps) {
        this.payeeBankCnaps = payeeBankCnaps;
    }

    public String getPayeeBankAddress() {
        return payeeBankAddress;
    }

    public void setPayeeBankAddress(String payeeBankAddress) {
        this.payeeBankAddress = payeeBankAddress;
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

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    /**
     * Changes only this object; NoteExample saves the note afterwards for the new text to reach
     * the stored row.
     */
    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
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

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Integer getBakStatus() {
        return bakStatus;
    }

    public void setBakStatus(Integer bakStatus) {
        this.bakStatus = bakStatus;
    }

    public String getBakStatusName() {
        return bakStatusName;
    }

    public void setBakStatusName(String bakStatusName) {
        this.bakStatusName = bakStatusName;
    }

    public String getBakStatusMsg() {
        return bakStatusMsg;
    }

    public void setBakStatusMsg(String bakStatusMsg) {
        this.bakStatusMsg = bakStatusMsg;
    }

    public String getBakBankStatus() {
        return bakBankStatus;
    }

    public void setBakBankStatus(String bakBankStatus) {
        this.bakBankStatus = bakBankStatus;
    }

    public String getBakBankMsg() {
        return bakBankMsg;
    }

    public void setBakBankMsg(String bakBankMsg) {
        this.bakBankMsg = bakBankMsg;
    }

    public String getBakErrorMsg() {
        return bakErrorMsg;
    }

    public void setBakErrorMsg(String bakErrorMsg) {
        this.bakErrorMsg = bakErrorMsg;
    }

    public LocalDateTime getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(LocalDateTime packageTime) {
        this.packageTime = packageTime;
    }

    public String getBankBatchSeqId() {
        return bankBatchSeqId;
    }

    public void setBankBatchSeqId(String bankBatchSeqId) {
        this.bankBatchSeqId = bankBatchSeqId;
    }

    public String getBankDetailSeqId() {
        return bankDetailSeqId;
    }

    public void setBankDetailSeqId(String bankDetailSeqId) {
        this.bankDetailSeqId = bankDetailSeqId;
    }

    public String getBankSerialNo() {
        return bankSerialNo;
    }

    public void setBankSerialNo(String bankSerialNo) {
        this.bankSerialNo = bankSerialNo;
    }

    public LocalDateTime getLastSubmitTime() {
        return lastSubmitTime;
    }

    public void setLastSubmitTime(LocalDateTime lastSubmitTime) {
        this.lastSubmitTime = lastSubmitTime;
    }

    public String getLastSubmitRequestSeq() {
        return lastSubmitRequestSeq;
    }

    public void setLastSubmitRequestSeq(String lastSubmitRequestSeq) {
        this.lastSubmitRequestSeq = lastSubmitRequestSeq;
    }

    /**
     * Returns null until set, so callers that count must check for null first.
     */
    public Integer getSubmitCount() {
        return submitCount;
    }

    public void setSubmitCount(Integer submitCount) {
        this.submitCount = submitCount;
    }

    public LocalDateTime getSubmitSuccessTime() {
        return submitSuccessTime;
    }

    public void setSubmitSuccessTime(LocalDateTime submitSuccessTime) {
        this.submitSuccessTime = submitSuccessTime;
    }

    public LocalDateTime getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(LocalDateTime lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public String getLastSyncRequestSeq() {
        return lastSyncRequestSeq;
    }

    public void setLastSyncRequestSeq(String lastSyncRequestSeq) {
        this.lastSyncRequestSeq = lastSyncRequestSeq;
    }

    public Integer getSyncCount() {
        return syncCount;
    }

    public void setSyncCount(Integer syncCount) {
        this.syncCount = syncCount;
    }

    public LocalDateTime getPayFinishTime() {
        return payFinishTime;
    }

    public void setPayFinishTime(LocalDateTime payFinishTime) {
        this.payFinishTime = payFinishTime;
    }

    public String getToGiveUp() {
        return toGiveUp;
    }

    public void setToGiveUp(String toGiveUp) {
        this.toGiveUp = toGiveUp;
    }

    public String getObssid() {
        return obssid;
    }

    public void setObssid(String obssid) {
        this.obssid = obssid;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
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

    public String getReserved4() {
        return reserved4;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getRqstserialno() {
        return rqstserialno;
    }

    public void setRqstserialno(String rqstserialno) {
        this.rqstserialno = rqstserialno;
    }

    public String getRspserialno() {
        return rspserialno;
    }

    public void setRspserialno(String rspserialno) {
        this.rspserialno = rspserialno;
    }

    /**
     * Returns the stored text as it was set, without turning it into a boolean.
     */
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

    /**
     * Returns the raw text; callers that need a date must parse it themselves.
     */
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

    public String getSubRange() {
        return subRange;
    }

    public void setSubRange(String subRange) {
        this.subRange = subRange;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public String getIsAcceptSameBank() {
        return isAcceptSameBank;
    }

    public void setIsAcceptSameBank(String isAcceptSameBank) {
        this.isAcceptSameBank = isAcceptSameBank;
    }

    public String getIsPayeeSameBank() {
        return isPayeeSameBank;
    }

    public void setIsPayeeSameBank(String isPayeeSameBank) {
        this.isPayeeSameBank = isPayeeSameBank;
    }

    public BigDecimal getDraftAmount() {
        return draftAmount;
    }

    public void setDraftAmount(BigDecimal draftAmount) {
        this.draftAmount = draftAmount;
    }

    public BigDecimal getBatchTotalAmount() {
        return batchTotalAmount;
    }

    public void setBatchTotalAmount(BigDecimal batchTotalAmount) {
        this.batchTotalAmount = batchTotalAmount;
    }

    public String getIsRefuse() {
        return isRefuse;
    }

    public void setIsRefuse(String isRefuse) {
        this.isRefuse = isRefuse;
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

    public String getBalBizNo() {
        return balBizNo;
    }

    public void setBalBizNo(String balBizNo) {
        this.balBizNo = balBizNo;
    }

    public String getBalContractNo() {
        return balContractNo;
    }

    public void setBalContractNo(String balContractNo) {
        this.balContractNo = balContractNo;
    }

    public String getBalEac() {
        return balEac;
    }

    public void setBalEac(String balEac) {
        this.balEac = balEac;
    }

    public String getBalEacName() {
        return balEacName;
    }

    public void setBalEacName(String balEacName) {
        this.balEacName = balEacName;
    }

    public BigDecimal getBalAmount() {
        return balAmount;
    }

    public void setBalAmount(BigDecimal balAmount) {
        this.balAmount = balAmount;
    }

    public String getBalRate() {
        return balRate;
    }

    public void setBalRate(String balRate) {
        this.balRate = balRate;
    }

    public String getBalTerm() {
        return balTerm;
    }

    public void setBalTerm(String balTerm) {
        this.balTerm = balTerm;
    }

    public String getBalTermUnit() {
        return balTermUnit;
    }

    public void setBalTermUnit(String balTermUnit) {
        this.balTermUnit = balTermUnit;
    }

    public String getIsOnlineBal() {
        return isOnlineBal;
    }

    public void setIsOnlineBal(String isOnlineBal) {
        this.isOnlineBal = isOnlineBal;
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

    public String getBalCurrency() {
        return balCurrency;
    }

    public void setBalCurrency(String balCurrency) {
        this.balCurrency = balCurrency;
    }

    public Integer getBankBatchCount() {
        return bankBatchCount;
    }

    public void setBankBatchCount(Integer bankBatchCount) {
        this.bankBatchCount = bankBatchCount;
    }

    /**
     * Like every other accessor here, returns the stored value unchanged.
     */
    public String getFileListTag() {
        return fileListTag;
    }

    public void setFileListTag(String fileListTag) {
        this.fileListTag = fileListTag;
    }
}
