/*
 * Draws a full-screen battery gauge with three corner buttons, plus About and Tips text screens,
 * and paints an ad view on each screen. The constructor loads the button images and may shrink
 * them, reads the battery level once from a system property, and starts a timer that repaints
 * every second through RepaintTask. Key presses and pointer taps both end in keyPressed, which
 * moves the selection, switches the screen field or exits through the MIDlet; paint then draws
 * whichever screen that field names. The static SaveTheShips.midlet must be set before this canvas
 * paints or handles input.
 */
package com.dortavex.SaveTheShips;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.AdEventListener;
import smapps.AdView;
import unnamed.BeautyTips;

public final class BatteryCanvas extends Canvas implements CommandListener, AdEventListener {

    /**
     * Screen ids held in screen and pendingScreen; paint and the input handlers branch only on the
     * main, about and tips values.
     */
    private final int SCREEN_MAIN = 0;
    private final int SCREEN_FIRST = 1;
    private final int SCREEN_SECOND = 2;
    private final int SCREEN_THIRD = 3;
    private final int SCREEN_ABOUT = 6;
    private final int SCREEN_TIPS = 7;
    private Command backCommand;
    private int screenWidth;
    private int screenHeight;
    private int divRatio;
    /**
     * Net count of scroll key presses; the ad view is told to scroll only when this count steps
     * from 0 to -1 or from 0 to 1.
     */
    private int scrollNum;
    private int screen;
    /**
     * Read by applyPendingScreen; it starts at 0, which maps to no screen there, and is reset to
     * -1 after each call.
     */
    private int pendingScreen;
    /**
     * Percentage that sets both the fill height and its colour; it is assigned only in the
     * constructor, so the timed repaints redraw the same value.
     */
    private int batteryLevel;
    private String batLevel;

    private Image leftButtons;
    private Image rightButtons;
    private Image tipsButton;

    private Image back;

    private int batteryIconX;
    private int batteryIconY;

    private SaveTheShips owner;

    /**
     * Pixel offsets of the fill bar inside the battery image, set in the constructor and combined
     * in paint.
     */
    private int batteryIconMaxHeight;
    private int batteryIconAdjustment;
    private int batteryIconHiddenHeight;
    private int fullBattery_Width;
    private int batteryIconSideGap;
    private Image battery;
    /**
     * Shared ad view obtained once; paint re-attaches and draws it on every screen, and input is
     * forwarded to it after this canvas handles it.
     */
    private AdView adView;
    private Image selectionIcon;

