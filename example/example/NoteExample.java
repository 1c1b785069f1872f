/*
 * Starts a Spring context from two registered beans plus a scan of kd.ebg, sets the tenant, then
 * drives each piece of the module in turn and prints what comes back. The sequence is the bank
 * task executor, the global property configuration, the payable and receivable note repositories,
 * and finally the certificate repository. Beans are only fetched after refresh. The certificate
 * rows are written through SaveServiceHelper, with passwords encrypted by encrypt, before
 * UserCertRepository is asked for them, and the context is closed last.
 */
package example;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.ebg.egf.common.constant.CertType;
import kd.ebg.egf.common.framework.bank.info.BankHeader;
import kd.ebg.egf.common.framework.bank.info.BankRequest;
import kd.ebg.note.common.framework.async.BankTask;
import kd.ebg.note.common.framework.async.BankTaskResult;
import kd.ebg.note.common.framework.async.DefaultBankTaskExecutor;
import kd.ebg.note.common.framework.async.IProcess;
import kd.ebg.note.common.framework.properties.BankPropertyConfig;
import kd.ebg.note.common.framework.properties.GlobalPropertyConfig;
import kd.ebg.note.common.framework.properties.PropertyConfig;
import kd.ebg.note.common.framework.properties.PropertyConfigItem;
import kd.ebg.note.common.framework.properties.PropertyName;
import kd.ebg.note.common.model.CertInfo;
import kd.ebg.note.common.model.NotePayableInfo;
import kd.ebg.note.common.model.NoteReceivableInfo;
import kd.ebg.note.common.model.repository.NotePayableInfoRepository;
import kd.ebg.note.common.model.repository.NoteReceivableInfoRepository;
import kd.ebg.note.common.model.repository.UserCertRepository;

/**
 * Runs the module's jobs once through a Spring context over the module and the host stand-ins. It does
 * the host's part: the tenant, a bank module's process and configurations, and certificate rows.
 */
public class NoteExample {

    /**
     * A bank module's request: the balance of an account.
     */
    public static class BalanceRequest extends BankRequest {
        /**
         * BalanceProcess reads this private field directly, which Java allows because both are
         * nested in NoteExample.
         */
        private final String accNo;

        /**
         * The header holds the bank version and login, the same two values
         * BankLoginThreadPoolManager keys its pools by.
         */
        public BalanceRequest(String bankVersionID, String bankLoginID, String accNo) {
            setHeader(new BankHeader(bankVersionID, bankLoginID));
            this.accNo = accNo;
        }
    }

    /**
     * IProcess is the only interface here and its type argument is BalanceRequest, the form
     * IProcess asks for so ProcessFactory can read the request class.
     */
    public static class BalanceProcess implements IProcess<BalanceRequest> {
        @Override
        public boolean match(BalanceRequest request) {
            // Accepts every BalanceRequest; no other process for this class is defined in the
            // example.
            return true;
        }

        @Override
        public Object process(BalanceRequest request) {
            // The thread name shows where the task ran. A thread of a BankLoginThreadPoolManager
            // pool for DEMO_BANK and login-1 is named bank-DEMO_BANK-login-1-1, while a run on the
            // calling thread shows that thread's own name.
            return "balance of " + request.accNo + " on " + Thread.currentThread().getName();
        }
    }

    /**
     * Registered as a bean in main. Its ID "note" and property name ebg form part of the key the
     * values of AUTO_SIGN are stored under.
     */
    public static class NoteConfig extends PropertyConfig {
        /**
         * Static, so main can pass the same item to getConfigValue, setConfigValue and
         * getConfigValueAsBoolean; its default value list is ["false"].
         */
        static final PropertyConfigItem AUTO_SIGN = new PropertyConfigItem("auto_sign", "auto sign", "sign received notes", "boolean", List.of("false"));

        @Override
        public List<PropertyConfigItem> getAllPropertyConfigItems() {
            return List.of(AUTO_SIGN);
        }

        @Override
        public String getPropertyConfigID() {
            return "note";
        }

        @Override
        public PropertyName getPropertyName() {
            return PropertyName.ebg;
        }
    }

