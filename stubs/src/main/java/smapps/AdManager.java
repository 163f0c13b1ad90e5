// Stand-in for the outside ad SDK (smapps): shows no full-screen ad and hands straight back.
package smapps;

import javax.microedition.midlet.MIDlet;

/**
 * Full-screen start and exit ads.
 */
public class AdManager {

    private AppCallback callback;

    public AdManager(MIDlet midlet, int smid, String stats, AppCallback callback) {
        this.callback = callback;
    }

    public void showStart() {
        callback.startMainApp();
    }

    public void showExit() {
        callback.ExisMainApp();
    }
}
