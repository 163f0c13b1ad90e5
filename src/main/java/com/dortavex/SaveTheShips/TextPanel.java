package com.dortavex.SaveTheShips;

/**
 * A box of text on a screen: its size, position and text.
 */
public class TextPanel {

    public int width;
    public int height;
    public int x;
    public int y;
    public String text;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setText(String text) {
        this.text = text;
    }
}
