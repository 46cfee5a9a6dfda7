package com.dramerix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android does (the launch intent from the package manager, then that activity
 * built and run), lets it run a few seconds and prints what the level screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Robolectric's media stand-in plays nothing unless told how long each sound is.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();
        // The window manager's part: it tells the app that its window is visible, which starts the timer's ticks.
        ((ViewRootImpl) screen.getParent()).dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        System.out.println("Started " + launcher.getName());
        System.out.println("Timer:     " + text(screen, R.id.chronometer));
        System.out.println("Top score: " + text(screen, R.id.txtTopScore));
        System.out.println("Question:  " + text(screen, R.id.txtLeftTop) + " + " + text(screen, R.id.txtLeftBottom));
        ViewGroup answers = screen.findViewById(R.id.listViewAdapterAns);
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < answers.getChildCount(); i++) {
            values.append(' ').append(text(answers.getChildAt(i), R.id.txtCenterAns));
        }
        System.out.println("Answers:  " + values);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
