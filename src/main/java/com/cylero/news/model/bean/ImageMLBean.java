/*
 * Wraps one picked file together with a public selection flag that a picker switches on.
 */
package com.cylero.news.model.bean;

import java.io.File;

/**
 * A picture picked for a store archive: the file, and whether it is chosen.
 */
public class ImageMLBean {
    /**
     * Stored by reference; the bean never opens, reads or checks the file.
     */
    private File mFile;
    /**
     * Public, with a setter but no getter, so readers use the field directly; it is false until
     * set.
     */
    public boolean flag;//true once the file is picked

    public File getmFile() {
        return mFile;
    }

    public void setmFile(File mFile) {
        this.mFile = mFile;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
