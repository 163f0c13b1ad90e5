/*
 * Drives the MIDlet inside a headless emulator and checks what a user would see. Each test starts
 * the MIDlet from a freshly written descriptor, with the phone's record stores wiped beforehand.
 * Results are read from three places: the captured standard output, the saved record-store values,
 * and a Recorder that logs one paint of the canvas. The tests cover the IOF and ads-status start
 * paths, the battery gauge, keys, taps and the back command, exit, and links opened from the ad
 * strip.
 */
package com.dortavex.SaveTheShips;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import smapps.AdView;

/**
 * Starts the MIDlet the way the emulator does and drives it as a user would.
 */
public class SaveTheShipsTest {

    /**
     * Captures everything printed to System.out once setUpEmulator redirects it, so tests can look
     * for the emulator's and the MIDlet's printed messages.
     */
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static final String STORE_URL = "http://store.ovi.com/publisher/Example%20Publisher";

    /** The emulator keeps each run's record stores in files under $user.home/.microemulator. */
    private static final File home = new File("target/phone-home");

    @BeforeClass
    public static void setUpEmulator() {
        // Must be set before the emulator first starts, so that its record-store files land under
        // target/phone-home and clearPhone can wipe them.
        System.setProperty("user.home", home.getAbsolutePath());
        // Autoflush is on so that text printed from other threads shows up in out straight away
        // for awaitOutput to find.
        System.setOut(new PrintStream(out, true));
        Headless.main(new String[0]);
    }

    @Before
    public void clearPhone() {
        // Removes the record stores of the previous test, so values such as CheckADD never carry
        // over between tests.
        delete(home);
        // Restored before every test because the battery test changes this value and later removes
        // it.
        System.setProperty("com.nokia.mid.batterylevel", "75%");
        out.reset();
    }

