/*
 * Tests UserCertRepository's lookups of bank login certificates on four certificate rows stored
 * once before all tests. Rows 7001 and 7002 are bank login certificates of login-1 for tenant-1,
 * 7003 has another type and 7004 belongs to tenant-2, so each query has rows it must leave out.
 * Both tests read the same rows, and neither one changes them.
 */
package kd.ebg.note.common.model.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import example.NoteExample;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.ebg.egf.common.constant.CertType;
import kd.ebg.note.common.model.CertInfo;

class UserCertRepositoryTest {

    static AnnotationConfigApplicationContext context;
    static UserCertRepository repository;

    /**
     * Stores a certificate row as the host's certificate management does.
     */
    static void store(long id, String configId, String loginId, String tenant, String type) throws Exception {
        DynamicObject cert = BusinessDataServiceHelper.newDynamicObject("aqap_bd_cert");
        cert.set("id", id);
        cert.set("bank_config_id", configId);
        cert.set("bank_config_value_tag", "content " + id);
        cert.set("bank_login_id", loginId);
        cert.set("type", type);
        cert.set("custom_id", tenant);
        cert.set("file_name", id + ".pfx");
        // Stores the output of NoteExample.encrypt keyed by the row id, while the test expects the
        // repository to give back the plain text "password 7002".
        cert.set("cert_password", NoteExample.encrypt("password " + id, id));
        SaveServiceHelper.save(new DynamicObject[]{cert});
    }

    @BeforeAll
    static void start() throws Exception {
        context = new AnnotationConfigApplicationContext("kd.ebg");
        repository = context.getBean(UserCertRepository.class);
        // The type value that marks a bank login certificate, so that only rows stored with it are
        // matched.
        String bankLogin = CertType.BANKLOGIN_CER.getType();
        store(7001, "cfg-1", "login-1", "tenant-1", bankLogin);
        store(7002, "cfg-2", "login-1", "tenant-1", bankLogin);
        store(7003, "cfg-3", "login-1", "tenant-1", "other");
        store(7004, "cfg-1", "login-1", "tenant-2", bankLogin);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @Test
    void findsABankLoginCertificateWithItsPassword() {
        // The arguments go config id, then login id, then tenant, as the stored rows show.
        CertInfo cert = repository.findBankLoginCertByBankLoginIDAndBankConfigIDAndCustomID("cfg-2", "login-1", "tenant-1");
        assertEquals("content 7002", cert.getFileContent());
        assertEquals("tenant-1", cert.getCustomID());
        assertEquals("password 7002", cert.getCertPassword());
        assertEquals("7002.pfx", cert.getFileName());
        // Each of the next three lookups changes one of the three keys to a value no row has, and
        // each must give null rather than throw.
        assertNull(repository.findBankLoginCertByBankLoginIDAndBankConfigIDAndCustomID("cfg-9", "login-1", "tenant-1"));
        assertNull(repository.findBankLoginCertByBankLoginIDAndBankConfigIDAndCustomID("cfg-2", "login-9", "tenant-1"));
        assertNull(repository.findBankLoginCertByBankLoginIDAndBankConfigIDAndCustomID("cfg-2", "login-1", "tenant-9"));
        // cfg-3 matches row 7003 on every key except its type, so the type filter alone must
        // exclude it.
        assertNull(repository.findBankLoginCertByBankLoginIDAndBankConfigIDAndCustomID("cfg-3", "login-1", "tenant-1"));
    }

    @Test
    void listsEveryBankLoginCertificateOfALogin() {
        // Ids are sorted because the array's order is not fixed. Row 7003 is left out by its type
        // and 7004 by its tenant.
        List<Long> ids = Arrays.stream(repository.getBankLoginCerDatas("login-1", "tenant-1"))
                .map(row -> row.getLong("id")).sorted().collect(Collectors.toList());
        assertEquals(List.of(7001L, 7002L), ids);
        // A login with no certificates gives an empty array, not null.
        assertEquals(0, repository.getBankLoginCerDatas("login-9", "tenant-1").length);
    }
}
