package com.dramerix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import common.GameDataBase;

import java.io.IOException;

/**
 * Base of the game's screens. The first start installs the level database from assets; each
 * step's top score (fastest time in milliseconds) is kept in SharedPreferences.
 */
public class AppBaseActivity extends Activity {

    private static final String PREFS_TOP_SCORE = "top_score";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An existing database holds the player's progress, so it is never copied over.
        GameDataBase gameDataBase = new GameDataBase(getApplicationContext());
        if (!getDatabasePath(gameDataBase.getDatabaseName()).exists()) {
            try {
                gameDataBase.copyDataBaseFromAsset();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** The step's fastest time in milliseconds, or 0 while it has none. */
    public long getTopScore(Context context, int step) {
        return context.getSharedPreferences(PREFS_TOP_SCORE, Context.MODE_PRIVATE).getLong("step" + step, 0);
    }

    public void setTopScore(Context context, int step, long topScore) {
        context.getSharedPreferences(PREFS_TOP_SCORE, Context.MODE_PRIVATE).edit().putLong("step" + step, topScore).apply();
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
