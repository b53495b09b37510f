/*
 * Mutable pair of a title and a flag; single choice is not enforced here, so when one item is set
 * a caller must clear the flags of the other items.
 */
package com.brarebex.model;

/**
 * One line of a single-choice list: a title and whether it is ticked.
 */
public class SimpleCheckBoxSelectBean {

    private String title;
    private boolean select;

    /**
     * The only constructor, so both values must be given.
     */
    public SimpleCheckBoxSelectBean(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