    public BatteryCanvas(SaveTheShips owner) {

        screenWidth = getWidth();
        screenHeight = getHeight();
        divRatio = 6;

        scrollNum = 0;
        // With divRatio 6 this is 100 / 12 = 8 under integer division, the percent of screen
        // height used for shrunken buttons.
        int height_Gap = 100 / (divRatio * 2);

        // Full-screen mode can change the canvas size, so width and height are read again right
        // after it is set.
        this.setFullScreenMode(true);
        screenWidth = this.getWidth();
        this.screenHeight = this.getHeight();

     // Only when the Asha 501 check passes is a BACK command added; on that device paint skips the
     // exit and back images, and commandAction supplies the back action instead.
     if(SaveTheShips.isNokiaAsha501())
     {
      backCommand = new Command("BACK", Command.BACK, 1);
      this.addCommand(backCommand);
      this.setCommandListener(this);
     }

        this.owner = owner;
        // The ad flag isRFWP is passed with whatever value it holds when this canvas is built.
        this.adView = AdView.getInstance(this.owner, screenWidth, this.screenHeight, this, this, SaveTheShips.isRFWP);

        Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        try {

            // If any image fails to load, the catch below only prints the trace, so that image and
            // the ones after it stay null.
            leftButtons = Image.createImage("/res/menu/1.png");
            rightButtons = Image.createImage("/res/menu/6.png");
            tipsButton = Image.createImage("/res/menu/tip.png");
            back = Image.createImage("/res/menu/back.png");
            battery = Image.createImage("/res/menu/battery.png");
            selectionIcon = Image.createImage("/res/menu/selection.png");

        } catch (Exception e) {

            e.printStackTrace();
        }

        // shrink the buttons on small screens
        if (this.getHeight() <= 160) {
            // Example on a 128x160 screen: 128*18/100 = 23 px wide and 160*8/100 = 12 px high; the
            // selection icon gets 20 percent, 25 px, so it can cover a button.
            leftButtons = BeautyTips.scaleImage(leftButtons, (screenWidth * 18) / 100, (this.screenHeight * height_Gap) / 100);
            rightButtons = BeautyTips.scaleImage(rightButtons, (screenWidth * 18) / 100, (this.screenHeight * height_Gap) / 100);
            back = BeautyTips.scaleImage(back, (screenWidth * 18) / 100, (this.screenHeight * height_Gap) / 100);
            tipsButton = BeautyTips.scaleImage(tipsButton, (screenWidth * 18) / 100, (this.screenHeight * height_Gap) / 100);
            selectionIcon = BeautyTips.scaleImage(selectionIcon, (screenWidth * 20) / 100, (this.screenHeight * height_Gap) / 100);
        }

        batLevel = System.getProperty("com.nokia.mid.batterylevel");
        System.out.println("pvt" + batLevel);
        // A missing property gives level 0; an empty value, or one that is not numeric once its
        // last character is removed, throws here and aborts construction.
        if (batLevel != null) {
            // drop the trailing unit character
            batLevel = batLevel.substring(0, batLevel.length() - 1);
            batteryLevel = Integer.parseInt(batLevel);
        } else {
            batteryLevel = 0;
        }

        batteryIconMaxHeight = 160;
        batteryIconAdjustment = 27;
        batteryIconHiddenHeight = 13;
        fullBattery_Width = 128;
        batteryIconSideGap = 13;
        // Centres the battery image; paint positions the level bar relative to this top-left
        // corner.
        batteryIconX = (this.getWidth() - battery.getWidth()) / 2;
        batteryIconY = (this.getHeight() - battery.getHeight()) / 2;
        // Puts the tips button's top edge two button heights plus 5 px above the bottom, so it
        // sits just above the bottom-left button when both are the same height; pointerPressed
        // uses the same value for hit testing.
        tipsButtonY = (this.getHeight() - (tipsButton.getHeight() * 2 + 5));
        System.out.println("H:" + this.getHeight() + ":BTH:" + battery.getHeight());
        // The first repaint comes after 1 s and then every 1 s; the canvas keeps no reference to
        // the Timer.
        new Timer().schedule(new RepaintTask(this), 1000, 1000);

    }

