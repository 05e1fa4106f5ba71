package it.lynx.connect.utils;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Reads back the Bluetooth token kept in SharedPref so a pick-up or drop-off can still open the
 * vehicle offline. One token is kept per key ("shared_bluetooth_token_booking" or
 * "shared_bluetooth_token_rental"), stored as the booking or rental id followed by the five token
 * fields, joined by {@link #SEPARATOR}: id|open|close|idBLE|serviceUUID|characteristicUUID.
 */
public final class BluetoothTokenUtils {

    /**
     * Must never appear inside an id or field, or reading back splits the value in the wrong
     * places.
     */
    public static final String SEPARATOR = "|";

    private BluetoothTokenUtils() {
    }

    /**
     * Joins the id and the token fields in the stored form; a null field is stored as an empty
     * string.
     */
    public static String tokenize(String id, String... fields) {
        StringBuilder builder = new StringBuilder(id);
        for (String field : fields) {
            // Writing null as empty keeps the entry count at six when the value is read back.
            builder.append(SEPARATOR).append(field == null ? "" : field);
        }
        return builder.toString();
    }

    /**
     * Returns the stored entries (index 0 the id, 1 to 5 the token fields) when the token kept
     * under prefKey belongs to id, otherwise null.
     */
    @Nullable
    public static String[] getTokenFromMemory(Context ctx, String prefKey, String id) {
        String stored = SharedPref.INSTANCE.loadStringVariable(ctx, prefKey, null);
        if (stored == null || stored.isEmpty()) {
            return null;
        }
        // split takes a regex, so the pipe is escaped. Limit -1 keeps trailing empty fields:
        // "7|a|b|||" still yields six entries.
        String[] tokenized = stored.split("\\" + SEPARATOR, -1);
        // Fewer than six entries, or a token of another booking or rental, counts as no token.
        if (tokenized.length < 6 || !tokenized[0].equals(id)) {
            return null;
        }
        return tokenized;
    }
}
