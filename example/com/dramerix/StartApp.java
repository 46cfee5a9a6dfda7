package com.dramerix;

import static com.dramerix.Launch.answerValues;
import static com.dramerix.Launch.text;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android does (the launch intent from the package manager, then that activity
 * built and run, see Launch.start), lets it run a few seconds and prints what the level screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Launch.start().get();
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        View screen = activity.getWindow().getDecorView();
        System.out.println("Started " + activity.getClass().getName());
        System.out.println("Timer:     " + text(screen, R.id.chronometer));
        System.out.println("Top score: " + text(screen, R.id.txtTopScore));
        System.out.println("Question:  " + text(screen, R.id.txtLeftTop) + " + " + text(screen, R.id.txtLeftBottom));
        System.out.println("Answers:   " + answerValues(activity));
    }
}
