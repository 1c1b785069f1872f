/*
 * Converts note-receivable records between the NoteReceivableInfo model and platform DynamicObject
 * entities of type note_receivable, and writes changed entities back under a version check.
 * transNoteReceivable fills an entity from an info field by field, turning LocalDateTime and
 * LocalDate values into java.util.Date through the two toDate overloads. packNoteReceivable goes
 * the other way: it reads each column and parses time and date text through DTFactoryUtil.
 * updateWithVersion takes entities from transNoteReceivable and a list of infos matched to them by
 * index. It runs one UPDATE per entity inside a transaction and raises each info's version once
 * its row is updated. The only state kept between calls is the logger and the lazily created
 * instance returned by getInstance.
 */
package kd.ebg.note.common.model.transform;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.exception.KDException;
import kd.bos.orm.datamanager.DataManagerUtils;
import kd.bos.orm.datamanager.IDataManager;
import kd.bos.orm.datamanager.SaveDataSet;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.exception.EBServiceException;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.DTFactoryUtil;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.note.common.model.NoteReceivableInfo;

/**
 * The twin of NotePayableTransFormer for note_receivable: maps NoteReceivableInfo to and from its
 * entity objects and updates them with a version check.
 */
public class NoteReceivableTransFormer {

    /**
     * Logger used only by updateWithVersion, for the failures it catches.
     */
    EBGLogger log = EBGLogger.getInstance().getLogger(NoteReceivableTransFormer.class);

    /**
     * Shared instance, created by the first getInstance call and held in a static field from then
     * on.
     */
    private static NoteReceivableTransFormer instance;

    /**
     * Entity key passed to BusinessDataServiceHelper only when transNoteReceivable has to build a
     * new object; it plays no part when an existing object is supplied or when updating.
     */
    private final String RECEIVABLE_ENTITY = "note_receivable";

    public static NoteReceivableTransFormer getInstance() {

        // The class lock is taken on every call, not only the first, so two threads racing on
        // first use still end up with the same instance; later calls just find it set.
        synchronized (NoteReceivableTransFormer.class) {
            if (instance == null)
                instance = new NoteReceivableTransFormer();
        }
        // Once set, the field is never reassigned, so every caller gets the one instance.
        return instance;
    }

