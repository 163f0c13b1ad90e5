package com.dortavex.SaveTheShips;

/**
 * Ad settings read from the descriptor when the MIDlet starts.
 */
public class AppConfig {

    public static String smid;
    public static String stats;
    public static String iof;
    public static int smidNumber;
}
