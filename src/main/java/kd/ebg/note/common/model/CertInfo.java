/*
 * A plain holder for a bank-login certificate, filled by UserCertRepository. NoteExample reads the
 * file name and the password it holds, which is already in plain form.
 */
package kd.ebg.note.common.model;

/**
 * A bank-login certificate: its file content, tenant, plain password and file name.
 */
public class CertInfo {

    private String fileContent;
    private String customID;
    /**
     * NoteExample prints this value as returned, with no decryption of its own.
     */
    private String certPassword;
    private String fileName;

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public String getCustomID() {
        return customID;
    }

    public void setCustomID(String customID) {
        this.customID = customID;
    }

    public String getCertPassword() {
        return certPassword;
    }

    public void setCertPassword(String certPassword) {
        this.certPassword = certPassword;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
