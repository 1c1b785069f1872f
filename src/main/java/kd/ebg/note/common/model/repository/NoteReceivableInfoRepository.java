/*
 * Reads and writes note receivable records in the note_receivable entity, converting between
 * platform DynamicObjects and NoteReceivableInfo through NoteReceivableTransFormer. The find
 * methods build a QFilter, load rows with the shared property list and pack each row into a
 * NoteReceivableInfo, while countByBatchSeqId only counts ids. Both save overloads split records
 * by whether their id already exists, then call insertAll before updateAll. insertAll writes the
 * generated ids back onto the passed objects, and updateAll goes through the transformer's
 * updateWithVersion. A failure in either write path is logged and rethrown as a service exception.
 */
package kd.ebg.note.common.model.repository;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.ebg.egf.common.annotation.Component;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.note.common.model.NoteReceivableInfo;
import kd.ebg.note.common.model.transform.NoteReceivableTransFormer;

@Component
public class NoteReceivableInfoRepository {

    EBGLogger log = EBGLogger.getInstance().getLogger(NoteReceivableInfoRepository.class);

    /**
     * Entity name used by every query, load and save in this class.
     */
    private final String RECEIVABLE_ENTITY = "note_receivable";

    /**
     * Comma-separated property list passed to BusinessDataServiceHelper.load by each find method;
     * only the properties named here are loaded before packNoteReceivable turns a row into a
     * NoteReceivableInfo.
     */
    private final String SELECT_ALL_PROPERTIES="status,id,ebg_id,version,custom_id,bank_version_id,bank_login_id," +
            "biz_type,sub_biz_type,impl_class_name,query_impl_class_name,package_key,total_count,total_amount,batch_seq_id,detail_seq_id,detail_biz_no," +
            "insert_batch_seq,insert_time,request_seq,request_time,update_time," +
            "update_batch_seq,update_operation," +
            "bill_no,rate_type,discount_rate,discount_amount,loan_amount,other_info,"+
            "operation_code,operation_name,amount,currency,draft_type,"+
            "transfer_flag,keep_flag,contract_no,booking_date,due_date,issue_date,note_status,explanation,"+
            "drawer_acc_no,drawer_acc_name,drawer_bank_cnaps,drawer_bank_name,drawer_bank_address,drawer_acc_countrys,drawer_acc_province,"+
            "drawer_acc_city,drawer_ratings,drawer_agency,drawer_due_date,"+
            "acceptor_acc_no,acceptor_acc_name,acceptor_bank_cnaps," +
            "acceptor_bank_name,acceptor_bank_address,acceptor_acc_country," +
            "acceptor_acc_province,acceptor_acc_city,"+
            "payee_acc_no,payee_acc_name,payee_bank_name," +
            "payee_bank_cnaps,payee_bank_address,payee_country,payee_province," +
            "payee_city,"+
            "bank_ref_key,bank_ref_date,pay_agency,"+
            "redemption_s_date,redemption_e_date,dis_red_rate," +
            "increase_rate,add_day," +
            "status_name,status_msg,bank_status,bank_msg,error_msg,"+
            "bak_status,bak_status_name,bak_status_msg,bak_bank_status,bak_bank_msg,bak_error_msg,"+
            "package_time,bank_batch_seq_id,bank_detail_seq_id,bank_serial_no,"+
            "last_submit_time,last_submit_request_seq,submit_count,submit_success_time," +
            "last_sync_time,last_sync_request_seq,sync_count,pay_finish_time," +
            "to_give_up,impa_type,obssid,query_type," +
            "sequence,reserved1,reserved2,reserved3,reserved4,"+
            "discount_type,discount_accno,discount_accname,rqstserialno," +
            "rspserialno,isnewecds,grdbag,startno,endno,"+
            "cirstatus,interest,subrange,"+
            "totalsize,ispayeesamebank,draftamount,batchtotalamount,"+
            "settleway,cleartype,isrefuse,"+
            "invc_type,invc_amt,invc_no,invc_code,"+
            "invc_date,invc_chk_no,"+ //发票相关要素
            "orgstartno,orgendno,"+
            "autoaccept,autoreceive,"+
            "increaserateper,"+
            "registernmae,registeracno,registerbankname,"+
            "isacceptsamebank,"+
            "filelist_tag,"+
            "bankbatchcount";