    /**
     * Copies every field of info onto a note_receivable object, creating a new one when
     * dynamicObject is null; an existing object also gets the id of info. Null times and dates are
     * not set, so an update keeps the stored ones.
     */
    public DynamicObject transNoteReceivable(DynamicObject dynamicObject, NoteReceivableInfo info) {
        // A null target means a new record: the platform creates a fresh note_receivable object,
        // and the id of info is not copied onto it.
        if (dynamicObject == null) {
            dynamicObject = BusinessDataServiceHelper.newDynamicObject(RECEIVABLE_ENTITY);
        } else {
            // For an existing object the id is overwritten from info, so the object ends up keyed
            // by info's id whatever row it was loaded from; the two must describe the same record.
            dynamicObject.set("id", info.getId());
        }

        dynamicObject.set("custom_id", info.getCustomID());
        dynamicObject.set("status", info.getStatus());
        dynamicObject.set("ebg_id", info.getEbgID());
        // A missing version defaults to 1 and is written back into info too, so the caller's info
        // and the object agree; updateWithVersion later increments this same info field.
        if (info.getVersion() == null) {
            info.setVersion(1);
        }
        dynamicObject.set("version", info.getVersion());
        dynamicObject.set("bank_version_id", info.getBankVersionID());
        dynamicObject.set("bank_login_id", info.getBankLoginID());
        dynamicObject.set("biz_type", info.getBizType());
        dynamicObject.set("sub_biz_type", info.getSubBizType());
        dynamicObject.set("impl_class_name", info.getImplClassName());
        dynamicObject.set("query_impl_class_name", info.getQueryImplClassName());
        dynamicObject.set("package_key", info.getPackageKey());
        dynamicObject.set("total_count", info.getTotalCount());
        dynamicObject.set("total_amount", info.getTotalAmount());
        dynamicObject.set("batch_seq_id", info.getBatchSeqId());
        dynamicObject.set("detail_seq_id", info.getDetailSeqId());
        dynamicObject.set("detail_biz_no", info.getDetailBizNo());
        dynamicObject.set("insert_batch_seq", info.getInsertBatchSeq());
        // Each optional time follows this pattern: only a non-null LocalDateTime is converted
        // through toDate and set. With an existing object, a null time keeps the stored value
        // instead of clearing it.
        if (info.getInsertTime() != null) {
            dynamicObject.set("insert_time", toDate(info.getInsertTime()));
        }
        dynamicObject.set("request_seq", info.getRequestSeq());
        if (info.getRequestTime() != null) {
            dynamicObject.set("request_time", toDate(info.getRequestTime()));
        }
        if (info.getUpdateTime() != null) {
            dynamicObject.set("update_time", toDate(info.getUpdateTime()));
        }
        dynamicObject.set("update_batch_seq", info.getUpdateBatchSeq());
        dynamicObject.set("update_operation", info.getUpdateOperation());
        dynamicObject.set("bill_no", info.getBillNo());
        dynamicObject.set("rate_type", info.getRateType());
        dynamicObject.set("discount_rate", info.getDiscountRate());
        dynamicObject.set("discount_amount", info.getDiscountAmount());
        dynamicObject.set("loan_amount", info.getLoanAmount());
        dynamicObject.set("other_info", info.getOtherInfo());
        dynamicObject.set("operation_code", info.getOperationCode());
        dynamicObject.set("operation_name", info.getOperationName());
        dynamicObject.set("amount", info.getAmount());
        dynamicObject.set("currency", info.getCurrency());
        dynamicObject.set("draft_type", info.getDraftType());
        dynamicObject.set("transfer_flag", info.getTransferFlag());
        dynamicObject.set("keep_flag", info.getKeepFlag());
        dynamicObject.set("contract_no", info.getContractNo());
        // Calendar dates like this one go through the LocalDate overload of toDate, which pins
        // them to midnight at UTC+8 rather than the JVM zone used for timestamps.
        if (info.getBookingDate() != null) {
            dynamicObject.set("booking_date", toDate(info.getBookingDate()));
        }
        if (info.getDueDate() != null) {
            dynamicObject.set("due_date", toDate(info.getDueDate()));
        }
        if (info.getIssueDate() != null) {
            dynamicObject.set("issue_date", toDate(info.getIssueDate()));
        }
        dynamicObject.set("note_status", info.getNoteStatus());
        dynamicObject.set("explanation", info.getExplanation());
        dynamicObject.set("drawer_acc_no", info.getDrawerAccNo());
        dynamicObject.set("drawer_acc_name", info.getDrawerAccName());
        dynamicObject.set("drawer_bank_cnaps", info.getDrawerBankCnaps());
        dynamicObject.set("drawer_bank_name", info.getDrawerBankName());
        dynamicObject.set("drawer_bank_address", info.getDrawerBankAddress());
        dynamicObject.set("drawer_acc_countrys", info.getDrawerAccCountrys());
        dynamicObject.set("drawer_acc_province", info.getDrawerAccProvince());
        dynamicObject.set("drawer_acc_city", info.getDrawerAccCity());
        // The keys drawer_ratings, drawer_agency and drawer_due_date do not follow the info's
        // getter names. packNoteReceivable reads the same three keys, so renaming one side alone
        // breaks the round trip.
        dynamicObject.set("drawer_ratings", info.getDrawerCreditRatings());
        dynamicObject.set("drawer_agency", info.getDrawerCreditRatingsAgency());
        if (info.getDrawerCreditRatingsDueDate() != null) {
            dynamicObject.set("drawer_due_date", toDate(info.getDrawerCreditRatingsDueDate()));
        }
        dynamicObject.set("acceptor_acc_no", info.getAcceptorAccNo());
        dynamicObject.set("acceptor_acc_name", info.getAcceptorAccName());
        dynamicObject.set("acceptor_bank_cnaps", info.getAcceptorBankCnaps());
        dynamicObject.set("acceptor_bank_name", info.getAcceptorBankName());
        dynamicObject.set("acceptor_bank_address", info.getAcceptorBankAddress());
        dynamicObject.set("acceptor_acc_country", info.getAcceptorAccCountry());
        dynamicObject.set("acceptor_acc_province", info.getAcceptorAccProvince());
        dynamicObject.set("acceptor_acc_city", info.getAcceptorAccCity());
        dynamicObject.set("payee_acc_no", info.getPayeeAccNo());
        dynamicObject.set("payee_acc_name", info.getPayeeAccName());
        dynamicObject.set("payee_bank_name", info.getPayeeBankName());
        dynamicObject.set("payee_bank_cnaps", info.getPayeeBankCnaps());
        dynamicObject.set("payee_bank_address", info.getPayeeBankAddress());
        dynamicObject.set("payee_country", info.getPayeeCountry());
        dynamicObject.set("payee_province", info.getPayeeProvince());
        dynamicObject.set("payee_city", info.getPayeeCity());
        dynamicObject.set("bank_ref_key", info.getBankRefKey());
        // bank_ref_date is copied as info holds it, with no date conversion, unlike the other date
        // fields; packNoteReceivable reads it back with getString.
        dynamicObject.set("bank_ref_date", info.getBankRefDate());
        dynamicObject.set("pay_agency", info.getPayAgency());
        if (info.getRedemptionSDate() != null) {
            dynamicObject.set("redemption_s_date", toDate(info.getRedemptionSDate()));
        }
        if (info.getRedemptionEDate() != null) {
            dynamicObject.set("redemption_e_date", toDate(info.getRedemptionEDate()));
        }
        dynamicObject.set("dis_red_rate", info.getDisRedRate());
        dynamicObject.set("increase_rate", info.getIncreaseRate());
        dynamicObject.set("add_day", info.getAddDay());
        dynamicObject.set("status_name", info.getStatusName());
        dynamicObject.set("status_msg", info.getStatusMsg());
        dynamicObject.set("bank_status", info.getBankStatus());
        dynamicObject.set("bank_msg", info.getBankMsg());
        dynamicObject.set("error_msg", info.getErrorMsg());
        dynamicObject.set("bak_status", info.getBakStatus());
        dynamicObject.set("bak_status_name", info.getBakStatusName());
        dynamicObject.set("bak_status_msg", info.getBakStatusMsg());
        dynamicObject.set("bak_bank_status", info.getBakBankStatus());
        dynamicObject.set("bak_bank_msg", info.getBakBankMsg());
        dynamicObject.set("bak_error_msg", info.getBakErrorMsg());
        if (info.getPackageTime() != null) {
            dynamicObject.set("package_time", toDate(info.getPackageTime()));
        }
        dynamicObject.set("bank_batch_seq_id", info.getBankBatchSeqId());
        dynamicObject.set("bank_detail_seq_id", info.getBankDetailSeqId());
        dynamicObject.set("bank_serial_no", info.getBankSerialNo());
        if (info.getLastSubmitTime() != null) {
            dynamicObject.set("last_submit_time", toDate(info.getLastSubmitTime()));
        }
        dynamicObject.set("last_submit_request_seq", info.getLastSubmitRequestSeq());
        dynamicObject.set("submit_count", info.getSubmitCount());
        if (info.getSubmitSuccessTime() != null) {
            dynamicObject.set("submit_success_time", toDate(info.getSubmitSuccessTime()));
        }
        if (info.getLastSyncTime() != null) {
            dynamicObject.set("last_sync_time", toDate(info.getLastSyncTime()));
        }
        dynamicObject.set("last_sync_request_seq", info.getLastSyncRequestSeq());
        dynamicObject.set("sync_count", info.getSyncCount());
        if (info.getPayFinishTime() != null) {
            dynamicObject.set("pay_finish_time", toDate(info.getPayFinishTime()));
        }
        dynamicObject.set("to_give_up", info.getToGiveUp());
        dynamicObject.set("impa_type", info.getImpaType());
        dynamicObject.set("obssid", info.getObssid());
        dynamicObject.set("query_type", info.getQueryType());
        dynamicObject.set("sequence", info.getSequence());
        dynamicObject.set("reserved1", info.getReserved1());
        dynamicObject.set("reserved2", info.getReserved2());
        dynamicObject.set("reserved3", info.getReserved3());
        dynamicObject.set("reserved4", info.getReserved4());
        dynamicObject.set("discount_type", info.getDiscountType());
        dynamicObject.set("discount_accno", info.getDiscountAccNo());
        dynamicObject.set("discount_accname", info.getDiscountAccName());
        dynamicObject.set("rqstserialno", info.getRqstserialno());
        dynamicObject.set("rspserialno", info.getRspserialno());
        dynamicObject.set("isnewecds", info.getIsNewECDS());
        dynamicObject.set("grdbag", info.getGrdBag());
        dynamicObject.set("startno", info.getStartNo());
        dynamicObject.set("endno", info.getEndNo());
        dynamicObject.set("cirstatus", info.getCirStatus());
        dynamicObject.set("interest", info.getInterest());
        dynamicObject.set("subrange", info.getSubRange());
        dynamicObject.set("totalsize", info.getTotalSize());
        dynamicObject.set("ispayeesamebank", info.getIsPayeeSameBank());
        dynamicObject.set("draftamount", info.getDraftAmount());
        dynamicObject.set("batchtotalamount", info.getBatchTotalAmount());
        dynamicObject.set("settleway", info.getSettleWay());
        dynamicObject.set("cleartype", info.getClearType());
        dynamicObject.set("isrefuse", info.getIsRefuse());
        dynamicObject.set("invc_type", info.getInvcType());
        dynamicObject.set("invc_amt", info.getInvcAmt());
        dynamicObject.set("invc_no", info.getInvcNo());
        dynamicObject.set("invc_code", info.getInvcCode());
        // invc_date is likewise copied without conversion and read back as text.
        dynamicObject.set("invc_date", info.getInvcDate());
        dynamicObject.set("invc_chk_no", info.getInvcChkNo());
        dynamicObject.set("orgstartno", info.getOrgStartNo());
        dynamicObject.set("orgendno", info.getOrgEndNo());
        dynamicObject.set("autoaccept", info.getAutoAccept());
        dynamicObject.set("autoreceive", info.getAutoReceive());
        dynamicObject.set("increaserateper", info.getIncreaseRatePer());
        // The key registernmae is spelled the same way in packNoteReceivable, so both places must
        // change together.
        dynamicObject.set("registernmae", info.getRegisterNmae());
        dynamicObject.set("registeracno", info.getRegisterAcNo());
        dynamicObject.set("registerbankname", info.getRegisterBankName());
        dynamicObject.set("isacceptsamebank", info.getIsAcceptSameBank());
        // A null or empty tag leaves filelist_tag untouched, so an existing tag is never cleared.
        if (StringUtils.isNotEmpty(info.getFileListTag())) {
            dynamicObject.set("filelist_tag", info.getFileListTag());
        }
        dynamicObject.set("bankbatchcount", info.getBankBatchCount());
        // Returns the object it was given, or the new one, now holding info's values; nothing is
        // saved here.
        return dynamicObject;
    }

