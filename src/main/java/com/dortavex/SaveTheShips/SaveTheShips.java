/*
 * Starts the application as a MIDlet: the constructor copies descriptor properties into AppConfig,
 * decides from a saved flag and a status check whether ads run, and builds the BatteryCanvas. The
 * static midlet is set before any canvas is created because the canvas calls back through it.
 * isRFWP holds the ad decision and is compared with pasString, first to decide whether to start
 * ads and later, on exit, whether to show an exit ad or destroy the app at once. The remaining
 * public methods serve the AppCallback interface and the canvas.
 */
package com.dortavex.SaveTheShips;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.AdManager;
import smapps.AdView;
import smapps.AppCallback;

public class SaveTheShips extends MIDlet implements AppCallback {

    private String storeUrl = "http://store.ovi.com/publisher/Example%20Publisher";
    public static SaveTheShips midlet;
    public static Display display;
    public BatteryCanvas mainCanvas;
    /**
     * Marker compared case-insensitively with the saved flag and with the status check result.
     */
    public static String pasString = "Yes";
    private String checkAddKey = "CheckADD";
    public static String isRFWP = "";
    private boolean adAccepted = false;
    private AdManager adManager;
    /**
     * BatteryCanvas.paint writes 1 here; applyPendingScreen is skipped while it is 2.
     */
    public int fulladSkipAction;

    /**
     * Constructor
     */
    public SaveTheShips() {
        System.out.println("hahahahahahahaah");
        display = Display.getDisplay(this);

        String versionName = "", companyName = "", appName = "", otherAppsIdentifier = "", IA_appID = "", developerData = "";

        // All property reads share one try block; a missing or non-numeric SMID makes parseInt
        // throw last, so the strings are already set and smidNumber is left unchanged.
        try {
            versionName = "Version " + this.getAppProperty("MIDlet-Version");
            companyName = this.getAppProperty("MIDlet-Vendor");
            appName = this.getAppProperty("MIDlet-Name");
            AppConfig.smid = this.getAppProperty("SMID");
            AppConfig.stats = this.getAppProperty("STATS");
            AppConfig.iof = this.getAppProperty("IOF");
            otherAppsIdentifier = this.getAppProperty("ZID");
            IA_appID = this.getAppProperty("IA-X-appID");
            developerData = this.getAppProperty("WWWD");
            AppConfig.smidNumber = Integer.parseInt(AppConfig.smid);

        } catch (Exception e) {
        }
        midlet = this;
        String msg = "";
        try {
            // An IOF of No stores the Yes flag, so this run and every later run take the branch
            // below that starts ads at once.
            if ("No".equalsIgnoreCase(AppConfig.iof)) {
                isRFWP = pasString;

                Settings.save(checkAddKey, pasString);

            }

            isRFWP = Settings.load(checkAddKey);
            // Without the saved flag the status check decides; a null result becomes an empty
            // string so the comparison below cannot throw.
            if (!isRFWP.equalsIgnoreCase(pasString)) {
                try {
                   StatusCheck.init();
                    msg = StatusCheck.check(AdView.statusKey);

                } catch (Exception e) {
                }

                if (msg == null) {
                    msg = "";
                }

                // In this branch the canvas is shown right away, while in the saved-flag branch it
                // is only built and left to the start-ad flow.
                mainCanvas = new BatteryCanvas(this);
                display.setCurrent(mainCanvas);
                // A Yes reply is saved so later launches skip the status check.
                if (msg.equalsIgnoreCase(pasString)) {

                    adAccepted = true;

                    isRFWP = pasString;

                    Settings.save(checkAddKey, pasString);

                    if (mainCanvas == null) {

                        mainCanvas = new BatteryCanvas(this);
                    }
                    startAds();
                } else {

                    if (mainCanvas == null) {
                        mainCanvas = new BatteryCanvas(this);
                    }

                }

            } else {
                mainCanvas = new BatteryCanvas(this);
                startAds();

            }

        } catch (Exception e) {
        }
          System.out.println("eheheheheyehehe");
    }

    public void startApp() {

       
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    public void iOpenUrl(String url) {
        System.out.println("iOpenUrl " + url);
        // Empty or non-http URLs fall back to the store URL, and any failure of platformRequest is
        // ignored.
        if (url.length() == 0 || !url.startsWith("http")) {
            url = storeUrl;
        }
        try {
            System.out.println("iOpenUrl " + url);
            platformRequest(url);

        } catch (Exception e) {
        }
    }

    public void callMainCanvas() {
        display.setCurrent(mainCanvas);
    }

    public void callGameCanvas() {
    }

    /**
     * Without the Yes flag the app closes at once; with it, an exit ad is shown through a new
     * AdManager.
     */
    public void midpStop() {
        if (!isRFWP.equalsIgnoreCase(pasString)) {
            destroyApp(true);
        } else {
            adManager = new AdManager(this, AppConfig.smidNumber, AppConfig.stats, this);
            adManager.showExit();

        }
    }

    /**
     * Start Ad
     */
    private void startAds() {
        adManager = new AdManager(this, AppConfig.smidNumber, AppConfig.stats, this);
        adManager.showStart();
    }

    /**
     * Shows the main canvas
     */
    public void startMainApp() {
        System.out.println("startMainApp");
        boolean splashScreen = false;
        if (isRFWP.equalsIgnoreCase(pasString)) {
            splashScreen = adAccepted;
        }
        display.setCurrent(mainCanvas);
    }

    public void ExisMainApp() {
        destroyApp(true);
    }

    public static boolean isNokiaAsha501() {

        String model = System.getProperty("microedition.platform");
        System.out.println("model:" + model);
        boolean isAsha = false;
        // True only when the platform string contains both "50" and "Asha" anywhere; a null
        // property gives false. The property is read again on every call.
        if (model != null && model.indexOf("50") != -1 && model.indexOf("Asha") != -1) {

            isAsha = true;
        }
        System.out.println("isAsha:" + isAsha);
        return isAsha;
    }
}
