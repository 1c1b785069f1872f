/*
 * Converts payable note records between NotePayableInfo and the platform's DynamicObject for the
 * note_payable entity, and writes updates guarded by a version number. transNotePayable copies
 * info fields onto a new or given DynamicObject and turns java.time values into Date.
 * packNotePayable reads those fields back, parsing stored times from their string form.
 * updateWithVersion builds a SaveDataSet for each object, has getBatchUpdateCollector turn its
 * dirty columns into one parameterized UPDATE that checks and bumps the version, and runs it
 * inside one transaction.
 */
package kd.ebg.note.common.model.transform;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IColumnValuePair;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.ISaveDataTable;
import kd.bos.dataentity.metadata.ISaveMetaRow;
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
import kd.ebg.note.common.model.NotePayableInfo;

/**
 * Holds no state of its own apart from the logger, so the single instance from getInstance can be
 * shared by callers; each method works only on the arguments it is given and the constants below.
 */
public class NotePayableTransFormer {

    /**
     * Logger used by updateWithVersion to record a failed database update before the exception is
     * rethrown.
     */
    EBGLogger log = EBGLogger.getInstance().getLogger(NotePayableTransFormer.class);

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static NotePayableTransFormer instance;

    /**
     * Entity number used when transNotePayable has to create a fresh DynamicObject because none
     * was passed in.
     */
    private final String PAYABLE_ENTITY = "note_payable";

    /**
     * Lists the payable entity's property names as one comma-separated string, for callers that
     * load records to be packed. A property added to transNotePayable and packNotePayable belongs
     * here as well if callers load records with this string.
     */
    public static final String SELECT_ALL_PROPERTIES = "status,id,ebg_id,version,custom_id,bank_version_id,bank_login_id,biz_type,sub_biz_type,impl_class_name,query_impl_class_name,package_key," +
            "total_count,total_amount,batch_seq_id,detail_seq_id,detail_biz_no,insert_batch_seq,insert_time,request_seq,request_time,update_time,update_batch_seq,update_operation,bill_no,amount,currency,draft_type," +
            "transfer_flag,keep_flag,contract_no,invoice_no,contract_obj,auto_accept,auto_receive,booking_date,due_date,issue_date,note_status,other_info,operation_code,operation_name,explanation," +
            "drawer_acc_no,drawer_acc_name,drawer_bank_cnaps,drawer_bank_name,drawer_bank_address,drawer_acc_country,drawer_acc_province,drawer_acc_city,drawer_ratings,drawer_agency,drawer_due_date,acceptor_acc_no,acceptor_acc_name," +
            "acceptor_bank_cnaps,acceptor_bank_name,acceptor_bank_address,acceptor_acc_country,acceptor_acc_province,acceptor_acc_city,payee_acc_no,payee_acc_name,payee_bank_name," +
            "payee_bank_cnaps,payee_bank_address,payee_country,payee_province,payee_city,status_name,status_msg,bank_status,bank_msg,error_msg,bak_status,bak_status_name,bak_status_msg,bak_bank_status,bak_bank_msg,bak_error_msg," +
            "package_time,bank_batch_seq_id,bank_detail_seq_id,bank_serial_no,last_submit_time,last_submit_request_seq,submit_count,submit_success_time,last_sync_time,last_sync_request_seq,sync_count,pay_finish_time,to_give_up," +
            "obssid,query_type,sequence,reserved2,reserved3,reserved4,reserved1,rqstserialno,rspserialno,isnewecds,grdbag,startno,endno,cirstatus,bankrefdate,bankrefkey,subrange,totalsize,isacceptsamebank,ispayeesamebank ,draftamount,batchtotalamount,isrefuse," +
            "acceptor_org,payee_org,balbizno,balcontractno,baleac,baleacname,balamount,balrate,balterm,baltermunit,isonlinebal,acpflg,acpfer,baltyp,balepayac,balepayacname,balcurrency,bankbatchcount,filelist_tag";

    /**
     * Returns the shared instance, creating it on first use. The null check runs inside a lock on
     * the class object, so two threads calling at once cannot both create one; the cost is that
     * every call takes the lock.
     */
    public static NotePayableTransFormer getInstance() {

        synchronized (NotePayableTransFormer.class) {
            if (instance == null)
                instance = new NotePayableTransFormer();
        }
        return instance;
    }

