// Stand-in for the Pgyer SDK (com.pgyer.pgyersdk.model), a plain stand-in: the description of a newer build.
package com.pgyer.pgyersdk.model;

/**
 * Nothing here sets the fields, so every getter gives false or null; the SDK fills them from its
 * service.
 */
public class CheckSoftModel {

    private boolean buildHaveNewVersion;
    private boolean needForceUpdate;
    private String buildVersion;
    private String buildUpdateDescription;
    private String downloadURL;

    public boolean isBuildHaveNewVersion() {
        return buildHaveNewVersion;
    }

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    @Override
    public String toString() {
        return "CheckSoftModel{buildHaveNewVersion=" + buildHaveNewVersion
                + ", needForceUpdate=" + needForceUpdate
                + ", buildVersion='" + buildVersion + '\''
                + ", buildUpdateDescription='" + buildUpdateDescription + '\''
                + ", downloadURL='" + downloadURL + '\'' + '}';
    }
}
