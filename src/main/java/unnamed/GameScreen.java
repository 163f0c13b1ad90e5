package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The tips screen's size and background, set by the caller of BeautyTips.
 */
public class GameScreen {

    public static int screenWidth;
    public static int screenHeight;
    public static Image backgroundImage;
}
