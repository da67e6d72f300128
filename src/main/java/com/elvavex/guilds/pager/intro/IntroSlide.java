package com.elvavex.guilds.pager.intro;

/**
 * One intro page: background colour, image (0 for none), title and message.
 */
public class IntroSlide {
    public int color;
    public int imageResId;
    public String title;
    public String message;

    /**
     * The four values are stored in order, with no checks; the fields stay public and can be
     * changed later.
     */
    public IntroSlide(int color, int imageResId, String title, String message) {
        this.color = color;
        this.imageResId = imageResId;
        this.title = title;
        this.message = message;
    }
}
