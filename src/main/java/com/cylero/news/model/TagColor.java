/*
 * Pairs a colour String with an int image, both given to the constructor and both replaceable
 * afterwards through setters.
 */
package com.cylero.news.model;

// A colour a tag can take: its hex value and the image shown for it.
public class TagColor {
    private String color;
    private int image;

    /**
     * No check is made on either value; color is kept as the exact text passed in.
     */
    public TagColor(String color, int image) {
        this.color = color;
        this.image = image;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
