/*
 * Reads and writes payable bank draft records of the "note_payable" entity through the platform's
 * ORM helpers. Each finder builds a QFilter, loads matching rows with the full field list and
 * turns each row into a NotePayableInfo through the shared NotePayableTransFormer. Saving sorts
 * records by whether their id already exists, inserts the new ones and copies the generated ids
 * back, then sends the rest through the transformer's versioned update. Insert and update failures
 * are logged and rethrown as service exceptions.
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
import kd.ebg.note.common.model.NotePayableInfo;
import kd.ebg.note.common.model.transform.NotePayableTransFormer;

/**
 * 银行电票管理：应付票据
 */
@Component
public class NotePayableInfoRepository {

    EBGLogger log = EBGLogger.getInstance().getLogger(NotePayableInfoRepository.class);
    /**
     * Entity name used by every load, query, existence check and new object in this repository.
     */
    private final String PAYABLE_ENTITY = "note_payable";


    /**
     * Field list passed to every BusinessDataServiceHelper.load call here, so packNotePayable can
     * read any of these properties; a field left out of this string is not loaded.
     */
    private final String SELECT_ALL_PROPERTIES = "status,id,ebg_id,version,custom_id,bank_version_id,bank_login_id,biz_type,sub_biz_type,impl_class_name,query_impl_class_name,package_key,total_count,total_amount,batch_seq_id,detail_seq_id,detail_biz_no,insert_batch_seq,insert_time,request_seq,request_time,update_time,update_batch_seq,update_operation,bill_no,amount,currency,draft_type,transfer_flag,keep_flag,contract_no,invoice_no,contract_obj,auto_accept,auto_receive,booking_date,due_date,issue_date,note_status,other_info,operation_code,operation_name,explanation,drawer_acc_no,drawer_acc_name,drawer_bank_cnaps,drawer_bank_name,drawer_bank_address,drawer_acc_country,drawer_acc_province,drawer_acc_city,drawer_ratings,drawer_agency,drawer_due_date,acceptor_acc_no,acceptor_acc_name,acceptor_bank_cnaps,acceptor_bank_name,acceptor_bank_address,acceptor_acc_country,acceptor_acc_province,acceptor_acc_city,payee_acc_no,payee_acc_name,payee_bank_name,payee_bank_cnaps,payee_bank_address,payee_country,payee_province,payee_city,status_name,status_msg,bank_status,bank_msg,error_msg,bak_status,bak_status_name,bak_status_msg,bak_bank_status,bak_bank_msg,bak_error_msg,package_time,bank_batch_seq_id,bank_detail_seq_id,bank_serial_no,last_submit_time,last_submit_request_seq,submit_count,submit_success_time,last_sync_time,last_sync_request_seq,sync_count,pay_finish_time,to_give_up,obssid,query_type,sequence,reserved2,reserved3,reserved4,reserved1,rqstserialno,rspserialno,isnewecds,grdbag,startno,endno,cirstatus,bankrefdate,bankrefkey,subrange,totalsize,isacceptsamebank,ispayeesamebank ,draftamount,batchtotalamount,isrefuse,acceptor_org,payee_org,balbizno,balcontractno,baleac,baleacname,balamount,balrate,balterm,baltermunit,isonlinebal,acpflg,acpfer,baltyp,balepayac,balepayacname,balcurrency,bankbatchcount,filelist_tag";

    /**
     * Returns every record of one batch, converted one by one; no match gives an empty list.
     */
    public List<NotePayableInfo> findByBatchSeqId(String batchSeqId) {
        QFilter filter = QFilter.of("batch_seq_id = ?", batchSeqId);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(PAYABLE_ENTITY, SELECT_ALL_PROPERTIES, filter.toArray());
        List<NotePayableInfo> notePayableInfos = new ArrayList<>(dynamicObjects.length);
        for (DynamicObject dynamicObject : dynamicObjects) {
            notePayableInfos.add(NotePayableTransFormer.getInstance().packNotePayable(dynamicObject));
        }
        return notePayableInfos;
    }

