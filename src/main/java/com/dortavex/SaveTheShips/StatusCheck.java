package com.dortavex.SaveTheShips;

import javax.microedition.rms.RecordStore;

/**
 * Reads the ads status that the ad SDK keeps on the phone, in a record store named by its key.
 */
public class StatusCheck {

    private static String[] storeNames;

    /**
     * Lists the record stores on the phone.
     */
    public static void init() {
        storeNames = RecordStore.listRecordStores();
    }

    /**
     * The status kept under key, or null where there is none.
     */
    public static String check(String key) {
        for (int i = 0; storeNames != null && i < storeNames.length; i++) {
            if (storeNames[i].equals(key)) {
                return Settings.load(key);
            }
        }
        return null;
    }
}
