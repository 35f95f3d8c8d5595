/*
 * Carries a list of FileList entries plus its own result code, each stored and returned exactly as
 * given.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class FileData implements Serializable {
    /**
     * FileList is itself Serializable, so writing this object can include the whole list.
     */
    private List<FileList> fileList;
    private int result;

    public List<FileList> getFileList() {
        return fileList;
    }

    public int getResult() {
        return result;
    }

    public void setFileList(List<FileList> fileList) {
        this.fileList = fileList;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
