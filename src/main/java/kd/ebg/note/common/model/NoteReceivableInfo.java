/*
 * Holds one receivable note's data as a mutable bean: each private field has a plain getter that
 * returns it and a setter that overwrites it, with no validation, conversion or cross-field logic.
 * Every field is a reference type (boxed Integer or Long, String, BigDecimal, LocalDate or
 * LocalDateTime). No constructor is declared, so Java's default no-argument constructor leaves all
 * of them null until a setter runs. Callers fill an instance through setters in any order and read
 * it back through getters, and no call sequence is required. equals and hashCode are inherited
 * from Object, so two instances holding identical values are not equal.
 */
package kd.ebg.note.common.model;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * A receivable note as stored in note_receivable, one property per column.
 */
public class NoteReceivableInfo {

    /**
     * status is a boxed Integer and is null on a new instance. An expression such as getStatus()
     * == 1 unboxes it and throws NullPointerException until setStatus has run. Comparing two
     * Integer objects with == tests identity, which can be false for equal values outside
     * -128..127, such as 200 and 200; use equals.
     */
    private Integer status;
    /**
     * id is a Long and is null until assigned. Two getId() results compared with == are reliably
     * equal only inside the boxing cache range of -128 to 127, so an id such as 1000 needs equals
     * or longValue() comparison.
     */
    private Long id;
    private String ebgID;
    /**
     * Nothing in this class increments or checks version. It holds whatever the last setVersion
     * call stored, or null if there was none.
     */
    private Integer version;
    private String customID;
    private String bankVersionID;
    private String bankLoginID;
    /**
     * bizType and subBizType are independent strings, and nothing here checks that a given
     * subBizType fits the bizType stored beside it.
     */
    private String bizType;
    private String subBizType;
    /**
     * implClassName and queryImplClassName hold class names as plain text only. Nothing here loads
     * or resolves them, so a misspelled name is stored and returned without error.
     */
    private String implClassName;
    private String queryImplClassName;
    private String packageKey;
    /**
     * totalCount and totalAmount are stored independently of amount and of any other instance, and
     * neither is recomputed here. For example, setTotalCount(3) with a totalAmount of 300.00 is
     * kept as given even if this record's amount is 50.00.
     */
    private Integer totalCount;
    private BigDecimal totalAmount;
    /**
     * batchSeqId, detailSeqId and detailBizNo are separate identifiers with no uniqueness or
     * format check, so duplicates across instances are not detected here.
     */
    private String batchSeqId;
    private String detailSeqId;
    private String detailBizNo;
    private String insertBatchSeq;
    /**
     * LocalDateTime carries no zone or offset, so insertTime, requestTime and updateTime are kept
     * exactly as given. Two values taken from clocks in different zones compare as if they were in
     * the same zone.
     */
    private LocalDateTime insertTime;
    private String requestSeq;
    private LocalDateTime requestTime;
    private LocalDateTime updateTime;
    private String updateBatchSeq;
    private String updateOperation;
    private String billNo;
    /**
     * rateType and discountRate are text, while discountAmount and loanAmount are BigDecimal.
     * Arithmetic with the rate needs parsing first: new BigDecimal(getDiscountRate()) throws
     * NullPointerException on an unset rate and NumberFormatException on non-numeric text.
     */
    private String rateType;
    private String discountRate;
    private BigDecimal discountAmount;
    private BigDecimal loanAmount;
    private String otherInfo;
    private String operationCode;
    private String operationName;
    /**
     * amount is a BigDecimal, whose equals compares scale as well as value. For example, new
     * BigDecimal("100.00").equals(new BigDecimal("100")) is false because the scales are 2 and 0,
     * while compareTo returns 0; use compareTo when checking amounts.
     */
    private BigDecimal amount;
    private String currency;
    /**
     * draftType, transferFlag and keepFlag are free text. No fixed set of allowed values is
     * enforced, so any string, including null, is accepted.
     */
    private String draftType;
    private String transferFlag;
    private String keepFlag;
    private String contractNo;
    /**
     * bookingDate, dueDate and issueDate are LocalDate values with no time part. Nothing here
     * checks their relative order, so an issueDate later than dueDate is stored as given.
     */
    private LocalDate bookingDate;
    private LocalDate dueDate;
    private LocalDate issueDate;
    private String noteStatus;
    private String explanation;
    /**
     * The drawer fields form a group of account number, name, bank identifiers, address, location
     * and credit rating. Accessor names follow each field's spelling exactly, for example
     * getDrawerAccCountrys, which differs in form from getAcceptorAccCountry and getPayeeCountry.
     */
    private String drawerAccNo;
    private String drawerAccName;
    private String drawerBankCnaps;
    private String drawerBankName;
    private String drawerBankAddress;
    private String drawerAccCountrys;
    private String drawerAccProvince;
    private String drawerAccCity;
    private String drawerCreditRatings;
    private String drawerCreditRatingsAgency;
    /**
     * drawerCreditRatingsDueDate is a LocalDate while drawerCreditRatings and
     * drawerCreditRatingsAgency are text, and nothing here links the three or requires them to be
     * set together.
     */
    private LocalDate drawerCreditRatingsDueDate;
    /**
     * The acceptor fields have the same eight-part shape as the drawer's account and location
     * fields, but without credit ratings. Each is set and read separately.
     */
    private String acceptorAccNo;
    private String acceptorAccName;
    private String acceptorBankCnaps;
    private String acceptorBankName;
    private String acceptorBankAddress;
    private String acceptorAccCountry;
    private String acceptorAccProvince;
    private String acceptorAccCity;
    /**
     * The payee group declares payeeBankName before payeeBankCnaps, the reverse of the drawer and
     * acceptor groups. Its location fields drop the Acc part of the name, so name-based lookups
     * must use getPayeeCountry, getPayeeProvince and getPayeeCity.
     */
    private String payeeAccNo;
    private String payeeAccName;
    private String payeeBankName;
    private String payeeBankCnaps;
    private String payeeBankAddress;
    private String payeeCountry;
    private String payeeProvince;
    private String payeeCity;
    private String bankRefKey;
    /**
     * bankRefDate is a String, unlike the LocalDate fields. Its format is not fixed here, and it
     * cannot be compared with dueDate or bookingDate without parsing first.
     */
    private String bankRefDate;
    private String payAgency;
    /**
     * redemptionSDate and redemptionEDate are two independent LocalDate values, and nothing here
     * enforces any order between them.
     */
    private LocalDate redemptionSDate;
    private LocalDate redemptionEDate;
    /**
     * disRedRate, increaseRate and addDay are stored as text. Using addDay as a number needs
     * parsing: Integer.parseInt("3") gives 3, while a null or non-numeric value throws
     * NumberFormatException.
     */
    private String disRedRate;
    private String increaseRate;
    private String addDay;
    /**
     * status is an Integer but bankStatus is a String, and statusName, statusMsg, bankMsg and
     * errorMsg are separate texts. Nothing keeps statusName consistent with status, so each must
     * be set explicitly.
     */
    private String statusName;
    private String statusMsg;
    private String bankStatus;
    private String bankMsg;
    private String errorMsg;
    /**
     * The bak fields mirror status, statusName, statusMsg, bankStatus, bankMsg and errorMsg one
     * for one, with the same types: Integer for bakStatus and String for the rest. Nothing in this
     * class copies values between the two groups, so keeping them in step is up to callers.
     */
    private Integer bakStatus;
    private String bakStatusName;
    private String bakStatusMsg;
    private String bakBankStatus;
    private String bakBankMsg;
    private String bakErrorMsg;
    /**
     * packageTime and the bank sequence and serial numbers are independent of batchSeqId and
     * detailSeqId above. No mapping between the local and bank identifiers is kept here.
     */
    private LocalDateTime packageTime;
    private String bankBatchSeqId;
    private String bankDetailSeqId;
    private String bankSerialNo;
    /**
     * The submit fields are stored separately. lastSubmitTime and submitSuccessTime can be set in
     * any order, and nothing checks that a success time follows the last submit.
     */
    private LocalDateTime lastSubmitTime;
    private String lastSubmitRequestSeq;
    /**
     * submitCount is a nullable Integer, so setSubmitCount(getSubmitCount() + 1) throws
     * NullPointerException on a new instance. Setting it to 0 first makes the same call give 1,
     * then 2.
     */
    private Integer submitCount;
    private LocalDateTime submitSuccessTime;
    private LocalDateTime lastSyncTime;
    private String lastSyncRequestSeq;
    /**
     * syncCount behaves like submitCount: it is null until set, and incrementing it with
     * getSyncCount() + 1 requires an earlier non-null value.
     */
    private Integer syncCount;
    private LocalDateTime payFinishTime;
    /**
     * toGiveUp is a String rather than a boolean, so its accessors are getToGiveUp and
     * setToGiveUp. Any text is accepted.
     */
    private String toGiveUp;
    private String impaType;
    private String obssid;
    private String queryType;
    private String sequence;
    /**
     * reserved1 to reserved4 are four free-form strings with no meaning assigned in this class.
     * Whatever a setter stores is returned unchanged by the matching getter.
     */
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserved4;
    private String discountType;
    private String discountAccNo;
    private String discountAccName;
    /**
     * rqstserialno and rspserialno are all lowercase after the first letter, so their accessors
     * are getRqstserialno and getRspserialno. Name-based lookups must match that spelling.
     */
    private String rqstserialno;
    private String rspserialno;
    /**
     * isNewECDS is a String, so its getter is getIsNewECDS and its JavaBeans property name is
     * isNewECDS. Truth values are whatever text callers store, and nothing here maps them to true
     * or false.
     */
    private String isNewECDS;
    private String grdBag;
    /**
     * startNo and endNo are text, and comparing them as strings is lexicographic. For example,
     * "10".compareTo("9") is negative, so numeric order needs parsing first. Nothing here checks
     * that startNo is not after endNo.
     */
    private String startNo;
    private String endNo;
    private String cirStatus;
    /**
     * interest is a BigDecimal like amount, so the same scale-sensitive equals applies. Nothing
     * here derives it from any rate field.
     */
    private BigDecimal interest;
    private String subRange;
    /**
     * totalSize is a separate Integer from totalCount and bankBatchCount. Nothing here relates the
     * three, and each is null until set.
     */
    private Integer totalSize;
    private String isPayeeSameBank;
    /**
     * draftAmount and batchTotalAmount are stored apart from amount and totalAmount, and none is
     * derived from another. For example, an amount of 100.00 and a draftAmount of 90.00 can
     * coexist.
     */
    private BigDecimal draftAmount;
    private BigDecimal batchTotalAmount;
    private String settleWay;
    private String clearType;
    private String isRefuse;
    private String invcType;
    /**
     * invcAmt is a String while the other amounts are BigDecimal. Adding it to them needs new
     * BigDecimal(getInvcAmt()), which throws on null or non-numeric text.
     */
    private String invcAmt;
    private String invcNo;
    private String invcCode;
    /**
     * invcDate is text like bankRefDate, not a LocalDate, so date arithmetic or ordering requires
     * parsing it in a known format first.
     */
    private String invcDate;
    private String invcChkNo;
    /**
     * orgStartNo and orgEndNo are stored beside startNo and endNo without any link. Setting one
     * pair never changes the other, and the same lexicographic comparison caveat applies.
     */
    private String orgStartNo;
    private String orgEndNo;
    private String autoAccept;
    private String autoReceive;
    /**
     * increaseRatePer and increaseRate are two independent strings, and setting one leaves the
     * other untouched.
     */
    private String increaseRatePer;
    /**
     * The accessors getRegisterNmae and setRegisterNmae follow this field's exact spelling, so
     * renaming the field alone changes no property name, while renaming an accessor does.
     */
    private String registerNmae;
    private String registerAcNo;
    private String registerBankName;
    private String isAcceptSameBank;
    private String fileListTag;
    private Integer bankBatchCount;

