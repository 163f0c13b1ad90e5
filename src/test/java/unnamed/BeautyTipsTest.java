/*
 * Checks the tips screen outside the MIDlet: each tip's text panel and scaled pictures, greedy
 * word wrapping with forced breaks, and area-averaging image scaling. Wrapping uses a monospace
 * font so that widths can be counted in characters.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

public class BeautyTipsTest {

    private static Font font;
    /** Ten characters after the 5 px margin. */
    private static int tenChars;

    @BeforeClass
    public static void setUpEmulator() {
        Headless.main(new String[0]);
        font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // With a monospace font and the 5 px margin added back, the usable wrap width is exactly
        // ten characters.
        tenChars = font.stringWidth("aaaaaaaaaa") + 5;
    }

    private static String[] wrap(String text) {
        return BeautyTips.wrapText(text, font, tenChars);
    }

    @Test
    public void aTipGetsItsTextPanelAndSmallScreensGetScaledPictures() throws Exception {
        GameScreen.screenWidth = 240;
        GameScreen.screenHeight = 320;
        // GameScreen's fields are static and must be set before a BeautyTips is built; they stay
        // set for later tests.
        GameScreen.backgroundImage = Image.createImage("/res/game/bg14.png");
        BeautyTips tip = new BeautyTips(3);
        assertTrue(tip.textPanel.text.startsWith("When you blink"));
        assertEquals(156, tip.textPanel.width);
        assertEquals(96, tip.textPanel.height);
        assertEquals(24, tip.textPanel.x);
        assertEquals(112, tip.textPanel.y);
        assertEquals(50, tip.picture1.getWidth());

        // On a 128x160 screen every picture is scaled to 28x27.
        GameScreen.screenWidth = 128;
        GameScreen.screenHeight = 160;
        tip = new BeautyTips(11);
        Image[] pictures = {tip.picture1, tip.picture2, tip.picture3, tip.picture4, tip.picture5, tip.picture6,
                tip.picture7, tip.picture8, tip.picture9, tip.picture10, tip.picture11, tip.picture14};
        for (int i = 0; i < pictures.length; i++) {
            assertEquals(28, pictures[i].getWidth());
            assertEquals(27, pictures[i].getHeight());
        }
        assertTrue(tip.textPanel.text.startsWith("Dry and flaky skin"));
    }

    @Test
    public void wrapTextBreaksGreedilyAtSpacesWithinTheWidthLessFive() {
        // "aa bb cc" is 8 characters; adding " dd" would make 11, so the line breaks. A single
        // 12-character word is kept whole on a line of its own.
        assertEquals(Arrays.asList("aa bb cc", "dd ee"), Arrays.asList(wrap("aa bb cc dd ee")));
        assertEquals(Arrays.asList("aaaaaaaaaaaa", "bb"), Arrays.asList(wrap("aaaaaaaaaaaa bb")));
        assertEquals(0, wrap("").length);
    }

    @Test
    public void aHashAfterASpaceForcesABreak() {
        // The '#' forces a new line and is not shown. In the third case, ten a's exactly fill the
        // width before the forced break.
        assertEquals(Arrays.asList("aa bb", "cc dd"), Arrays.asList(wrap("aa bb #cc dd")));
        assertEquals(Arrays.asList("one", "two x"), Arrays.asList(wrap("one #two x")));
        assertEquals(Arrays.asList("aaaaaaaaaa", "bb cc dd"), Arrays.asList(wrap("aaaaaaaaaa #bb cc dd")));
    }

    @Test
    public void scaleImageAveragesAreasToExactlyTheSizeAsked() {
        Image twoColours = Image.createRGBImage(new int[] {0xFFFF0000, 0xFF0000FF, 0xFFFF0000, 0xFF0000FF}, 2, 2, true);
        // Red and blue averaged give (255 + 0) / 2 = 0x7F in each channel. With the blue pixels
        // fully clear, the alpha averages to 0x7F but the colour stays pure red.
        assertEquals(0xFF7F007F, pixel(BeautyTips.scaleImage(twoColours, 1, 1)));
        Image halfClear = Image.createRGBImage(new int[] {0xFFFF0000, 0x000000FF, 0xFFFF0000, 0x000000FF}, 2, 2, true);
        assertEquals(0x7FFF0000, pixel(BeautyTips.scaleImage(halfClear, 1, 1)));
        Image larger = BeautyTips.scaleImage(twoColours, 3, 5);
        assertEquals(3, larger.getWidth());
        assertEquals(5, larger.getHeight());
    }

    private static int pixel(Image image) {
        int[] rgb = new int[1];
        // Reads the top-left pixel as ARGB.
        image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        return rgb[0];
    }
}
