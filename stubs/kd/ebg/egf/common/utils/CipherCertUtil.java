// Stand-in for the host platform's certificate cipher: certificate passwords are stored DES-encrypted
// (ECB, PKCS5 padding, Base64 text) under a key made of the certificate's id.
package kd.ebg.egf.common.utils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import kd.bos.exception.KDException;

public class CipherCertUtil {

    /**
     * Gives back the plain password that was stored encrypted under the certificate id.
     */
    public static String desEncrypt(String stored, long id) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            DESKeySpec key = new DESKeySpec(ByteBuffer.allocate(Long.BYTES).putLong(id).array());
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(key));
            return new String(cipher.doFinal(Base64.getDecoder().decode(stored)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new KDException(e.getMessage(), e);
        }
    }
}
