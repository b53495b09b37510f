/*
 * Holds one version string in a public field.
 */
package com.cylero.news.model.response;

/**
 * One app version entry; vercode is compared with the installed version name.
 */
public class EditionBean {
    /**
     * A string, so comparing it with the version name is a text comparison and not a numeric one.
     */
    public String vercode;
}
