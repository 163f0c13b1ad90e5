// Stand-in for the outside ad SDK (smapps): a plain grey strip where a banner would be; no ads.
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The banner view drawn on the app's canvases.
 */
public class AdView {

    /**
     * Key under which the ad SDK keeps its ads status on the phone.
     */
    public static String statusKey = "smappsStatus";

    private static final int HEIGHT = 40;
    private static AdView view;
    private AppCallback owner;
    private int width;
    private int x;
    private int y;

    public static AdView getInstance(MIDlet owner, int width, int height, Canvas canvas, AdEventListener listener, String status) {
        if (view == null) {
            view = new AdView();
        }
        view.owner = (AppCallback) owner;
        view.width = width;
        return view;
    }

    public void paint(Graphics g, int x, int y) {
        this.x = x;
        this.y = y;
        g.setColor(0xC0C0C0);
        g.fillRect(x, y, width, HEIGHT);
        g.setColor(0x000000);
        g.drawString("Ad", x + width / 2, y + HEIGHT / 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    /**
     * A tap on the strip opens the ad's link; the stand-in has none.
     */
    public void pointerPressed(int px, int py) {
        if (px >= x && px < x + width && py >= y && py < y + HEIGHT) {
            owner.iOpenUrl("");
        }
    }

    public void attach(Canvas canvas) {
    }

    public void setStyle(int style) {
    }

    public void setExpanded(boolean expanded) {
    }

    public void keyPressed(int keyCode) {
    }

    public void scroll(boolean up, boolean down) {
    }
}
