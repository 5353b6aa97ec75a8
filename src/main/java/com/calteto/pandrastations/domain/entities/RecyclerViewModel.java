/*
 * Holds what a station card shows: text, an int image, the stream url that DiffUtil uses as
 * identity, and a colour, the only field setColor can change afterwards.
 */
package com.calteto.pandrastations.domain.entities;

/** A station card. */
public class RecyclerViewModel {

    private String text;
    private int image;
    private String url;
    private int color;

    public RecyclerViewModel(String text, int image, String url, int color) {
        this.text = text;
        this.image = image;
        this.url = url;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