    /**
     * Form for a new record: it passes null, so a fresh object is always built and info's id is
     * never copied.
     */
    public DynamicObject transNoteReceivable(NoteReceivableInfo info) {
        return transNoteReceivable(null, info);
    }

    /**
     * Timestamps are read in the JVM default zone, as NotePayableTransFormer does.
     */
    private Date toDate(LocalDateTime time) {
        // Worked example: with the JVM zone at UTC+8, a local time of 10:00 becomes the instant
        // 02:00 UTC. The same LocalDateTime gives a different instant on a server set to another
        // zone.
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Calendar dates are fixed to midnight at UTC+8, as NotePayableTransFormer does.
     */
    private Date toDate(LocalDate date) {
        // Worked example: any date becomes 16:00 UTC on the previous calendar day, because
        // midnight at UTC+8 is eight hours before midnight UTC. The result is the same whatever
        // the server zone.
        return Date.from(date.atStartOfDay(ZoneOffset.ofHours(8)).toInstant());
    }

    /**
     * Builds a NoteReceivableInfo from a loaded object. A null or empty time or date leaves its
     * field unset.
     */
    public NoteReceivableInfo packNoteReceivable(DynamicObject dynamicObject) {
        // A new info is built on each call, and the object is only read from.
        NoteReceivableInfo noteReceivableInfo = new NoteReceivableInfo();
        // Scratch holder reused for every time and date column; each read overwrites it before the
        // emptiness check, so an earlier column's value never reaches a later field.
        String time = "";

        noteReceivableInfo.setStatus(dynamicObject.getInt("status"));
        // The id taken here is copied back onto the object when transNoteReceivable is given an
        // existing object, which keeps the info and its object tied to one row.
        noteReceivableInfo.setId(dynamicObject.getLong("id"));
        noteReceivableInfo.setEbgID(dynamicObject.getString("ebg_id"));
        // The stored version is carried into the info, so it goes back through transNoteReceivable
        // onto the object that updateWithVersion later updates.
        noteReceivableInfo.setVersion(dynamicObject.getInt("version"));
        noteReceivableInfo.setCustomID(dynamicObject.getString("custom_id"));
        noteReceivableInfo.setBankVersionID(dynamicObject.getString("bank_version_id"));
        noteReceivableInfo.setBankLoginID(dynamicObject.getString("bank_login_id"));
        noteReceivableInfo.setBizType(dynamicObject.getString("biz_type"));
        noteReceivableInfo.setSubBizType(dynamicObject.getString("sub_biz_type"));
        noteReceivableInfo.setImplClassName(dynamicObject.getString("impl_class_name"));
        noteReceivableInfo.setQueryImplClassName(dynamicObject.getString("query_impl_class_name"));
        noteReceivableInfo.setPackageKey(dynamicObject.getString("package_key"));
        // Counters such as total_count, submit_count, sync_count, totalsize and bankbatchcount are
        // read with getInt; amounts use getBigDecimal.
        noteReceivableInfo.setTotalCount(dynamicObject.getInt("total_count"));
        noteReceivableInfo.setTotalAmount(dynamicObject.getBigDecimal("total_amount"));
        noteReceivableInfo.setBatchSeqId(dynamicObject.getString("batch_seq_id"));
        noteReceivableInfo.setDetailSeqId(dynamicObject.getString("detail_seq_id"));
        noteReceivableInfo.setDetailBizNo(dynamicObject.getString("detail_biz_no"));
        noteReceivableInfo.setInsertBatchSeq(dynamicObject.getString("insert_batch_seq"));
        // Timestamp columns are read as text and parsed with parseDateTime only when non-empty; a
        // null or empty column leaves the info's field unset.
        time = dynamicObject.getString("insert_time");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setInsertTime(DTFactoryUtil.parseDateTime(time));
        }
        noteReceivableInfo.setRequestSeq(dynamicObject.getString("request_seq"));
        time = dynamicObject.getString("request_time");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setRequestTime(DTFactoryUtil.parseDateTime(time));
        }
        time = dynamicObject.getString("update_time");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setUpdateTime(DTFactoryUtil.parseDateTime(time));
        }
        noteReceivableInfo.setUpdateBatchSeq(dynamicObject.getString("update_batch_seq"));
        noteReceivableInfo.setUpdateOperation(dynamicObject.getString("update_operation"));
        noteReceivableInfo.setBillNo(dynamicObject.getString("bill_no"));
        noteReceivableInfo.setRateType(dynamicObject.getString("rate_type"));
        // Rates such as discount_rate, dis_red_rate and increase_rate stay strings, while the
        // amount next to them is a BigDecimal.
        noteReceivableInfo.setDiscountRate(dynamicObject.getString("discount_rate"));
        noteReceivableInfo.setDiscountAmount(dynamicObject.getBigDecimal("discount_amount"));
        noteReceivableInfo.setLoanAmount(dynamicObject.getBigDecimal("loan_amount"));
        noteReceivableInfo.setOtherInfo(dynamicObject.getString("other_info"));
        noteReceivableInfo.setOperationCode(dynamicObject.getString("operation_code"));
        noteReceivableInfo.setOperationName(dynamicObject.getString("operation_name"));
        noteReceivableInfo.setAmount(dynamicObject.getBigDecimal("amount"));
        noteReceivableInfo.setCurrency(dynamicObject.getString("currency"));
        noteReceivableInfo.setDraftType(dynamicObject.getString("draft_type"));
        noteReceivableInfo.setTransferFlag(dynamicObject.getString("transfer_flag"));
        noteReceivableInfo.setKeepFlag(dynamicObject.getString("keep_flag"));
        noteReceivableInfo.setContractNo(dynamicObject.getString("contract_no"));
        // Date-only columns are parsed with parseDate instead, matching the LocalDate overload of
        // toDate used when writing.
        time = dynamicObject.getString("booking_date");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setBookingDate(DTFactoryUtil.parseDate(time));
        }
        time = dynamicObject.getString("due_date");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setDueDate(DTFactoryUtil.parseDate(time));
        }
        time = dynamicObject.getString("issue_date");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setIssueDate(DTFactoryUtil.parseDate(time));
        }
        noteReceivableInfo.setNoteStatus(dynamicObject.getString("note_status"));
        noteReceivableInfo.setExplanation(dynamicObject.getString("explanation"));
        noteReceivableInfo.setDrawerAccNo(dynamicObject.getString("drawer_acc_no"));
        noteReceivableInfo.setDrawerAccName(dynamicObject.getString("drawer_acc_name"));
        noteReceivableInfo.setDrawerBankCnaps(dynamicObject.getString("drawer_bank_cnaps"));
        noteReceivableInfo.setDrawerBankName(dynamicObject.getString("drawer_bank_name"));
        noteReceivableInfo.setDrawerBankAddress(dynamicObject.getString("drawer_bank_address"));
        noteReceivableInfo.setDrawerAccCountrys(dynamicObject.getString("drawer_acc_countrys"));
        noteReceivableInfo.setDrawerAccProvince(dynamicObject.getString("drawer_acc_province"));
        noteReceivableInfo.setDrawerAccCity(dynamicObject.getString("drawer_acc_city"));
        noteReceivableInfo.setDrawerCreditRatings(dynamicObject.getString("drawer_ratings"));
        noteReceivableInfo.setDrawerCreditRatingsAgency(dynamicObject.getString("drawer_agency"));
        time = dynamicObject.getString("drawer_due_date");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setDrawerCreditRatingsDueDate(DTFactoryUtil.parseDate(time));
        }
        noteReceivableInfo.setAcceptorAccNo(dynamicObject.getString("acceptor_acc_no"));
        noteReceivableInfo.setAcceptorAccName(dynamicObject.getString("acceptor_acc_name"));
        noteReceivableInfo.setAcceptorBankCnaps(dynamicObject.getString("acceptor_bank_cnaps"));
        noteReceivableInfo.setAcceptorBankName(dynamicObject.getString("acceptor_bank_name"));
        noteReceivableInfo.setAcceptorBankAddress(dynamicObject.getString("acceptor_bank_address"));
        noteReceivableInfo.setAcceptorAccCountry(dynamicObject.getString("acceptor_acc_country"));
        noteReceivableInfo.setAcceptorAccProvince(dynamicObject.getString("acceptor_acc_province"));
        noteReceivableInfo.setAcceptorAccCity(dynamicObject.getString("acceptor_acc_city"));
        noteReceivableInfo.setPayeeAccNo(dynamicObject.getString("payee_acc_no"));
        noteReceivableInfo.setPayeeAccName(dynamicObject.getString("payee_acc_name"));
        noteReceivableInfo.setPayeeBankName(dynamicObject.getString("payee_bank_name"));
        noteReceivableInfo.setPayeeBankCnaps(dynamicObject.getString("payee_bank_cnaps"));
        noteReceivableInfo.setPayeeBankAddress(dynamicObject.getString("payee_bank_address"));
        noteReceivableInfo.setPayeeCountry(dynamicObject.getString("payee_country"));
        noteReceivableInfo.setPayeeProvince(dynamicObject.getString("payee_province"));
        noteReceivableInfo.setPayeeCity(dynamicObject.getString("payee_city"));
        noteReceivableInfo.setBankRefKey(dynamicObject.getString("bank_ref_key"));
        // Read as plain text, matching the unconverted write in transNoteReceivable.
        noteReceivableInfo.setBankRefDate(dynamicObject.getString("bank_ref_date"));
        noteReceivableInfo.setPayAgency(dynamicObject.getString("pay_agency"));
        time = dynamicObject.getString("redemption_s_date");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setRedemptionSDate(DTFactoryUtil.parseDate(time));
        }
        time = dynamicObject.getString("redemption_e_date");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setRedemptionEDate(DTFactoryUtil.parseDate(time));
        }
        noteReceivableInfo.setDisRedRate(dynamicObject.getString("dis_red_rate"));
        noteReceivableInfo.setIncreaseRate(dynamicObject.getString("increase_rate"));
        noteReceivableInfo.setAddDay(dynamicObject.getString("add_day"));
        noteReceivableInfo.setStatusName(dynamicObject.getString("status_name"));
        noteReceivableInfo.setStatusMsg(dynamicObject.getString("status_msg"));
        noteReceivableInfo.setBankStatus(dynamicObject.getString("bank_status"));
        noteReceivableInfo.setBankMsg(dynamicObject.getString("bank_msg"));
        noteReceivableInfo.setErrorMsg(dynamicObject.getString("error_msg"));
        // bak_status is read as an int like status, while the other backup fields are strings.
        noteReceivableInfo.setBakStatus(dynamicObject.getInt("bak_status"));
        noteReceivableInfo.setBakStatusName(dynamicObject.getString("bak_status_name"));
        noteReceivableInfo.setBakStatusMsg(dynamicObject.getString("bak_status_msg"));
        noteReceivableInfo.setBakBankStatus(dynamicObject.getString("bak_bank_status"));
        noteReceivableInfo.setBakBankMsg(dynamicObject.getString("bak_bank_msg"));
        noteReceivableInfo.setBakErrorMsg(dynamicObject.getString("bak_error_msg"));
        time = dynamicObject.getString("package_time");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setPackageTime(DTFactoryUtil.parseDateTime(time));
        }
        noteReceivableInfo.setBankBatchSeqId(dynamicObject.getString("bank_batch_seq_id"));
        noteReceivableInfo.setBankDetailSeqId(dynamicObject.getString("bank_detail_seq_id"));
        noteReceivableInfo.setBankSerialNo(dynamicObject.getString("bank_serial_no"));
        time = dynamicObject.getString("last_submit_time");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setLastSubmitTime(DTFactoryUtil.parseDateTime(time));
        }
        noteReceivableInfo.setLastSubmitRequestSeq(dynamicObject.getString("last_submit_request_seq"));
        noteReceivableInfo.setSubmitCount(dynamicObject.getInt("submit_count"));
        time = dynamicObject.getString("submit_success_time");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setSubmitSuccessTime(DTFactoryUtil.parseDateTime(time));
        }
        time = dynamicObject.getString("last_sync_time");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setLastSyncTime(DTFactoryUtil.parseDateTime(time));
        }
        noteReceivableInfo.setLastSyncRequestSeq(dynamicObject.getString("last_sync_request_seq"));
        noteReceivableInfo.setSyncCount(dynamicObject.getInt("sync_count"));
        time = dynamicObject.getString("pay_finish_time");
        if (StringUtils.isNotEmpty(time)) {
            noteReceivableInfo.setPayFinishTime(DTFactoryUtil.parseDateTime(time));
        }
        noteReceivableInfo.setToGiveUp(dynamicObject.getString("to_give_up"));
        noteReceivableInfo.setImpaType(dynamicObject.getString("impa_type"));
        noteReceivableInfo.setObssid(dynamicObject.getString("obssid"));
        noteReceivableInfo.setQueryType(dynamicObject.getString("query_type"));
        noteReceivableInfo.setSequence(dynamicObject.getString("sequence"));
        noteReceivableInfo.setReserved1(dynamicObject.getString("reserved1"));
        noteReceivableInfo.setReserved2(dynamicObject.getString("reserved2"));
        noteReceivableInfo.setReserved3(dynamicObject.getString("reserved3"));
        noteReceivableInfo.setReserved4(dynamicObject.getString("reserved4"));
        noteReceivableInfo.setDiscountType(dynamicObject.getString("discount_type"));
        noteReceivableInfo.setDiscountAccNo(dynamicObject.getString("discount_accno"));
        noteReceivableInfo.setDiscountAccName(dynamicObject.getString("discount_accname"));
        noteReceivableInfo.setRqstserialno(dynamicObject.getString("rqstserialno"));
        noteReceivableInfo.setRspserialno(dynamicObject.getString("rspserialno"));
        noteReceivableInfo.setIsNewECDS(dynamicObject.getString("isnewecds"));
        noteReceivableInfo.setGrdBag(dynamicObject.getString("grdbag"));
        noteReceivableInfo.setStartNo(dynamicObject.getString("startno"));
        noteReceivableInfo.setEndNo(dynamicObject.getString("endno"));
        noteReceivableInfo.setCirStatus(dynamicObject.getString("cirstatus"));
        noteReceivableInfo.setInterest(dynamicObject.getBigDecimal("interest"));
        noteReceivableInfo.setSubRange(dynamicObject.getString("subrange"));
        noteReceivableInfo.setTotalSize(dynamicObject.getInt("totalsize"));
        noteReceivableInfo.setIsPayeeSameBank(dynamicObject.getString("ispayeesamebank"));
        noteReceivableInfo.setDraftAmount(dynamicObject.getBigDecimal("draftamount"));
        noteReceivableInfo.setBatchTotalAmount(dynamicObject.getBigDecimal("batchtotalamount"));
        noteReceivableInfo.setSettleWay(dynamicObject.getString("settleway"));
        noteReceivableInfo.setClearType(dynamicObject.getString("cleartype"));
        noteReceivableInfo.setIsRefuse(dynamicObject.getString("isrefuse"));
        noteReceivableInfo.setInvcType(dynamicObject.getString("invc_type"));
        // invc_amt is kept as a string, not a BigDecimal like the other amounts.
        noteReceivableInfo.setInvcAmt(dynamicObject.getString("invc_amt"));
        noteReceivableInfo.setInvcNo(dynamicObject.getString("invc_no"));
        noteReceivableInfo.setInvcCode(dynamicObject.getString("invc_code"));
        noteReceivableInfo.setInvcDate(dynamicObject.getString("invc_date"));
        noteReceivableInfo.setInvcChkNo(dynamicObject.getString("invc_chk_no"));
        noteReceivableInfo.setOrgStartNo(dynamicObject.getString("orgstartno"));
        noteReceivableInfo.setOrgEndNo(dynamicObject.getString("orgendno"));
        noteReceivableInfo.setAutoAccept(dynamicObject.getString("autoaccept"));
        noteReceivableInfo.setAutoReceive(dynamicObject.getString("autoreceive"));
        noteReceivableInfo.setIncreaseRatePer(dynamicObject.getString("increaserateper"));
        noteReceivableInfo.setRegisterNmae(dynamicObject.getString("registernmae"));
        noteReceivableInfo.setRegisterAcNo(dynamicObject.getString("registeracno"));
        noteReceivableInfo.setRegisterBankName(dynamicObject.getString("registerbankname"));
        noteReceivableInfo.setIsAcceptSameBank(dynamicObject.getString("isacceptsamebank"));
        // Copied as stored, even when empty; only the write side skips empty tags.
        noteReceivableInfo.setFileListTag(dynamicObject.getString("filelist_tag"));
        noteReceivableInfo.setBankBatchCount(dynamicObject.getInt("bankbatchcount"));

        // Callers that go on to update should keep this info at the same index as its object,
        // since updateWithVersion pairs them by position.
        return noteReceivableInfo;
    }

    /**
     * Updates each object where its row still has the version that its info carries, and raises the
     * info's version with the row's; a row that has moved on refuses the whole call.
     */
    public void updateWithVersion(DynamicObject[] dynamicObjects, List<NoteReceivableInfo> noteReceivableInfos) {
        // The entity type, and from it the data manager and database route, come from the first
        // object, so every object in the array must share that type. An empty array fails here
        // with an index error before any transaction is opened.
        IDataEntityType type = dynamicObjects[0].getDataEntityType();
        IDataManager dataManager = DataManagerUtils.getDataManager(type);
        // The transaction handle is obtained before the loop so that each row's UPDATE runs under
        // it; finally closes it on every path.
        TXHandle txHandle = TX.required();
        try {
            // Objects and infos are paired by index, so noteReceivableInfos must list its entries
            // in the same order and hold at least as many as dynamicObjects.
            for (int i = 0; i < dynamicObjects.length; i++) {
                // Each object is wrapped on its own, so each save data set and each UPDATE covers
                // a single row and its result can be checked separately.
                SaveDataSet save = (SaveDataSet) dataManager.getSaveDataSet(Collections.singletonList(dynamicObjects[i]).toArray(), true);
                // The SQL text and its parameter sets are built from the save data set by the
                // payable transformer's helper and handed back in a BatchUpdateCollector.
                BatchUpdateCollector batchUpdateCollector = NotePayableTransFormer.getInstance().getBatchUpdateCollector(save);
                // Runs the statement on the route named by the entity's route key; the returned
                // array holds one update count per parameter set.
                int[] result = DB.executeBatch(DBRoute.of(dataManager.getDataEntityType().getDBRouteKey()), batchUpdateCollector.getSql(), batchUpdateCollector.getListParas());
                // Only the first count is checked. Zero means no row matched the statement's
                // conditions, which this method treats as a version mismatch and stops with a
                // service exception built from the localized text under key
                // NoteReceivableTransFormer_0.
                if (result[0] == 0) {
                    throw EBExceiptionUtil.serviceException(ResManager.loadKDString("\u5f53\u524d\u4ed8\u6b3e\u8bb0\u5f55\u66f4\u65b0\u5931\u8d25\uff0c\u53ef\u80fd\u539f\u56e0\uff1a\u4e0e\u6570\u636e\u5e93\u4e2d\u4ed8\u6b3e\u8bb0\u5f55\u7248\u672c\u53f7\u4e0d\u5339\u914d\u3002", "NoteReceivableTransFormer_0", "ebg-note-common", new Object[0]));
                }
                // Raised by one only after the row's count was non-zero; for example, an info read
                // at version 3 holds 4 once its UPDATE succeeds.
                noteReceivableInfos.get(i).setVersion(noteReceivableInfos.get(i).getVersion() + 1);
            }
        } catch (Throwable ex) {
            // Every failure is caught and logged here with its stack trace, including the
            // zero-count exception thrown inside the loop.
            log.error("\u6570\u636e\u5e93\u5f02\u5e38", ex);
            // Marks the transaction for rollback, so the UPDATEs already run for earlier objects
            // in this call are not committed along with the failing one.
            txHandle.markRollback();
            // Service exceptions are rewrapped with their own message and kept as the cause.
            // Platform KDExceptions get an extra message-only log line and then fall through.
            // Every branch ends by throwing a service exception whose cause is the original
            // failure.
            if (ex instanceof EBServiceException) {
                throw EBExceiptionUtil.serviceException(ex.getMessage(), ex);
            } else if (ex instanceof KDException) {
                log.error("\u6570\u636e\u5e93\u5f02\u5e38" + ex.getMessage());
            }
            throw EBExceiptionUtil.serviceException(ex.getMessage(), ex);
        } finally {
            if (txHandle != null) {
                // Any failure from close is swallowed, so it cannot replace an exception already
                // leaving the catch block.
                try {
                    txHandle.close();
                } catch (Throwable e) {
                }
            }
        }
    }
}