    /**
     * Not a bean: main registers it by hand through registryPropertyConfig after the context is
     * up.
     */
    public static class DemoBankConfig extends BankPropertyConfig {
        @Override
        public List<PropertyConfigItem> getAllPropertyConfigItems() {
            // A new PropertyConfigItem is built on every call, so main looks the item up through
            // GlobalPropertyConfig instead of keeping one from here.
            return List.of(new PropertyConfigItem("query_days", "query days", "days a query looks back", "number", List.of("30")));
        }

        @Override
        public String getPropertyConfigID() {
            return "demo_bank";
        }

        @Override
        public PropertyName getPropertyName() {
            return PropertyName.bank;
        }

        @Override
        public String getBankVersionID() {
            // Matches the bank version both BalanceRequests carry in their headers.
            return "DEMO_BANK";
        }
    }

    /**
     * Encrypts a certificate password as the host stores it, under the certificate's id.
     */
    public static String encrypt(String password, long id) throws Exception {
        // DES in ECB mode with PKCS5 padding; the result is Base64 of the cipher bytes.
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // The key is the id's 8 big-endian bytes, exactly the 8 bytes DESKeySpec needs; for id
        // 9001, which is 0x2329, that is 00 00 00 00 00 00 23 29.
        DESKeySpec key = new DESKeySpec(ByteBuffer.allocate(Long.BYTES).putLong(id).array());
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(key));
        // PKCS5 pads to whole 8-byte blocks: "secret-9001" is 11 UTF-8 bytes, giving 16 cipher
        // bytes and 24 Base64 characters.
        return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }

    public static void main(String[] args) throws Exception {
        // register and scan must come before refresh, and getBean only works after it; a second
        // refresh of this context type throws IllegalStateException.
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.register(BalanceProcess.class, NoteConfig.class);
        context.scan("kd.ebg");
        context.refresh();
        // The same tenant value is written as custom_id on the certificate rows and passed to both
        // certificate lookups below.
        RequestContext.get().setTenantId("tenant-1");

        DefaultBankTaskExecutor executor = context.getBean(DefaultBankTaskExecutor.class);
        // syncInvoke waits for the pooled run. The two tasks use distinct ids t1 and t2 and
        // distinct logins, so each login gets its own pool.
        BankTaskResult pooled = executor.syncInvoke(new BankTask("t1", new BalanceRequest("DEMO_BANK", "login-1", "6222-01")));
        System.out.println("syncInvoke: " + pooled.getOutput());
        // directInvoke runs BalanceProcess on this thread, so its output names the main thread
        // rather than a pool thread.
        BankTaskResult direct = executor.directInvoke(new BankTask("t2", new BalanceRequest("DEMO_BANK", "login-2", "6222-02")));
        System.out.println("directInvoke: " + direct.getOutput());

        GlobalPropertyConfig config = GlobalPropertyConfig.getInstance();
        // Nothing has been stored yet, so the item's default list decides what is printed.
        System.out.println("auto_sign default: " + config.getConfigValue(NoteConfig.AUTO_SIGN));
        config.setConfigValue(NoteConfig.AUTO_SIGN, "true");
        // Reads back the value just written, as a boolean.
        System.out.println("auto_sign after writing true: " + config.getConfigValueAsBoolean(NoteConfig.AUTO_SIGN));
        config.registryPropertyConfig(new DemoBankConfig());
        // Looks up the item by bank version and key after DemoBankConfig was registered above.
        PropertyConfigItem queryDays = config.getPropertyConfigItem("DEMO_BANK", "QUERY_DAYS");
        System.out.println("DEMO_BANK item query_days: " + config.getConfigValue(queryDays));

        NotePayableInfoRepository payables = context.getBean(NotePayableInfoRepository.class);
        // Both notes share batch PB-1 and differ in detail id, so the lookups below can find P-001
        // alone or the whole batch.
        List<NotePayableInfo> notes = payables.save(List.of(payable("P-001"), payable("P-002")));
        // Read after the first save and before the second, so this object holds the state of that
        // first save.
        NotePayableInfo stale = payables.findByBatchSeqIDAndDetailSeqID("PB-1", "P-001").get(0);
        notes.get(0).setStatusMsg("accepted");
        // The version printed next is read from the same object after this second save.
        payables.save(notes.get(0));
        System.out.println("payable P-001 updated to version " + notes.get(0).getVersion());
        // Saving the older copy read above after the row moved on; if the repository throws, the
        // catch prints its message and main carries on.
        try {
            stale.setStatusMsg("stale");
            payables.save(stale);
        } catch (RuntimeException e) {
            System.out.println("stale update of P-001 refused: " + e.getMessage());
        }
        for (NotePayableInfo note : payables.findByBatchSeqId("PB-1")) {
            System.out.println("payable " + note.getBillNo() + " " + note.getAmount() + " due " + note.getDueDate() + " " + note.getStatusMsg() + " v" + note.getVersion());
        }

        NoteReceivableInfoRepository receivables = context.getBean(NoteReceivableInfoRepository.class);
        List<NoteReceivableInfo> received = receivables.save(List.of(receivable("R-001"), receivable("R-002")));
        // Only R-002 is changed and saved again, so the loop below prints a different version for
        // it than for R-001.
        received.get(1).setDiscountAmount(new BigDecimal("990.00"));
        receivables.save(received.get(1));
        for (NoteReceivableInfo note : receivables.findByBatchSeqId("RB-1")) {
            System.out.println("receivable " + note.getBillNo() + " discount " + note.getDiscountAmount() + " v" + note.getVersion());
        }

        // Two certificate rows, ids 9001 and 9002, both for login-1 and tenant-1 and of type
        // BANKLOGIN_CER.
        for (long id : new long[]{9001, 9002}) {
            DynamicObject cert = BusinessDataServiceHelper.newDynamicObject("aqap_bd_cert");
            cert.set("id", id);
            cert.set("bank_config_id", "cfg-" + id);
            cert.set("bank_config_value_tag", "cert file " + id);
            cert.set("bank_login_id", "login-1");
            cert.set("type", CertType.BANKLOGIN_CER.getType());
            cert.set("custom_id", "tenant-1");
            cert.set("file_name", id + ".pfx");
            // Each password is encrypted under its own row's id, so the same id is needed to turn
            // it back into text.
            cert.set("cert_password", encrypt("secret-" + id, id));
            SaveServiceHelper.save(new DynamicObject[]{cert});
        }
        UserCertRepository certs = context.getBean(UserCertRepository.class);
        // Passes the first row's config id, the login and the tenant.
        CertInfo cert = certs.findBankLoginCertByBankLoginIDAndBankConfigIDAndCustomID("cfg-9001", "login-1", "tenant-1");
        // CertInfo carries the password as plain text, so this prints it as returned.
        System.out.println("certificate " + cert.getFileName() + " password " + cert.getCertPassword());
        // Both rows share login-1 and tenant-1.
        System.out.println("certificates of login-1: " + certs.getBankLoginCerDatas("login-1", "tenant-1").length);
        context.close();
    }

    /**
     * Builds an unsaved payable in batch PB-1 with a bill number of "B" plus the detail id, so
     * P-001 gets BP-001; the amount keeps its two decimal places.
     */
    private static NotePayableInfo payable(String detailSeqId) {
        NotePayableInfo info = new NotePayableInfo();
        info.setBatchSeqId("PB-1");
        info.setDetailSeqId(detailSeqId);
        info.setBillNo("B" + detailSeqId);
        info.setAmount(new BigDecimal("1000.50"));
        info.setDueDate(LocalDate.of(2027, 6, 30));
        info.setInsertTime(LocalDateTime.now());
        return info;
    }

    /**
     * Like payable but in batch RB-1 and with no due date.
     */
    private static NoteReceivableInfo receivable(String detailSeqId) {
        NoteReceivableInfo info = new NoteReceivableInfo();
        info.setBatchSeqId("RB-1");
        info.setDetailSeqId(detailSeqId);
        info.setBillNo("B" + detailSeqId);
        info.setAmount(new BigDecimal("1000.00"));
        info.setInsertTime(LocalDateTime.now());
        return info;
    }
}