    /**
     * 查询某批记录有几条明细
     */
    public long countByBatchSeqId(String batchSeqId) {
        QFilter filter = QFilter.of("batch_seq_id = ?", batchSeqId);
        // try-with-resources closes the DataSet even if counting throws; only the id column is
        // selected because only rows are counted.
        try (DataSet ds = QueryServiceHelper.queryDataSet(this.getClass().getName(), PAYABLE_ENTITY, "id",
                filter.toArray(), "")) {
            // Counts the id values of the batch, which is the number of detail rows; an unknown
            // batch gives zero.
            return ds.count("id", false);
        }
    }

    /**
     * Same load and convert steps as findByBatchSeqId, but matched on the bank-side batch number.
     */
    public List<NotePayableInfo> findByBankBatchSeqId(String bankBatchSeqId) {
        QFilter filter = QFilter.of("bank_batch_seq_id = ?", bankBatchSeqId);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(PAYABLE_ENTITY, SELECT_ALL_PROPERTIES,filter.toArray());
        List<NotePayableInfo> notePayableInfos = new ArrayList<>(dynamicObjects.length);
        for (DynamicObject dynamicObject : dynamicObjects) {
            notePayableInfos.add(NotePayableTransFormer.getInstance().packNotePayable(dynamicObject));
        }
        return notePayableInfos;
    }
    public List<NotePayableInfo> selectByBillno(String billno) {
        // Besides the bill number, the filter also requires sub_biz_type "remit_register", so
        // records of other sub business types with the same bill number are not returned.
        QFilter filter = QFilter.of("bill_no = ? and sub_biz_type = ?", billno,"remit_register");
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(PAYABLE_ENTITY, SELECT_ALL_PROPERTIES,filter.toArray());
        List<NotePayableInfo> notePayableInfos = new ArrayList<>(dynamicObjects.length);
        for (DynamicObject dynamicObject : dynamicObjects) {
            notePayableInfos.add(NotePayableTransFormer.getInstance().packNotePayable(dynamicObject));
        }
        return notePayableInfos;
    }
    public void findById(String id) {


    }

    /**
     * Decides per record between insert and update by asking the store whether its id exists, so
     * each record costs one existence query before any write.
     */
    public List<NotePayableInfo> save(List<NotePayableInfo> notePayableInfos) {

        List<NotePayableInfo> insertList = new ArrayList<>();
        List<NotePayableInfo> updateList = new ArrayList<>();
        for (NotePayableInfo info : notePayableInfos) {
            Long id = info.getId();
            if (QueryServiceHelper.exists(PAYABLE_ENTITY, id)) {
                updateList.add(info);
            } else {
                insertList.add(info);
            }
        }

        // Inserts run before updates; if the insert throws, the update list is never written.
        insertAll(insertList);
        updateAll(updateList);

        // Returns the same list passed in; inserted entries now carry their stored ids.
        return notePayableInfos;

    }