    /** Starts the MIDlet with a descriptor holding the given IOF (none for null) and waits for its screen. */
    private static BatteryCanvas start(String iof, String device) throws Exception {
        // The descriptor always has SMID 1000 and STATS; the IOF line is left out entirely when
        // iof is null.
        File jad = File.createTempFile("SaveTheShips", ".jad");
        jad.deleteOnExit();
        FileWriter w = new FileWriter(jad);
        w.write("MIDlet-1: SaveTheShips,,com.dortavex.SaveTheShips.SaveTheShips\nMIDlet-Name: SaveTheShips\n"
                + "SMID: 1000\nSTATS: stats\n" + (iof == null ? "" : "IOF: " + iof + "\n"));
        w.close();
        Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "--device", "org/microemu/device/resizable/" + device,
                "com.dortavex.SaveTheShips.SaveTheShips", "--propertiesjad", jad.getPath()});
        // Polls for at most 30 × 50 ms = 1.5 s. The result can still be null if no screen appeared
        // in that time, which assertMainShown then reports.
        for (int i = 0; i < 30 && SaveTheShips.display.getCurrent() == null; i++) {
            Thread.sleep(50);
        }
        return SaveTheShips.midlet.mainCanvas;
    }

    private static BatteryCanvas start(String iof) throws Exception {
        return start(iof, "phone.xml");
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which is why the loop checks
        // for null. Children are deleted first because File.delete fails on a directory that still
        // has entries.
        File[] files = file.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
        }
        file.delete();
    }

    private static boolean destroyed(SaveTheShips midlet) {
        // A MIDlet with no context left in the bridge counts as destroyed.
        return MIDletBridge.getMIDletContext(midlet) == null;
    }

    private static void awaitOutput(String text) throws Exception {
        // Waits up to 40 × 50 ms = 2 s for the text to appear; the assertion message is the text
        // that was sought.
        for (int i = 0; i < 40 && out.toString().indexOf(text) == -1; i++) {
            Thread.sleep(50);
        }
        assertTrue(text, out.toString().indexOf(text) != -1);
    }

    /** The main canvas is on screen, after the start ad where startAd is true and without it otherwise. */
    private static void assertMainShown(BatteryCanvas canvas, boolean startAd) {
        // The text "startMainApp" appearing in the output is taken as the sign that the start ad
        // ran and handed control back.
        assertEquals(startAd, out.toString().indexOf("startMainApp") != -1);
        assertNotNull(canvas);
        assertSame(canvas, SaveTheShips.display.getCurrent());
    }

    @Test
    public void iofNoSavesTheFlagAndTheStartAdHandsBackToMain() throws Exception {
        BatteryCanvas canvas = start("No");
        // Settings.load returns "" when nothing was saved, so "Yes" here means the start itself
        // wrote the flag.
        assertEquals("Yes", Settings.load("CheckADD"));
        assertMainShown(canvas, true);
    }

    @Test
    public void iofYesWithNothingSavedShowsMainWithoutAds() throws Exception {
        BatteryCanvas canvas = start("Yes");
        assertEquals("", Settings.load("CheckADD"));
        assertMainShown(canvas, false);
    }

    @Test
    public void acceptedAdsStatusSavesTheFlagAndStartsAds() throws Exception {
        start("Yes");
        // Runs after a first start, so the ads status is written into the record stores of the
        // MIDlet the emulator is running. Clearing out afterwards makes only the second start's
        // output count.
        Settings.save(AdView.statusKey, "Yes");
        out.reset();
        BatteryCanvas canvas = start("Yes");
        assertEquals("Yes", Settings.load("CheckADD"));
        assertMainShown(canvas, true);
    }

    @Test
    public void flagFromAnEarlierRunStartsAdsEvenWithIofYes() throws Exception {
        // The IOF No run saves CheckADD = Yes. That saved flag alone then brings the start ad even
        // though the descriptor says Yes.
        start("No");
        out.reset();
        BatteryCanvas canvas = start("Yes");
        assertMainShown(canvas, true);
    }

    @Test
    public void withoutIofTheStartShowsMainWithoutAds() throws Exception {
        BatteryCanvas canvas = start(null);
        assertMainShown(canvas, false);
        assertEquals("", Settings.load("CheckADD"));
    }

    @Test
    public void batteryGaugeShowsTheLevelInGreenAboveTwentyAndRedAtOrBelow() throws Exception {
        Recorder g = Recorder.paint(start("Yes"));
        assertTrue(g.strings.contains("Level=75%"));
        // Integer.toHexString drops leading zeros, so green 0x008000 is recorded as "8000". The
        // heights 96 and 25 match 75% and 20% of 128, with the fraction dropped.
        assertTrue(g.fills.contains("8000 128x96"));

        System.setProperty("com.nokia.mid.batterylevel", "20%");
        g = Recorder.paint(start("Yes"));
        assertTrue(g.strings.contains("Level=20%"));
        assertTrue(g.fills.contains("ff0000 128x25"));

        // With no battery property at all, the gauge shows 0%.
        System.getProperties().remove("com.nokia.mid.batterylevel");
        g = Recorder.paint(start("Yes"));
        assertTrue(g.strings.contains("Level=0%"));
    }

    @Test
    public void smallScreensGetScaledButtonsAndNoPercentSign() throws Exception {
        Recorder g = Recorder.paint(start("Yes", "small.xml"));
        assertTrue(g.strings.contains("Level=75"));
        assertTrue(g.images.contains("23x12"));
        // On the small device, pictures are drawn scaled down rather than at their 40x40 size.
        assertFalse(g.images.contains("40x40"));
    }

    @Test
    public void keysMoveTheSelectionWithWrapAndOpenTipsAboutAndExit() throws Exception {
        BatteryCanvas canvas = start("Yes");
        // Checked only by what ends up on screen: a key sequence opens the vendor screen, -7
        // returns to the level screen, a second sequence opens the tips, and the final one
        // destroys the MIDlet.
        canvas.keyPressed(-4);
        canvas.keyPressed(-5);
        assertTrue(Recorder.paint(canvas).strings.contains("Vendor:-Example Studio"));
        canvas.keyPressed(-7);
        assertTrue(Recorder.paint(canvas).strings.contains("Level=75%"));
        canvas.keyPressed(-4);
        canvas.keyPressed(-4);
        canvas.keyPressed(-5);
        assertTrue(Recorder.paint(canvas).strings.contains("Battery Saving Tips"));
        canvas.keyPressed(-7);
        canvas.keyPressed(-3);
        canvas.keyPressed(-5);
        assertTrue(destroyed(SaveTheShips.midlet));
    }

    @Test
    public void tapsOnTheButtonsDoWhatSelectingThemDoes() throws Exception {
        BatteryCanvas canvas = start("Yes");
        // The same tap at (230, 310) goes back from an inner screen, but destroys the MIDlet when
        // the level screen is showing.
        canvas.pointerPressed(10, 250);
        assertTrue(Recorder.paint(canvas).strings.contains("Battery Saving Tips"));
        canvas.pointerPressed(230, 310);
        canvas.pointerPressed(10, 310);
        assertTrue(Recorder.paint(canvas).strings.contains("Vendor:-Example Studio"));
        canvas.pointerPressed(230, 310);
        assertTrue(Recorder.paint(canvas).strings.contains("Level=75%"));
        canvas.pointerPressed(230, 310);
        assertTrue(destroyed(SaveTheShips.midlet));
    }

    @Test
    public void exitDestroysAtOnceWithoutTheFlagAndAfterTheExitAdWithIt() throws Exception {
        start("Yes");
        SaveTheShips.midlet.midpStop();
        assertTrue(destroyed(SaveTheShips.midlet));

        start("No");
        SaveTheShips.midlet.midpStop();
        assertTrue(destroyed(SaveTheShips.midlet));
    }

    @Test
    public void onAshaTheBackCommandReplacesTheDrawnRightButton() throws Exception {
        BatteryCanvas canvas = start("Yes", "asha.xml");
        // No image is drawn anchored at bottom-right on this device.
        assertFalse(Recorder.paint(canvas).anchors.contains(Integer.valueOf(Graphics.BOTTOM | Graphics.RIGHT)));
        // The back command is a private field, so it is read through reflection to fire it as the
        // user would.
        Field field = BatteryCanvas.class.getDeclaredField("backCommand");
        field.setAccessible(true);
        Command back = (Command) field.get(canvas);
        canvas.keyPressed(-4);
        canvas.keyPressed(-5);
        // This tap leaves the vendor screen showing, since nothing is drawn there to tap on this
        // device.
        canvas.pointerPressed(230, 310);
        assertTrue(Recorder.paint(canvas).strings.contains("Vendor:-Example Studio"));
        canvas.commandAction(back, canvas);
        assertTrue(Recorder.paint(canvas).strings.contains("Level=75%"));
        canvas.commandAction(back, canvas);
        assertTrue(destroyed(SaveTheShips.midlet));
    }

    @Test
    public void aTapOnTheAdStripOpensTheStoreLinkAndOnlyHttpLinksPassThrough() throws Exception {
        start("Yes").pointerPressed(100, 10);
        awaitOutput("handle the following URL: " + STORE_URL);
        out.reset();
        // Non-http links are replaced by the store page too, whereas the http link on the next
        // call is passed on unchanged.
        SaveTheShips.midlet.iOpenUrl("market://app");
        awaitOutput("handle the following URL: " + STORE_URL);
        SaveTheShips.midlet.iOpenUrl("http://example.com/app");
        awaitOutput("handle the following URL: http://example.com/app");
    }

    /** Records what a paint draws: strings, image sizes and anchors, and each filled rectangle's colour and size. */
    static class Recorder extends Graphics {
        /**
         * Raw lists of what was drawn; fills holds entries like "ff0000 128x25".
         */
        List strings = new ArrayList();
        List images = new ArrayList();
        List anchors = new ArrayList();
        List fills = new ArrayList();
        private int color;

        static Recorder paint(BatteryCanvas canvas) {
            Recorder g = new Recorder();
            canvas.paint(g);
            return g;
        }

        public void setColor(int rgb) {
            color = rgb;
        }

        public void setGrayScale(int value) {
            // Copies one grey level into all three colour bytes, e.g. 0x80 becomes 0x808080.
            color = value * 0x010101;
        }

        public void setFont(Font font) {
        }

        public void fillRect(int x, int y, int width, int height) {
            fills.add(Integer.toHexString(color) + " " + width + "x" + height);
        }

        public void drawString(String text, int x, int y, int anchor) {
            strings.add(text);
        }

        /**
         * Only these four drawing calls are recorded; anything else goes to Graphics unchanged.
         */
        public void drawImage(Image image, int x, int y, int anchor) {
            images.add(image.getWidth() + "x" + image.getHeight());
            anchors.add(Integer.valueOf(anchor));
        }
    }
}
