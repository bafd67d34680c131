/*
 * Adds one nested DataBean to PublicBean with an int version code, a download URL string, an int
 * flag and a remark. The bean only stores these values, and callers must do any version comparison
 * or act on the flag.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;

public class VersionBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as an int, so two codes compare numerically, for example 12 is greater than 9,
         * whereas the strings "12" and "9" would order the other way.
         */
        private int versionCode;
        private String androidDownloadUrl;
        /**
         * Held as an int rather than a boolean, so this class gives any nonzero value no meaning;
         * unset it reads 0.
         */
        private int androidMustUpdated;
        private String remark;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getAndroidDownloadUrl() {
            return androidDownloadUrl;
        }

        public void setAndroidDownloadUrl(String androidDownloadUrl) {
            this.androidDownloadUrl = androidDownloadUrl;
        }

        public int getAndroidMustUpdated() {
            return androidMustUpdated;
        }

        public void setAndroidMustUpdated(int androidMustUpdated) {
            this.androidMustUpdated = androidMustUpdated;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