    protected final void paint(Graphics g) {

        System.out.println("value of selllllllllllllllllindexxxxxxxxxx" + selectedIndex);
        // Re-attaches the ad view on every paint and sets fulladSkipAction to 1, which lets
        // applyPendingScreen proceed.
        adView.attach(this);
        SaveTheShips.midlet.fulladSkipAction = 1;
        if (screen == SCREEN_MAIN) {
            this.adView.setStyle(267582205);
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, getWidth(), getHeight());

            adView.setExpanded(false);
            // On this screen the ad is painted first, so the buttons and the battery draw over it.
            adView.paint(g, 0, 0);

            // Images anchored BOTTOM|LEFT at (0, height) or BOTTOM|RIGHT at (width, height) sit in
            // the bottom corners.
            g.drawImage(this.leftButtons, 0, this.getHeight(), Graphics.BOTTOM | Graphics.LEFT);
            // The selection icon is drawn over the button at the same anchor, so selectedIndex 0,
            // 1 and 2 highlight the tips, bottom-left and bottom-right buttons.
            if (selectedIndex == 1) {
                g.drawImage(this.selectionIcon, 0, this.getHeight(), Graphics.BOTTOM | Graphics.LEFT);
            }
            g.drawImage(this.tipsButton, 0, tipsButtonY, 0);
            if (selectedIndex == 0) {
                g.drawImage(this.selectionIcon, 0, tipsButtonY, 0);
            }
            if(SaveTheShips.isNokiaAsha501()==false)
            {
            g.drawImage(this.rightButtons, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
            }
            if (selectedIndex == 2) {
                g.drawImage(this.selectionIcon, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
            }

            // battery part
            int availableBattery_Height = (this.getHeight() * 40) / 100;
            g.setGrayScale(0);
            g.drawImage(battery, batteryIconX, batteryIconY, 0);
            // Levels of 20 or less are drawn red, and levels above 20 green.
            if (batteryLevel > 20) {
                g.setColor(0x008000);
            } else {
                g.setColor(0xff0000);
            }
            int finalBatteryProgress = (availableBattery_Height * batteryLevel) / 100;
            // Example: a height of 320 gives 128 px available and level 50 gives 64 px; top =
            // batteryIconY + 27 + (160 - 77) + 3 = batteryIconY + 113, and top plus height is
            // always batteryIconY + 177.
            g.fillRect(batteryIconX + batteryIconSideGap, batteryIconY + batteryIconAdjustment + (batteryIconMaxHeight - (finalBatteryProgress + batteryIconHiddenHeight)) + 3, fullBattery_Width, finalBatteryProgress);

            g.setColor(0x000000);
            // Screens taller than 160 px show the percent sign; smaller ones print the number
            // alone.
            if (this.getHeight() > 160) {
                g.drawString("Level=" + batteryLevel + "%", (this.getWidth() * 32) / 100, (this.getHeight() * 50) / 100, 0);
            }
            if (this.getHeight() <= 160) {
                g.drawString("Level=" + batteryLevel, (this.getWidth() * 35) / 100, (this.getHeight() * 50) / 100, 0);
            }


        } else if (screen == SCREEN_ABOUT) {

            g.setColor(0xadd8e6);// light blue
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0x800000);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
            g.drawString("App Name:-Battery Sever", (this.getWidth() * 6) / 100, (this.getHeight() * 20) / 100, 0);
            g.drawString("Vendor:-Example Studio", (this.getWidth() * 6) / 100, (this.getHeight() * 35) / 100, 0);
            g.drawString("Version:-1.0", (this.getWidth() * 6) / 100, (this.getHeight() * 50) / 100, 0);


            // On the text screens the ad is painted after the text, so it draws over it.
            this.adView.setStyle(267582205);

            adView.setExpanded(false);

            adView.paint(g, 0, 0);
            if(SaveTheShips.isNokiaAsha501()==false)
            {
            g.drawImage(this.back, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
            }

        } else if (screen == SCREEN_TIPS) {

            g.setColor(0xadd8e6);// light blue
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(0x0000FF);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
            g.drawString("Battery Saving Tips", (this.getWidth() * 20) / 100, (this.getHeight() * 15) / 100, 0);
            g.setColor(0x000000);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.drawString("1:-Turn Off Vibrations", (this.getWidth() * 5) / 100, (this.getHeight() * 25) / 100, 0);
            g.drawString("2:-Shorten Screen Timeout", (this.getWidth() * 5) / 100, (this.getHeight() * 35) / 100, 0);
            g.drawString("3:-Switching Off When Inactive", (this.getWidth() * 5) / 100, (this.getHeight() * 45) / 100, 0);
            g.drawString("4:-Charge Your Battery Correctly", (this.getWidth() * 5) / 100, (this.getHeight() * 55) / 100, 0);
            g.drawString("5:-Close Unnecessary Apps", (this.getWidth() * 5) / 100, (this.getHeight() * 65) / 100, 0);
            g.drawString("6:-Avoid using unnecessary feature", (this.getWidth() * 5) / 100, (this.getHeight() * 75) / 100, 0);



            this.adView.setStyle(267582205);

            adView.setExpanded(false);

            adView.paint(g, 0, 0);

            if(SaveTheShips.isNokiaAsha501()==false)
            {
            g.drawImage(this.back, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
            }

        }
    }

    protected final void pointerPressed(int x, int y) {
        if (screen == SCREEN_MAIN) {
            // Hit tests mirror the anchors used in paint and are checked in order, so a tap where
            // areas overlap goes to the bottom-left button first. Each hit sets the selection and
            // then runs the activate path of keyPressed.
            if (x >= 0 && x <= leftButtons.getWidth() && y >= this.getHeight() - leftButtons.getHeight() && y <= this.getHeight()) {
                selectedIndex = 1;
                keyPressed(-5);
            } else if (x >= 0 && x <= this.tipsButton.getWidth() && y >= tipsButtonY && y <= tipsButtonY + this.tipsButton.getHeight()) {
                selectedIndex = 0;
                keyPressed(-5);
            } else if (SaveTheShips.isNokiaAsha501() == false && x >= this.getWidth() - rightButtons.getWidth() && x <= this.getWidth() && y >= this.getHeight() - rightButtons.getHeight() && y <= this.getHeight()) {
                selectedIndex = 2;
                keyPressed(-5);
            }
        } else if (screen == SCREEN_ABOUT) {
            // The back image is drawn only when the Asha check fails, so taps on its area count
            // only then; a hit takes the same path as the return key.
            if (SaveTheShips.isNokiaAsha501() == false && x >= this.getWidth() - back.getWidth() && x <= this.getWidth() && y >= this.getHeight() - back.getHeight() && y <= this.getHeight()) {
                keyPressed(-7);
            }
        } else if (screen == SCREEN_TIPS) {
            if (SaveTheShips.isNokiaAsha501() == false && x >= this.getWidth() - back.getWidth() && x <= this.getWidth() && y >= this.getHeight() - back.getHeight() && y <= this.getHeight()) {
                keyPressed(-7);
            }
        }

        // The ad view receives every tap, including ones already handled above, and the canvas
        // repaints again even though keyPressed already did.
        adView.pointerPressed(x, y);
        this.repaint();
    }
    /**
     * Index of the highlighted main-screen button, 0 to 2; it starts at 0, so tips is highlighted
     * first.
     */
    private int selectedIndex;
    /**
     * Top of the tips button, computed once in the constructor and shared by paint and
     * pointerPressed.
     */
    private int tipsButtonY;

    protected final void keyPressed(int keyCode) {
        if (screen == SCREEN_MAIN) {
            // Selection wraps both ways: -3 from 0 goes to 2, and -4 from 2 goes to 0.
            if (keyCode == -3) {
                if (selectedIndex == 0) {
                    selectedIndex = 2;
                } else {
                    selectedIndex--;
                }
            }
            if (keyCode == -4) {
                if (selectedIndex == 2) {
                    selectedIndex = 0;
                } else {
                    selectedIndex++;
                }
            }
            // -5 activates the current selection; pointerPressed relies on this after setting
            // selectedIndex.
            if (keyCode == -5) {
                if (selectedIndex == 0) {// tips
                    screen = SCREEN_TIPS;
                } else if (selectedIndex == 1) {// about
                    screen = SCREEN_ABOUT;
                } else if (selectedIndex == 2) {// exit
                    SaveTheShips.midlet.midpStop();
                }

            } else if (keyCode == -1) {

                // scrollNum is never reset, so a scroll call fires only when the count moves from
                // 0 to ±1. For example, from 0 two -2 presses give 1 (scroll) and then 2 (none),
                // and from 2 it takes three -1 presses to reach -1 and call scroll(true, false).
                scrollNum--;
                if (scrollNum == -1) {
                    adView.scroll(true, false);
                }
            } else if (keyCode == -2) {
                scrollNum++;
                if (scrollNum == 1) {
                    adView.scroll(false, true);
                }
            }
        } else if (screen == SCREEN_ABOUT) {
            // -7 returns to the main screen; commandAction sends the same code for its back
            // command.
            if (keyCode == -7) {
                screen = SCREEN_MAIN;
            } else if (keyCode == -1) {

                scrollNum--;
                if (scrollNum == -1) {
                    adView.scroll(true, false);
                }
            } else if (keyCode == -2) {
                scrollNum++;
                if (scrollNum == 1) {
                    adView.scroll(false, true);
                }
            }
        } else if (screen == SCREEN_TIPS) {
            if (keyCode == -7) {
                screen = SCREEN_MAIN;
            }
        }
        // Every key, handled or not, is also passed to the ad view before the repaint.
        adView.keyPressed(keyCode);
        this.repaint();
    }

    /**
     * Does nothing while fulladSkipAction is 2. Otherwise it maps pendingScreen values 1 to 3 onto
     * screen ids, leaves screen unchanged for any other value, and then clears pendingScreen to
     * -1.
     */
    public final void applyPendingScreen() {
        if (SaveTheShips.midlet.fulladSkipAction == 2) {
            return;
        }
        if (pendingScreen == 1) {
            screen = SCREEN_FIRST;
        } else if (pendingScreen == 2) {
            screen = SCREEN_SECOND;
        } else if (pendingScreen == 3) {
            screen = SCREEN_THIRD;
        }
        pendingScreen = -1;
        this.repaint();
    }

    public final void refresh() {
        this.repaint();
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == backCommand) {
            // Off the main screen the back command reuses the -7 path; on the main screen it exits
            // through midpStop.
            if (this.screen != this.SCREEN_MAIN) {
                keyPressed(-7);
            } else {
                SaveTheShips.midlet.midpStop();
            }
        }
    }
}
