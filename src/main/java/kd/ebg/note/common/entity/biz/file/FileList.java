/*
 * Carries one attachment entry as a serializable bean of string properties: the invoice details
 * that go with an attachment, plus where the file is and what it is called; each getter returns
 * exactly what its setter last stored, with no checking or conversion.
 */
package kd.ebg.note.common.entity.biz.file;

import java.io.Serializable;

/**
 * Every field starts as null and stays null until set, so readers must handle missing values; the
 * amount and date are kept as text, in whatever format the caller supplied.
 */
public class FileList implements Serializable {

    private String isFile;//附件类型
    private String invcNo;//发票号码
    private String invcCode;//发票代码
    private String invcAmt;//开票金额
    private String invcDate;//开票日期
    private String invcChkNo;//校验码

    private String fileUrl;//附件url

    private String fileType;//文件类型

    private String fileName;//文件名

    public String getIsFile() {
        return isFile;
    }

    public void setIsFile(String isFile) {
        this.isFile = isFile;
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

    public String getInvcAmt() {
        return invcAmt;
    }

    public void setInvcAmt(String invcAmt) {
        this.invcAmt = invcAmt;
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
