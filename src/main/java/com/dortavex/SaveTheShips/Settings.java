package com.dortavex.SaveTheShips;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Values kept on the phone across restarts: one record store a key, holding one record.
 */
public class Settings {

    public static void save(String key, String value) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(key, true);
        byte[] data = value.getBytes();
        if (store.getNumRecords() == 0) {
            store.addRecord(data, 0, data.length);
        } else {
            store.setRecord(1, data, 0, data.length);
        }
        store.closeRecordStore();
    }

    /**
     * The value saved under key, or "" where nothing was saved.
     */
    public static String load(String key) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, false);
            String value = new String(store.getRecord(1));
            store.closeRecordStore();
            return value;
        } catch (Exception e) {
            return "";
        }
    }
}
