/*
 * Wraps the "game" preferences file in a lazily made single instance. It stores one long, the time
 * spent on the current level, which reads as 0 until something is persisted.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one shared store of the level timer's offset, kept across pause, resume and recreation.
 */
public class SharedPreferenceManager {

    private static final String KEY_TIME_SPENT_ON_LEVEL = "time_spent_on_level";
    private static SharedPreferenceManager instance;

    private final SharedPreferences preferences;

    private SharedPreferenceManager(Context context) {
        preferences = context.getSharedPreferences("game", Context.MODE_PRIVATE);
    }

    public static SharedPreferenceManager instance(Context context) {
        if (instance == null) {
            // Keeping the application context stops the shared instance from holding on to
            // whichever activity first asked for it.
            instance = new SharedPreferenceManager(context.getApplicationContext());
        }
        return instance;
    }

    public void persistTimeSpentOnLevel(long timeSpentOnLevel) {
        preferences.edit().putLong(KEY_TIME_SPENT_ON_LEVEL, timeSpentOnLevel).apply();
    }

    public long getTimeSpentOnLevel() {
        return preferences.getLong(KEY_TIME_SPENT_ON_LEVEL, 0);
    }
}