    public Integer getStatus() {
        return status;
    }

    /**
     * The setter accepts any Integer, including null or a negative value, and overwrites the
     * previous status without checks.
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

    /**
     * The getter and setter names fix the JavaBeans property name, here ebgID. Any code that binds
     * values by property name depends on these exact method names.
     */
    public String getEbgID() {
        return ebgID;
    }

    public void setEbgID(String ebgID) {
        this.ebgID = ebgID;
    }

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

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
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

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * The passed reference is stored as is. BigDecimal is immutable, so the stored amount cannot
     * change after this call even though the caller holds the same object.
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

    public LocalDate getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(LocalDate bookingDate) {
        this.bookingDate = bookingDate;
    }

    /**
     * LocalDate is immutable, so returning the stored reference lets no caller change this
     * instance's dueDate through it. Only setDueDate replaces it.
     */
    public LocalDate getDueDate() {
        return dueDate;
    }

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

    public String getDrawerAccCountrys() {
        return drawerAccCountrys;
    }

    public void setDrawerAccCountrys(String drawerAccCountrys) {
        this.drawerAccCountrys = drawerAccCountrys;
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

    public String getBankRefKey() {
        return bankRefKey;
    }

    public void setBankRefKey(String bankRefKey) {
        this.bankRefKey = bankRefKey;
    }

    public String getBankRefDate() {
        return bankRefDate;
    }

    public void setBankRefDate(String bankRefDate) {
        this.bankRefDate = bankRefDate;
    }

    public String getPayAgency() {
        return payAgency;
    }

    public void setPayAgency(String payAgency) {
        this.payAgency = payAgency;
    }

    public LocalDate getRedemptionSDate() {
        return redemptionSDate;
    }

    public void setRedemptionSDate(LocalDate redemptionSDate) {
        this.redemptionSDate = redemptionSDate;
    }

    public LocalDate getRedemptionEDate() {
        return redemptionEDate;
    }

    public void setRedemptionEDate(LocalDate redemptionEDate) {
        this.redemptionEDate = redemptionEDate;
    }

    public String getDisRedRate() {
        return disRedRate;
    }

    public void setDisRedRate(String disRedRate) {
        this.disRedRate = disRedRate;
    }

    public String getIncreaseRate() {
        return increaseRate;
    }

    public void setIncreaseRate(String increaseRate) {
        this.increaseRate = increaseRate;
    }

    public String getAddDay() {
        return addDay;
    }

    public void setAddDay(String addDay) {
        this.addDay = addDay;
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

    public String getImpaType() {
        return impaType;
    }

    public void setImpaType(String impaType) {
        this.impaType = impaType;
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

    public String getReserved4() {
        return reserved4;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountAccNo() {
        return discountAccNo;
    }

    public void setDiscountAccNo(String discountAccNo) {
        this.discountAccNo = discountAccNo;
    }

    public String getDiscountAccName() {
        return discountAccName;
    }

    public void setDiscountAccName(String discountAccName) {
        this.discountAccName = discountAccName;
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

    public BigDecimal getInterest() {
        return interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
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

    public String getSettleWay() {
        return settleWay;
    }

    public void setSettleWay(String settleWay) {
        this.settleWay = settleWay;
    }

    public String getClearType() {
        return clearType;
    }

    public void setClearType(String clearType) {
        this.clearType = clearType;
    }

    public String getIsRefuse() {
        return isRefuse;
    }

    public void setIsRefuse(String isRefuse) {
        this.isRefuse = isRefuse;
    }

    public String getInvcType() {
        return invcType;
    }

    public void setInvcType(String invcType) {
        this.invcType = invcType;
    }

    public String getInvcAmt() {
        return invcAmt;
    }

    public void setInvcAmt(String invcAmt) {
        this.invcAmt = invcAmt;
    }

    public String getInvcNo() {
        return invcNo;
    }

    public void setInvcNo(String invcNo) {
        this.invcNo = invcNo;
    }

    public String getInvcCode() {
        return invcCode;
    }

    public void setInvcCode(String invcCode) {
        this.invcCode = invcCode;
    }

    public String getInvcDate() {
        return invcDate;
    }

    public void setInvcDate(String invcDate) {
        this.invcDate = invcDate;
    }

    public String getInvcChkNo() {
        return invcChkNo;
    }

    public void setInvcChkNo(String invcChkNo) {
        this.invcChkNo = invcChkNo;
    }

    public String getOrgStartNo() {
        return orgStartNo;
    }

    public void setOrgStartNo(String orgStartNo) {
        this.orgStartNo = orgStartNo;
    }

    public String getOrgEndNo() {
        return orgEndNo;
    }

    public void setOrgEndNo(String orgEndNo) {
        this.orgEndNo = orgEndNo;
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

    public String getIncreaseRatePer() {
        return increaseRatePer;
    }

    public void setIncreaseRatePer(String increaseRatePer) {
        this.increaseRatePer = increaseRatePer;
    }

    public String getRegisterNmae() {
        return registerNmae;
    }

    public void setRegisterNmae(String registerNmae) {
        this.registerNmae = registerNmae;
    }

    public String getRegisterAcNo() {
        return registerAcNo;
    }

    public void setRegisterAcNo(String registerAcNo) {
        this.registerAcNo = registerAcNo;
    }

    public String getRegisterBankName() {
        return registerBankName;
    }

    public void setRegisterBankName(String registerBankName) {
        this.registerBankName = registerBankName;
    }

    public String getIsAcceptSameBank() {
        return isAcceptSameBank;
    }

    public void setIsAcceptSameBank(String isAcceptSameBank) {
        this.isAcceptSameBank = isAcceptSameBank;
    }

    public String getFileListTag() {
        return fileListTag;
    }

    public void setFileListTag(String fileListTag) {
        this.fileListTag = fileListTag;
    }

    /**
     * bankBatchCount, like every other field here, is returned exactly as last set and is null on
     * a new instance.
     */
    public Integer getBankBatchCount() {
        return bankBatchCount;
    }

    public void setBankBatchCount(Integer bankBatchCount) {
        this.bankBatchCount = bankBatchCount;
    }
}