    /**
     * 根据批次查找
     * @param batchSeqId
     * @return
     */
    public List<NoteReceivableInfo> findByBatchSeqId(String batchSeqId){
        // Exact match on batch_seq_id; the result list is presized to the number of loaded rows
        // and keeps their load order.
        QFilter filter = QFilter.of("batch_seq_id = ?",batchSeqId);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(RECEIVABLE_ENTITY,
                SELECT_ALL_PROPERTIES,
                filter.toArray());
        List<NoteReceivableInfo> noteReceivableInfos =new ArrayList<>(dynamicObjects.length);
        for(DynamicObject dynamicObject:dynamicObjects){
            noteReceivableInfos.add(NoteReceivableTransFormer.getInstance().packNoteReceivable(dynamicObject));
        }
        return noteReceivableInfos;
    }

    /**
     * Counts a batch's rows without loading them: only the id column is queried with no ordering
     * (the empty string), and try-with-resources closes the DataSet once count returns.
     */
    public long countByBatchSeqId(String batchSeqId){
        QFilter filter = QFilter.of("batch_seq_id = ?",batchSeqId);
        try(DataSet ds = QueryServiceHelper.queryDataSet(getClass().getName(), RECEIVABLE_ENTITY, "id",
                filter.toArray(),"")) {
            return ds.count("id",false);
        }
    }

    /**
     * Same load-and-pack path as findByBatchSeqId, but matched on bank_batch_seq_id instead of
     * batch_seq_id.
     */
    public List<NoteReceivableInfo> findByBankBatchSeqId(String bankBatchSeqId){
        QFilter filter = QFilter.of("bank_batch_seq_id = ?",bankBatchSeqId);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(RECEIVABLE_ENTITY,
                SELECT_ALL_PROPERTIES,
                filter.toArray());
        List<NoteReceivableInfo> noteReceivableInfos =new ArrayList<>(dynamicObjects.length);
        for(DynamicObject dynamicObject:dynamicObjects){
            noteReceivableInfos.add(NoteReceivableTransFormer.getInstance().packNoteReceivable(dynamicObject));
        }
        return noteReceivableInfos;
    }

    public void findById(String id){ }

    /**
     * 新增或者修改多个
     * @param noteReceivableInfos
     * @return
     */
    public List<NoteReceivableInfo> save(List<NoteReceivableInfo> noteReceivableInfos) {
        // Records are partitioned by one existence query per record on its id; for example, three
        // infos whose ids exist, do not exist and exist give an updateList of two and an
        // insertList of one.
        List<NoteReceivableInfo> insertList = new ArrayList<>();
        List<NoteReceivableInfo> updateList = new ArrayList<>();
        for (NoteReceivableInfo info : noteReceivableInfos) {
            Long id = info.getId();
            if (QueryServiceHelper.exists(RECEIVABLE_ENTITY, id )) {
                updateList.add(info);
            } else {
                insertList.add(info);
            }
        }
        // Inserts run before updates, and each call does nothing on an empty list; the returned
        // list is the same one passed in, with its inserted entries now carrying generated ids.
        insertAll(insertList);
        updateAll(updateList);
        return noteReceivableInfos;
    }

