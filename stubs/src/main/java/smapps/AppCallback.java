// Stand-in for the outside ad SDK (smapps): only the callbacks that this stand-in calls.
package smapps;

/**
 * What the ad SDK calls back in the app.
 */
public interface AppCallback {

    void startMainApp();

    void ExisMainApp();

    void iOpenUrl(String url);
}