    /**
     * Copies the fields of info onto a DynamicObject of the payable entity and returns it. Passing
     * null makes a new object and leaves its id as the new object comes; passing an existing
     * object overwrites its id with info's id, so one method serves both paths. Most fields are
     * set even when null, but the date and time fields and filelist_tag are written only when
     * present, so on an existing object an absent value leaves the stored one untouched.
     */
    public DynamicObject transNotePayable(DynamicObject dynamicObject, NotePayableInfo info) {
        if (dynamicObject == null) {
            dynamicObject = BusinessDataServiceHelper.newDynamicObject(PAYABLE_ENTITY);
        } else {
            // Only the existing-object branch copies the id; a new object does not take info's id
            // here.
            dynamicObject.set("id", info.getId());
        }

        dynamicObject.set("custom_id", info.getCustomID());
        dynamicObject.set("status", info.getStatus());
        dynamicObject.set("ebg_id", info.getEbgID());
        // A missing version becomes 1 and is written back into info as well, so the caller's info
        // and the object agree; updateWithVersion later checks against this number and raises the
        // info's copy by one after each successful update.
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
        // LocalDateTime values are read as wall-clock times in the JVM's default zone; for
        // example, 09:30 on a server running at UTC+8 becomes the instant 01:30 UTC. A null time
        // skips the set, so an existing object keeps its old insert_time.
        if (info.getInsertTime() != null) {
            Date insertTime = Date.from(info.getInsertTime().atZone(ZoneId.systemDefault()).toInstant());
            dynamicObject.set("insert_time", insertTime);
        }
        dynamicObject.set("request_seq", info.getRequestSeq());
        if (info.getRequestTime() != null) {
            Date requestTime = Date.from(info.getRequestTime().atZone(ZoneId.systemDefault()).toInstant());
            dynamicObject.set("request_time", requestTime);
        }
        if (info.getUpdateTime() != null) {
            Date updateTime = Date.from(info.getUpdateTime().atZone(ZoneId.systemDefault()).toInstant());
            dynamicObject.set("update_time", updateTime);
        }
        dynamicObject.set("update_batch_seq", info.getUpdateBatchSeq());
        dynamicObject.set("update_operation", info.getUpdateOperation());
        dynamicObject.set("bill_no", info.getBillNo());
        dynamicObject.set("amount", info.getAmount());
        dynamicObject.set("currency", info.getCurrency());
        dynamicObject.set("draft_type", info.getDraftType());
        dynamicObject.set("transfer_flag", info.getTransferFlag());
        dynamicObject.set("keep_flag", info.getKeepFlag());
        dynamicObject.set("contract_no", info.getContractNo());
        dynamicObject.set("invoice_no", info.getInvoiceNo());
        dynamicObject.set("contract_obj", info.getContractObj());
        dynamicObject.set("auto_accept", info.getAutoAccept());
        dynamicObject.set("auto_receive", info.getAutoReceive());

        // Date-only fields are pinned to midnight at the fixed offset +08:00 instead of the
        // default zone, so the instant is 16:00 UTC of the previous day whatever zone the server
        // runs in; packNotePayable reads these back through DTFactoryUtil.parseDate.
        if (info.getBookingDate() != null) {
            LocalDate localDate = info.getBookingDate();
            Date date = Date.from(localDate.atStartOfDay(ZoneOffset.ofHours(8)).toInstant());
            dynamicObject.set("booking_date", date);
        }

        // Same midnight-at-+08:00 conversion as booking_date; a null value leaves due_date as it
        // is.
        if (info.getDueDate() != null) {
            LocalDate localDate = info.getDueDate();
            Date date = Date.from(localDate.atStartOfDay(ZoneOffset.ofHours(8)).toInstant());
            dynamicObject.set("due_date", date);
        }
        if (info.getIssueDate() != null) {
            LocalDate localDate = info.getIssueDate();
            Date date = Date.from(localDate.atStartOfDay(ZoneOffset.ofHours(8)).toInstant());
            dynamicObject.set("issue_date", date);
        }

        dynamicObject.set("note_status", info.getNoteStatus());
        dynamicObject.set("other_info", info.getOtherInfo());
        dynamicObject.set("operation_code", info.getOperationCode());
        dynamicObject.set("operation_name", info.getOperationName());
        dynamicObject.set("explanation", info.getExplanation());
        dynamicObject.set("drawer_acc_no", info.getDrawerAccNo());
        dynamicObject.set("drawer_acc_name", info.getDrawerAccName());
        dynamicObject.set("drawer_bank_cnaps", info.getDrawerBankCnaps());
        dynamicObject.set("drawer_bank_name", info.getDrawerBankName());
        dynamicObject.set("drawer_bank_address", info.getDrawerBankAddress());
        dynamicObject.set("drawer_acc_country", info.getDrawerAccCountry());
        dynamicObject.set("drawer_acc_province", info.getDrawerAccProvince());
        dynamicObject.set("drawer_acc_city", info.getDrawerAccCity());
        dynamicObject.set("drawer_ratings", info.getDrawerCreditRatings());
        dynamicObject.set("drawer_agency", info.getDrawerCreditRatingsAgency());

        // The credit-rating due date is written to the property drawer_due_date, converted like
        // the other date-only fields.
        if (info.getDrawerCreditRatingsDueDate() != null) {
            LocalDate localDate = info.getDrawerCreditRatingsDueDate();
            Date date = Date.from(localDate.atStartOfDay(ZoneOffset.ofHours(8)).toInstant());
            dynamicObject.set("drawer_due_date", date);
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
        // package_time and the submit, sync and finish times below follow the default-zone
        // conversion used for insert_time, each skipped when null.
        if (info.getPackageTime() != null) {
            Date packageTime = Date.from(info.getPackageTime().atZone(ZoneId.systemDefault()).toInstant());
            dynamicObject.set("package_time", packageTime);
        }
        dynamicObject.set("bank_batch_seq_id", info.getBankBatchSeqId());
        dynamicObject.set("bank_detail_seq_id", info.getBankDetailSeqId());
        dynamicObject.set("bank_serial_no", info.getBankSerialNo());
        if (info.getLastSubmitTime() != null) {
            Date lastSubmitTime = Date.from(info.getLastSubmitTime().atZone(ZoneId.systemDefault()).toInstant());
            dynamicObject.set("last_submit_time", lastSubmitTime);
        }
        dynamicObject.set("last_submit_request_seq", info.getLastSubmitRequestSeq());
        dynamicObject.set("submit_count", info.getSubmitCount());
        if (info.getSubmitSuccessTime() != null) {
            Date submitSuccessTime = Date.from(info.getSubmitSuccessTime().atZone(ZoneId.systemDefault()).toInstant());
            dynamicObject.set("submit_success_time", submitSuccessTime);
        }
        if (info.getLastSyncTime() != null) {
            Date lastSyncTime = Date.from(info.getLastSyncTime().atZone(ZoneId.systemDefault()).toInstant());
            dynamicObject.set("last_sync_time", lastSyncTime);
        }
        dynamicObject.set("last_sync_request_seq", info.getLastSyncRequestSeq());
        dynamicObject.set("sync_count", info.getSyncCount());
        if (info.getPayFinishTime() != null) {
            Date payFinishTime = Date.from(info.getPayFinishTime().atZone(ZoneId.systemDefault()).toInstant());
            dynamicObject.set("pay_finish_time", payFinishTime);
        }
        dynamicObject.set("to_give_up", info.getToGiveUp());
        dynamicObject.set("obssid", info.getObssid());
        dynamicObject.set("query_type", info.getQueryType());
        dynamicObject.set("sequence", info.getSequence());
        dynamicObject.set("reserved2", info.getReserved2());
        dynamicObject.set("reserved3", info.getReserved3());
        dynamicObject.set("reserved4", info.getReserved4());
        dynamicObject.set("reserved1", info.getReserved1());

        dynamicObject.set("rqstserialno", info.getRqstserialno());
        dynamicObject.set("rspserialno", info.getRspserialno());
        dynamicObject.set("isnewecds", info.getIsNewECDS());
        dynamicObject.set("grdbag", info.getGrdBag());
        dynamicObject.set("startno", info.getStartNo());
        dynamicObject.set("endno", info.getEndNo());
        dynamicObject.set("cirstatus", info.getCirStatus());
        // bankrefdate is stored as the value info returns, not converted like the date fields, and
        // packNotePayable reads it back with getString.
        dynamicObject.set("bankrefdate", info.getBankRefDate());
        dynamicObject.set("bankrefkey", info.getBankRefKey());
        dynamicObject.set("subrange", info.getSubRange());
        dynamicObject.set("totalsize", info.getTotalSize());
        dynamicObject.set("isacceptsamebank", info.getIsAcceptSameBank());

        dynamicObject.set("ispayeesamebank", info.getIsPayeeSameBank());
        dynamicObject.set("draftamount", info.getDraftAmount());
        dynamicObject.set("batchtotalamount", info.getBatchTotalAmount());
        dynamicObject.set("isrefuse", info.getIsRefuse());
        dynamicObject.set("acceptor_org", info.getAcceptorOrg());
        dynamicObject.set("payee_org", info.getPayeeOrg());
        dynamicObject.set("balbizno", info.getBalBizNo());
        dynamicObject.set("balcontractno", info.getBalContractNo());
        dynamicObject.set("baleac", info.getBalEac());
        dynamicObject.set("baleacname", info.getBalEacName());
        dynamicObject.set("balamount", info.getBalAmount());
        dynamicObject.set("balrate", info.getBalRate());
        dynamicObject.set("balterm", info.getBalTerm());
        dynamicObject.set("baltermunit",info.getBalTermUnit());
        dynamicObject.set("isonlinebal", info.getIsOnlineBal());
        dynamicObject.set("acpflg", info.getAcpFlg());
        dynamicObject.set("acpfer", info.getAcpFer());
        dynamicObject.set("baltyp", info.getBalTyp());
        dynamicObject.set("balepayac", info.getBalEpayAc());
        dynamicObject.set("balepayacname", info.getBalEpayAcName());
        dynamicObject.set("balcurrency", info.getBalCurrency());
        dynamicObject.set("bankbatchcount", info.getBankBatchCount());
        // filelist_tag is written only when the project's StringUtils reports it non-empty, so
        // null or an empty string keeps whatever tag an existing object already holds.
        if (StringUtils.isNotEmpty(info.getFileListTag())) {
            dynamicObject.set("filelist_tag", info.getFileListTag());
        }
        return dynamicObject;
    }

    /**
     * Convenience overload that always builds a new object, so the returned object's id is not
     * taken from info.
     */
    public DynamicObject transNotePayable(NotePayableInfo info) {
        return transNotePayable(null, info);
    }

    /**
     * Builds a new NotePayableInfo from a loaded payable DynamicObject, the reverse of
     * transNotePayable. Plain values come from typed getters. Date and time properties are fetched
     * as strings and parsed with DTFactoryUtil, date-only ones with parseDate and timestamps with
     * parseDateTime. A null or empty string leaves the matching info field unset.
     */
    public NotePayableInfo packNotePayable(DynamicObject dynamicObject) {
        NotePayableInfo notePayableInfo = new NotePayableInfo();
        // Scratch holder reused for each date or time property; it is overwritten before every
        // check, so its starting value is never tested.
        String time = "";

        notePayableInfo.setId(dynamicObject.getLong("id"));
        notePayableInfo.setStatus(dynamicObject.getInt("status"));
        notePayableInfo.setEbgID(dynamicObject.getString("ebg_id"));
        // version is read back so updateWithVersion can compare it with the stored fversion and
        // raise it after a successful update.
        notePayableInfo.setVersion(dynamicObject.getInt("version"));
        notePayableInfo.setCustomID(dynamicObject.getString("custom_id"));
        notePayableInfo.setBankVersionID(dynamicObject.getString("bank_version_id"));
        notePayableInfo.setBankLoginID(dynamicObject.getString("bank_login_id"));
        notePayableInfo.setBizType(dynamicObject.getString("biz_type"));
        notePayableInfo.setSubBizType(dynamicObject.getString("sub_biz_type"));
        notePayableInfo.setImplClassName(dynamicObject.getString("impl_class_name"));
        notePayableInfo.setQueryImplClassName(dynamicObject.getString("query_impl_class_name"));
        notePayableInfo.setPackageKey(dynamicObject.getString("package_key"));
        notePayableInfo.setTotalCount(dynamicObject.getInt("total_count"));
        notePayableInfo.setTotalAmount(dynamicObject.getBigDecimal("total_amount"));
        notePayableInfo.setBatchSeqId(dynamicObject.getString("batch_seq_id"));
        notePayableInfo.setDetailSeqId(dynamicObject.getString("detail_seq_id"));
        notePayableInfo.setDetailBizNo(dynamicObject.getString("detail_biz_no"));
        notePayableInfo.setInsertBatchSeq(dynamicObject.getString("insert_batch_seq"));
        // Read as a string so DTFactoryUtil decides the parsing; an empty result keeps insertTime
        // unset rather than handing empty text to the parser.
        time = dynamicObject.getString("insert_time");
        if (!isEmpty(time)) {
            notePayableInfo.setInsertTime(DTFactoryUtil.parseDateTime(time));
        }
        notePayableInfo.setRequestSeq(dynamicObject.getString("request_seq"));
        time = dynamicObject.getString("request_time");
        if (!isEmpty(time)) {
            notePayableInfo.setRequestTime(DTFactoryUtil.parseDateTime(time));
        }
        time = dynamicObject.getString("update_time");
        if (!isEmpty(time)) {
            notePayableInfo.setUpdateTime(DTFactoryUtil.parseDateTime(time));
        }
        notePayableInfo.setUpdateBatchSeq(dynamicObject.getString("update_batch_seq"));
        notePayableInfo.setUpdateOperation(dynamicObject.getString("update_operation"));
        notePayableInfo.setBillNo(dynamicObject.getString("bill_no"));
        notePayableInfo.setAmount(dynamicObject.getBigDecimal("amount"));
        notePayableInfo.setCurrency(dynamicObject.getString("currency"));
        notePayableInfo.setDraftType(dynamicObject.getString("draft_type"));
        notePayableInfo.setTransferFlag(dynamicObject.getString("transfer_flag"));
        notePayableInfo.setKeepFlag(dynamicObject.getString("keep_flag"));
        notePayableInfo.setContractNo(dynamicObject.getString("contract_no"));
        notePayableInfo.setInvoiceNo(dynamicObject.getString("invoice_no"));
        notePayableInfo.setContractObj(dynamicObject.getString("contract_obj"));
        notePayableInfo.setAutoAccept(dynamicObject.getString("auto_accept"));
        notePayableInfo.setAutoReceive(dynamicObject.getString("auto_receive"));
        // Date-only fields use parseDate instead of parseDateTime, matching the LocalDate values
        // transNotePayable converts at midnight +08:00.
        time = dynamicObject.getString("booking_date");
        if (!isEmpty(time)) {
            notePayableInfo.setBookingDate(DTFactoryUtil.parseDate(time));
        }
        time = dynamicObject.getString("due_date");
        if (!isEmpty(time)) {
            notePayableInfo.setDueDate(DTFactoryUtil.parseDate(time));
        }
        time = dynamicObject.getString("issue_date");
        if (!isEmpty(time)) {
            notePayableInfo.setIssueDate(DTFactoryUtil.parseDate(time));
        }
        notePayableInfo.setNoteStatus(dynamicObject.getString("note_status"));
        notePayableInfo.setOtherInfo(dynamicObject.getString("other_info"));
        notePayableInfo.setOperationCode(dynamicObject.getString("operation_code"));
        notePayableInfo.setOperationName(dynamicObject.getString("operation_name"));
        notePayableInfo.setExplanation(dynamicObject.getString("explanation"));
        notePayableInfo.setDrawerAccNo(dynamicObject.getString("drawer_acc_no"));
        notePayableInfo.setDrawerAccName(dynamicObject.getString("drawer_acc_name"));
        notePayableInfo.setDrawerBankCnaps(dynamicObject.getString("drawer_bank_cnaps"));
        notePayableInfo.setDrawerBankName(dynamicObject.getString("drawer_bank_name"));
        notePayableInfo.setDrawerBankAddress(dynamicObject.getString("drawer_bank_address"));
        notePayableInfo.setDrawerAccCountry(dynamicObject.getString("drawer_acc_country"));
        notePayableInfo.setDrawerAccProvince(dynamicObject.getString("drawer_acc_province"));
        notePayableInfo.setDrawerAccCity(dynamicObject.getString("drawer_acc_city"));
        notePayableInfo.setDrawerCreditRatings(dynamicObject.getString("drawer_ratings"));
        notePayableInfo.setDrawerCreditRatingsAgency(dynamicObject.getString("drawer_agency"));
        // The credit-rating due date is read from drawer_due_date, mirroring the property name
        // used when writing.
        time = dynamicObject.getString("drawer_due_date");
        if (!isEmpty(time)) {
            notePayableInfo.setDrawerCreditRatingsDueDate(DTFactoryUtil.parseDate(time));
        }
        notePayableInfo.setAcceptorAccNo(dynamicObject.getString("acceptor_acc_no"));
        notePayableInfo.setAcceptorAccName(dynamicObject.getString("acceptor_acc_name"));
        notePayableInfo.setAcceptorBankCnaps(dynamicObject.getString("acceptor_bank_cnaps"));
        notePayableInfo.setAcceptorBankName(dynamicObject.getString("acceptor_bank_name"));
        notePayableInfo.setAcceptorBankAddress(dynamicObject.getString("acceptor_bank_address"));
        notePayableInfo.setAcceptorAccCountry(dynamicObject.getString("acceptor_acc_country"));
        notePayableInfo.setAcceptorAccProvince(dynamicObject.getString("acceptor_acc_province"));
        notePayableInfo.setAcceptorAccCity(dynamicObject.getString("acceptor_acc_city"));
        notePayableInfo.setPayeeAccNo(dynamicObject.getString("payee_acc_no"));
        notePayableInfo.setPayeeAccName(dynamicObject.getString("payee_acc_name"));
        notePayableInfo.setPayeeBankName(dynamicObject.getString("payee_bank_name"));
        notePayableInfo.setPayeeBankCnaps(dynamicObject.getString("payee_bank_cnaps"));
        notePayableInfo.setPayeeBankAddress(dynamicObject.getString("payee_bank_address"));
        notePayableInfo.setPayeeCountry(dynamicObject.getString("payee_country"));
        notePayableInfo.setPayeeProvince(dynamicObject.getString("payee_province"));
        notePayableInfo.setPayeeCity(dynamicObject.getString("payee_city"));
        notePayableInfo.setStatusName(dynamicObject.getString("status_name"));
        notePayableInfo.setStatusMsg(dynamicObject.getString("status_msg"));
        notePayableInfo.setBankStatus(dynamicObject.getString("bank_status"));
        notePayableInfo.setBankMsg(dynamicObject.getString("bank_msg"));
        notePayableInfo.setErrorMsg(dynamicObject.getString("error_msg"));
        // bak_status is read with getInt, unlike the other bak_ fields, which are strings.
        notePayableInfo.setBakStatus(dynamicObject.getInt("bak_status"));
        notePayableInfo.setBakStatusName(dynamicObject.getString("bak_status_name"));
        notePayableInfo.setBakStatusMsg(dynamicObject.getString("bak_status_msg"));
        notePayableInfo.setBakBankStatus(dynamicObject.getString("bak_bank_status"));
        notePayableInfo.setBakBankMsg(dynamicObject.getString("bak_bank_msg"));
        notePayableInfo.setBakErrorMsg(dynamicObject.getString("bak_error_msg"));
        // The timestamps from here down are parsed with parseDateTime and skipped when empty, like
        // insert_time.
        time = dynamicObject.getString("package_time");
        if (!isEmpty(time)) {
            notePayableInfo.setPackageTime(DTFactoryUtil.parseDateTime(time));
        }
        notePayableInfo.setBankBatchSeqId(dynamicObject.getString("bank_batch_seq_id"));
        notePayableInfo.setBankDetailSeqId(dynamicObject.getString("bank_detail_seq_id"));
        notePayableInfo.setBankSerialNo(dynamicObject.getString("bank_serial_no"));
        time = dynamicObject.getString("last_submit_time");
        if (!isEmpty(time)) {
            notePayableInfo.setLastSubmitTime(DTFactoryUtil.parseDateTime(time));
        }
        notePayableInfo.setLastSubmitRequestSeq(dynamicObject.getString("last_submit_request_seq"));
        notePayableInfo.setSubmitCount(dynamicObject.getInt("submit_count"));
        time = dynamicObject.getString("submit_success_time");
        if (!isEmpty(time)) {
            notePayableInfo.setSubmitSuccessTime(DTFactoryUtil.parseDateTime(time));
        }
        time = dynamicObject.getString("last_sync_time");
        if (!isEmpty(time)) {
            notePayableInfo.setLastSyncTime(DTFactoryUtil.parseDateTime(time));
        }
        notePayableInfo.setLastSyncRequestSeq(dynamicObject.getString("last_sync_request_seq"));
        notePayableInfo.setSyncCount(dynamicObject.getInt("sync_count"));
        time = dynamicObject.getString("pay_finish_time");
        if (!isEmpty(time)) {
            notePayableInfo.setPayFinishTime(DTFactoryUtil.parseDateTime(time));
        }
        notePayableInfo.setToGiveUp(dynamicObject.getString("to_give_up"));
        notePayableInfo.setObssid(dynamicObject.getString("obssid"));
        notePayableInfo.setQueryType(dynamicObject.getString("query_type"));
        notePayableInfo.setSequence(dynamicObject.getString("sequence"));
        notePayableInfo.setReserved2(dynamicObject.getString("reserved2"));
        notePayableInfo.setReserved3(dynamicObject.getString("reserved3"));
        notePayableInfo.setReserved4(dynamicObject.getString("reserved4"));
        notePayableInfo.setReserved1(dynamicObject.getString("reserved1"));
        notePayableInfo.setRqstserialno(dynamicObject.getString("rqstserialno"));
        notePayableInfo.setRspserialno(dynamicObject.getString("rspserialno"));
        notePayableInfo.setIsNewECDS(dynamicObject.getString("isnewecds"));
        notePayableInfo.setGrdBag(dynamicObject.getString("grdbag"));
        notePayableInfo.setStartNo(dynamicObject.getString("startno"));
        notePayableInfo.setEndNo(dynamicObject.getString("endno"));
        notePayableInfo.setCirStatus(dynamicObject.getString("cirstatus"));
        notePayableInfo.setBankRefKey(dynamicObject.getString("bankrefkey"));
        notePayableInfo.setBankRefDate(dynamicObject.getString("bankrefdate"));
        notePayableInfo.setSubRange(dynamicObject.getString("subrange"));
        notePayableInfo.setTotalSize(dynamicObject.getInt("totalsize"));
        notePayableInfo.setIsAcceptSameBank(dynamicObject.getString("isacceptsamebank"));

        notePayableInfo.setIsPayeeSameBank(dynamicObject.getString("ispayeesamebank"));
        notePayableInfo.setDraftAmount(dynamicObject.getBigDecimal("draftamount"));
        notePayableInfo.setBatchTotalAmount(dynamicObject.getBigDecimal("batchtotalamount"));
        notePayableInfo.setIsRefuse(dynamicObject.getString("isrefuse"));
        notePayableInfo.setAcceptorOrg(dynamicObject.getString("acceptor_org"));
        notePayableInfo.setPayeeOrg(dynamicObject.getString("payee_org"));
        // The amount is first read as text: when that text is exactly "0" the setter is skipped
        // and balAmount keeps the value a new NotePayableInfo starts with. The match is textual,
        // so a stored zero whose string form is "0.00" does not equal "0" and is copied as a
        // BigDecimal.
        String balamount = dynamicObject.getString("balamount");
        if(!"0".equals(balamount)){
            notePayableInfo.setBalAmount(dynamicObject.getBigDecimal("balamount"));
        }
        notePayableInfo.setBalBizNo(dynamicObject.getString("balbizno"));
        notePayableInfo.setBalContractNo(dynamicObject.getString("balcontractno"));
        notePayableInfo.setBalEac(dynamicObject.getString("baleac"));
        notePayableInfo.setBalEacName(dynamicObject.getString("baleacname"));
        notePayableInfo.setBalRate(dynamicObject.getString("balrate"));
        notePayableInfo.setBalTerm(dynamicObject.getString("balterm"));
        notePayableInfo.setBalTermUnit(dynamicObject.getString("baltermunit"));
        notePayableInfo.setIsOnlineBal(dynamicObject.getString("isonlinebal"));
        notePayableInfo.setAcpFlg(dynamicObject.getString("acpflg"));
        notePayableInfo.setAcpFer(dynamicObject.getString("acpfer"));
        notePayableInfo.setBalTyp(dynamicObject.getString("baltyp"));
        notePayableInfo.setBalEpayAc(dynamicObject.getString("balepayac"));
        notePayableInfo.setBalEpayAcName(dynamicObject.getString("balepayacname"));
        notePayableInfo.setBalCurrency(dynamicObject.getString("balcurrency"));
        notePayableInfo.setBankBatchCount(dynamicObject.getInt("bankbatchcount"));
        notePayableInfo.setFileListTag(dynamicObject.getString("filelist_tag"));

        return notePayableInfo;
    }

    /**
     * True for null or a zero-length string; a string of spaces counts as non-empty, since " " has
     * length 1 and returns false.
     */
    private  boolean isEmpty(String str) {
        return str== null || str.length() == 0;
    }


    /**
     * Turns the dirty values of a SaveDataSet into one UPDATE statement plus one parameter array
     * per saved row. Calling next() on an empty table list throws NoSuchElementException. The fid
     * and fversion columns are kept out of the SET list and bound to the WHERE clause instead, so
     * a row is changed only while its stored version still equals the one the object carried.
     */
    public BatchUpdateCollector getBatchUpdateCollector(SaveDataSet save) {
        BatchUpdateCollector batchUpdateCollector = new BatchUpdateCollector();
        List<Object[]> parasList = new ArrayList<>();
        Iterator<ISaveDataTable> dataTableIterator = save.getTables().iterator();
        // Only this first table's rows are turned into statements; any further tables in the set
        // are not read.
        ISaveDataTable dataTable = dataTableIterator.next();
        ISaveMetaRow[] saveMetaRows = dataTable.getSaveRows();
        Iterator<ISaveMetaRow> saveMetaRowIterator = Arrays.stream(saveMetaRows).iterator();
        // Each save row adds exactly one parameter array, in row order, to parasList.
        while (saveMetaRowIterator.hasNext()) {
            ISaveMetaRow next = saveMetaRowIterator.next();
            List<IColumnValuePair> dirtyValues = next.getDirtyValues();
            List<Object> paras = new ArrayList<>();
            StringBuilder sql = new StringBuilder();
            // Both stay 0 when fid or fversion is not among the row's dirty values, and those
            // zeros are then what the WHERE clause binds.
            int version = 0;
            long id = 0;
            sql.append("UPDATE ");
            sql.append(dataTable.getSchema().getName());
            sql.append(" SET ");
            for (IColumnValuePair field : dirtyValues) {
                final String columnName = field.getColumn().getName();
                // Column names are compared lower-cased with Locale.ENGLISH, so FID, FId and fid
                // all match and the result does not change with the JVM's default locale.
                if (Objects.equals(columnName.toLowerCase(Locale.ENGLISH), "fid")) {
                    // The cast unboxes the value, so it has to be a Long; any other type throws
                    // ClassCastException, which updateWithVersion's catch turns into a service
                    // exception.
                    id = (long) field.getValue();
                    continue;
                } else if (Objects.equals(columnName.toLowerCase(Locale.ENGLISH), "fversion")) {
                    // current version, used in the WHERE clause
                    version = (int) field.getValue();
                    continue;
                }
                // append "column=?," for each changed column
                sql.append(columnName).append("=?,");
                // add the value to the SQL parameter list
                paras.add(field.getValue());
            }
            // bump the version; note the trailing space
            sql.append("fversion=fversion+1 ");
            // Placeholder order here fixes the tail of every parameter array: version first, then
            // id, appended just below.
            sql.append("WHERE fversion=? and Fid=?");
            paras.add(version);
            paras.add(id);
            // Worked example: a row whose dirty values are fid 7, fversion 3, fstatus S and
            // fbankmsg M yields SET fstatus=?,fbankmsg=? and the array [S, M, 3, 7].
            parasList.add(paras.toArray());
            // Only the first row's statement is kept; later rows' arrays are bound to it by
            // position, so every row in the set has to dirty the same columns in the same order
            // for its values to land in the right columns.
            if (isEmpty(batchUpdateCollector.getSql())) {
                // the statement is built once: UPDATE table SET A=?,B=?,fversion=fversion+1 WHERE fversion=? and Fid=?
                batchUpdateCollector.setSql(sql.toString());
            }
        }
        // With no save rows the SQL is never set here and the parameter list is empty.
        batchUpdateCollector.setListParas(parasList);
        return batchUpdateCollector;
    }


    /**
     * Writes each object's changes with a version check inside one transaction and raises the
     * matching info's version after each success. The arguments are paired by index, so
     * notePayableInfos needs at least as many entries as dynamicObjects, in the same order. The
     * entity type and data manager come from the first object and serve all of them; an empty
     * array fails at index 0. Any failure marks the transaction for rollback and surfaces as an
     * EBServiceException.
     */
    public void updateWithVersion(DynamicObject[] dynamicObjects, List<NotePayableInfo> notePayableInfos) {
        IDataEntityType type = dynamicObjects[0].getDataEntityType();
        IDataManager dataManager = DataManagerUtils.getDataManager(type);
        // The handle is marked for rollback on any failure and closed in the finally block whether
        // or not the loop finished.
        TXHandle txHandle = TX.required();
        try {
            for (int i = 0; i < dynamicObjects.length; i++) {
                // Each object gets its own SaveDataSet, built from a one-element array, so every
                // batch below carries that one object's rows.
                SaveDataSet save = (SaveDataSet) dataManager.getSaveDataSet(Collections.singletonList(dynamicObjects[i]).toArray(), true);
                BatchUpdateCollector batchUpdateCollector = getBatchUpdateCollector(save);
                // run the versioned UPDATE with the collected parameter list as a batch
                int[] result = DB.executeBatch(DBRoute.of(dataManager.getDataEntityType().getDBRouteKey()), batchUpdateCollector.getSql(), batchUpdateCollector.getListParas());
                // result[0] is the update count for the first parameter array; 0 means no row had
                // both that Fid and the expected fversion, which happens when the stored version
                // no longer equals the one the object carried, and the loop stops with a service
                // exception.
                if (result[0] == 0) {
                    // The message is a localized resource loaded with ResManager under the key and
                    // project shown, with no format arguments.
                    throw EBExceiptionUtil.serviceException(ResManager.loadKDString("\u5f53\u524d\u4ed8\u6b3e\u8bb0\u5f55\u66f4\u65b0\u5931\u8d25\uff0c\u53ef\u80fd\u539f\u56e0\uff1a\u4e0e\u6570\u636e\u5e93\u4e2d\u4ed8\u6b3e\u8bb0\u5f55\u7248\u672c\u53f7\u4e0d\u5339\u914d\u3002", "NoteReceivableTransFormer_0", "ebg-note-common", new Object[0]));
                }
                // Raising the info's version only after a matched update keeps it equal to the
                // fversion+1 the SQL wrote, so the next update of the same record checks the right
                // number.
                notePayableInfos.get(i).setVersion(notePayableInfos.get(i).getVersion() + 1);
            }
        } catch (Throwable ex) {
            log.error("\u6570\u636e\u5e93\u5f02\u5e38", ex);
            txHandle.markRollback();
            // A service exception, such as the version mismatch above, is rethrown as a new
            // service exception carrying the same message and the original as cause.
            if (ex instanceof EBServiceException) {
                throw EBExceiptionUtil.serviceException(ex.getMessage(), ex);
            } else if (ex instanceof KDException) {
                log.error("\u6570\u636e\u5e93\u5f02\u5e38" + ex.getMessage());
            }
            // Any other failure is rethrown the same way, so the caller does not go on as if the
            // rolled-back update had been stored.
            throw EBExceiptionUtil.serviceException(ex.getMessage(), ex);
        } finally {
            // Closing happens on success and failure alike; anything thrown by close is caught so
            // it does not take the place of an exception already leaving the method.
            if (txHandle != null) {
                try {
                    txHandle.close();
                } catch (Throwable e) {
                }
            }
        }
    }
}