    /**
     * Converts each info to a new DynamicObject, saves them all in one SaveServiceHelper call, and
     * copies each generated id back by index, so objs[i] is taken to belong to
     * noteReceivableInfos.get(i).
     */
    public void insertAll(final List<NoteReceivableInfo> noteReceivableInfos) {
        if (noteReceivableInfos.size() > 0) {
            List<DynamicObject> dynamicObjectList = new ArrayList<>(noteReceivableInfos.size());
            for (NoteReceivableInfo noteReceivableInfo : noteReceivableInfos) {
                dynamicObjectList.add(NoteReceivableTransFormer.getInstance().transNoteReceivable(noteReceivableInfo));
            }
            // Array order matches the list order, which the id write-back below depends on.
            DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[noteReceivableInfos.size()]);
            log.info("待插入应付票据记录：{}条", noteReceivableInfos.size());
            try {
                Object[] objs = SaveServiceHelper.save(dynamicObjects);
                for (int i = 0; i < objs.length; i++) {
                    DynamicObject dynamicObject = (DynamicObject) objs[i];
                    noteReceivableInfos.get(i).setId(dynamicObject.getLong("id"));
                }
                log.info("付款记录插入完成");
            } catch (Exception e) {
                log.error("付款记录插入失败");
                // Any save failure is logged and rethrown wrapped by
                // EBExceiptionUtil.serviceException, so a failed insert also stops save before
                // updateAll runs.
                throw EBExceiptionUtil.serviceException(e);
            }
        }
    }

    /**
     * Fills a freshly created note_receivable object per info through the transformer, then passes
     * the array and the original list to updateWithVersion in matching order; an empty list is a
     * no-op.
     */
    public void updateAll(final List<NoteReceivableInfo> noteReceivableInfos) {
        if (noteReceivableInfos.size() > 0) {
            try {
                List<DynamicObject> dynamicObjectList = new ArrayList<>(noteReceivableInfos.size());
                for (NoteReceivableInfo noteReceivableInfo : noteReceivableInfos) {
                    DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(RECEIVABLE_ENTITY);
                    dynamicObjectList.add(NoteReceivableTransFormer.getInstance().transNoteReceivable(dynamicObject, noteReceivableInfo));
                }
                DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[noteReceivableInfos.size()]);
                log.info("待更新付款记录：{}条", noteReceivableInfos.size());
                NoteReceivableTransFormer.getInstance().updateWithVersion(dynamicObjects,noteReceivableInfos);
                log.info("付款记录更新完成");
            } catch (Exception e) {
                log.error("付款记录更新失败" + e.getStackTrace());
                // Errors from building the objects or from the versioned update are wrapped the
                // same way as in insertAll.
                throw EBExceiptionUtil.serviceException(e);
            }
        }
    }

    /**
     * 新增或者修改一个
     * @param noteReceivableInfo
     * @return
     */
    public NoteReceivableInfo save(NoteReceivableInfo noteReceivableInfo) {
        // Single-record form of the list save: one existence check on the id, then the same
        // insertAll and updateAll path with one-element lists, so an inserted record gets its
        // generated id set on the passed object.
        Long id = noteReceivableInfo.getId();
        List<NoteReceivableInfo> insertList = new ArrayList<>();
        List<NoteReceivableInfo> updateList = new ArrayList<>();
        if (QueryServiceHelper.exists(RECEIVABLE_ENTITY, id)) {
            updateList.add(noteReceivableInfo);
        } else {
            insertList.add(noteReceivableInfo);
        }
        insertAll(insertList);
        updateAll(updateList);
        return noteReceivableInfo;
    }

    public List<NoteReceivableInfo> findByBatchSeqIDAndDetailSeqID(String batchSeqID, String detailSeqID) {
        // Both ids have to match; a list is returned because nothing here limits the match to a
        // single row.
        QFilter filter = QFilter.of("batch_seq_id = ? and detail_seq_id = ?", batchSeqID, detailSeqID);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(RECEIVABLE_ENTITY,
                SELECT_ALL_PROPERTIES,
                filter.toArray());
        List<NoteReceivableInfo> noteReceivableInfos = new ArrayList<>(dynamicObjects.length);
        for (DynamicObject dynamicObject : dynamicObjects) {
            noteReceivableInfos.add(NoteReceivableTransFormer.getInstance().packNoteReceivable(dynamicObject));
        }
        return noteReceivableInfos;
    }

    /**
     * 查找状态及插入日期在某段期间内
     *
     * @param status
     * @param dateTime
     * @param insertTimeLimit
     * @return
     */
    public List<NoteReceivableInfo> findByStatusAndInsertTime(int status, LocalDateTime dateTime, LocalDateTime insertTimeLimit) {
        List<NoteReceivableInfo> noteReceivableInfos =new ArrayList<>(1);
        // Both insert_time bounds are exclusive, with dateTime as the lower and insertTimeLimit as
        // the upper bound: for 08:00 and 10:00, a row inserted at 09:30 matches but one at exactly
        // 10:00 does not. The status goes in as its string form, so 3 becomes "3".
        QFilter filter = QFilter.of("status = ? and insert_time < ? and insert_time > ?",
                status + "", insertTimeLimit, dateTime);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(RECEIVABLE_ENTITY,
                SELECT_ALL_PROPERTIES,
                filter.toArray());
        for (DynamicObject dynamicObject :dynamicObjects){
            noteReceivableInfos.add(NoteReceivableTransFormer.getInstance().packNoteReceivable(dynamicObject));
        }

        return noteReceivableInfos;
    }
}