    public void insertAll(List<NotePayableInfo> notePayableInfos) {
        // An empty list makes no save call and logs nothing.
        if (notePayableInfos.size() > 0) {
            List<DynamicObject> dynamicObjectList = new ArrayList<>(notePayableInfos.size());
            for (NotePayableInfo notePayableInfo : notePayableInfos) {
                dynamicObjectList.add(NotePayableTransFormer.getInstance().transNotePayable(notePayableInfo));
            }
            DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[notePayableInfos.size()]);
            log.info("待插入应付票据记录：{}条", notePayableInfos.size());
            try {
                // Ids are copied back by position: result i is taken to belong to input i, so the
                // save results must keep the input order and count.
                Object[] objs = SaveServiceHelper.save(dynamicObjects);
                for (int i = 0; i < objs.length; i++) {
                    DynamicObject dynamicObject = (DynamicObject) objs[i];
                    notePayableInfos.get(i).setId(dynamicObject.getLong("id"));
                }
                log.info("付款记录插入完成");
            } catch (Exception e) {
                log.error("付款记录插入失败");
                // Wraps any save failure in a service exception, so callers see one exception
                // type.
                throw EBExceiptionUtil.serviceException(e);
            }
        }
    }

    public void updateAll(List<NotePayableInfo> notePayableInfos) {
        if (notePayableInfos.size() > 0) {
            try {
                List<DynamicObject> dynamicObjectList = new ArrayList<>(notePayableInfos.size());
                for (NotePayableInfo notePayableInfo : notePayableInfos) {
                    // Each record is written onto a new empty entity object instead of a loaded
                    // one; the transformer fills its fields from the NotePayableInfo.
                    DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(PAYABLE_ENTITY);
                    dynamicObjectList.add(NotePayableTransFormer.getInstance().transNotePayable(dynamicObject, notePayableInfo));
                }
                DynamicObject[] dynamicObjects = dynamicObjectList.toArray(new DynamicObject[notePayableInfos.size()]);
                log.info("待更新付款记录：{}条", notePayableInfos.size());
                // The write happens inside the transformer, which is also given the original
                // records, so a version-based update can check them against the stored rows.
                NotePayableTransFormer.getInstance().updateWithVersion(dynamicObjects, notePayableInfos);
                log.info("付款记录更新完成");
            } catch (Exception e) {
                log.error("付款记录更新失败：", e);
                throw EBExceiptionUtil.serviceException(e);
            }
        }
    }

    /**
     * Single-record form of save: the record goes into exactly one of the two lists, and the other
     * call returns at once because its list is empty.
     */
    public NotePayableInfo save(NotePayableInfo notePayableInfo) {

        Long id = notePayableInfo.getId();
        List<NotePayableInfo> insertList = new ArrayList<>();
        List<NotePayableInfo> updateList = new ArrayList<>();

        if (QueryServiceHelper.exists(PAYABLE_ENTITY, id)) {
            updateList.add(notePayableInfo);
        } else {
            insertList.add(notePayableInfo);
        }
        insertAll(insertList);
        updateAll(updateList);

        return notePayableInfo;

    }

    /**
     * Loads the rows matching both the batch number and the detail number, normally one detail of
     * a batch, returned as a list.
     */
    public List<NotePayableInfo> findByBatchSeqIDAndDetailSeqID(String batchSeqID, String detailSeqID) {
        QFilter filter = QFilter.of("batch_seq_id = ? and detail_seq_id = ?", batchSeqID, detailSeqID);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(PAYABLE_ENTITY, SELECT_ALL_PROPERTIES,filter.toArray());
        List<NotePayableInfo> notePayableInfos = new ArrayList<>(dynamicObjects.length);
        for (DynamicObject dynamicObject : dynamicObjects) {
            notePayableInfos.add(NotePayableTransFormer.getInstance().packNotePayable(dynamicObject));
        }
        return notePayableInfos;
    }

    public List<NotePayableInfo> findByStatusAndInsertTime(int status, LocalDateTime dateTime, LocalDateTime insertTimeLimit) {
        // The list starts with capacity 1 and grows as rows are added.
        List<NotePayableInfo> notePayableInfos = new ArrayList<>(1);
        // status is passed as a string, and both time bounds are exclusive: rows must be newer
        // than dateTime and older than insertTimeLimit. For example, dateTime 09:00 and
        // insertTimeLimit 10:00 match rows inserted at 09:30 but not at 09:00 or 10:00.
        QFilter filter = QFilter.of("status = ? and insert_time < ? and insert_time > ?", (status + ""), insertTimeLimit, dateTime);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(PAYABLE_ENTITY, SELECT_ALL_PROPERTIES,filter.toArray());
        for (DynamicObject dynamicObject : dynamicObjects) {
            notePayableInfos.add(NotePayableTransFormer.getInstance().packNotePayable(dynamicObject));
        }
        return notePayableInfos;
    }
}
