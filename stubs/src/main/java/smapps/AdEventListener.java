// Stand-in for the outside ad SDK (smapps): the stand-in sends no ad events, so it calls no member.
package smapps;

/**
 * Receives the ad view's events.
 */
public interface AdEventListener {
}
