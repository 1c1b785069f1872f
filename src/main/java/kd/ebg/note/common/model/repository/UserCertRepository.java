/*
 * Looks up bank login certificates in the aqap_bd_cert entity for a bank login and custom id,
 * restricted to the BANKLOGIN_CER type. One method reads a single matching row into a CertInfo and
 * runs the stored password through CipherCertUtil with the row id, while the other returns the
 * loaded DynamicObjects for callers to read themselves.
 */
package kd.ebg.note.common.model.repository;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.ebg.egf.common.annotation.Component;
import kd.ebg.egf.common.constant.CertType;
import kd.ebg.egf.common.utils.CipherCertUtil;
import kd.ebg.note.common.model.CertInfo;

@Component
public class UserCertRepository {

    // 证书实体
    private static final String ENTITY_NAME = "aqap_bd_cert";

    /**
     * 根据企业银行账户ID和customID查询企业银行连接证书
     *
     * @param bankConfigId
     * @param bankLoginID
     * @param customID
     * @return
     */
    public CertInfo findBankLoginCertByBankLoginIDAndBankConfigIDAndCustomID(String bankConfigId, String bankLoginID, String customID) {
        String selectProperties = "id, bank_config_id, bank_config_value_tag, bank_config_name, bank_login_id, bank_version_id, " +
                "acnt_no, type, cert_type, custom_id, file_name, expire_time, modifytime, is_alert, alert_day, cert_password, cert_source";

        // All four filters have to match: bank config, bank login, custom id and the bank login
        // certificate type.
        DynamicObjectCollection dynamicObjects = QueryServiceHelper.query(ENTITY_NAME,
                selectProperties,
                new QFilter[]{new QFilter("bank_config_id", "=", bankConfigId),
                        new QFilter("bank_login_id", "=", bankLoginID),
                        new QFilter("custom_id", "=", customID),
                        new QFilter("type", "=", CertType.BANKLOGIN_CER.getType())
                });

        // Only the first row is used when several match; with no match the method returns null, so
        // callers have to handle a null CertInfo.
        if (dynamicObjects != null && dynamicObjects.size() > 0) {
            DynamicObject dynamicObject = dynamicObjects.get(0);

            // 加密的密钥 为证书ID
            Long id = dynamicObject.getLong("id");

            CertInfo certInfo = new CertInfo();
            // File content comes from bank_config_value_tag, and the custom id is the argument
            // rather than a stored column.
            certInfo.setFileContent(dynamicObject.getString("bank_config_value_tag"));
            certInfo.setCustomID(customID);
            // The stored cert_password is passed through CipherCertUtil.desEncrypt with the row id
            // before being set.
            certInfo.setCertPassword(CipherCertUtil.desEncrypt(dynamicObject.getString("cert_password"), id));
            certInfo.setFileName(dynamicObject.getString("file_name"));
            return certInfo;
        }

        return null;
    }

    /**
     * 根据企业银行账号ID 获取企业银行证书
     *
     * @param bankLoginID
     * @param customID
     * @return
     */
    public DynamicObject[] getBankLoginCerDatas(String bankLoginID, String customID) {
        // Unlike the lookup above, this does not filter by bank config and returns every matching
        // row, without the password, expiry or cert_type columns.
        String selectProperties = "id, bank_config_id, bank_config_value_tag, bank_config_name, bank_login_id, bank_version_id, " +
                "acnt_no, type, custom_id, file_name";

        return BusinessDataServiceHelper.load(ENTITY_NAME, selectProperties,
                new QFilter[]{new QFilter("bank_login_id", "=", bankLoginID),
                        new QFilter("custom_id", "=", customID),
                        new QFilter("type", "=", CertType.BANKLOGIN_CER.getType())
                });
    }
}
