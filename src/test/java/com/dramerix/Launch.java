package com.dramerix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as Android does, and reads and taps the level screen as a player would. */
final class Launch {

    static ActivityController<? extends Activity> start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        // The window manager's part: it tells the app that its window is visible.
        ((ViewRootImpl) controller.get().getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        return controller;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static ViewGroup question(Activity activity) {
        return activity.findViewById(R.id.listViewAdapterQue);
    }

    static ViewGroup answers(Activity activity) {
        return activity.findViewById(R.id.listViewAdapterAns);
    }

    /** Top plus bottom of the question card shown. */
    static int questionSum(Activity activity) {
        return Integer.parseInt(text(question(activity), R.id.txtLeftTop)) + Integer.parseInt(text(question(activity), R.id.txtLeftBottom));
    }

    static String answerValues(Activity activity) {
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < answers(activity).getChildCount(); i++) {
            values.append(text(answers(activity).getChildAt(i), R.id.txtCenterAns)).append(' ');
        }
        return values.toString().trim();
    }

    static void tapQuestion(Activity activity) {
        question(activity).findViewById(R.id.overlayLayoutCardQue).performClick();
    }

    /** Taps the answer card that holds value, or the first other card when match is false. */
    static void tapAnswer(Activity activity, int value, boolean match) {
        ViewGroup row = answers(activity);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (text(row.getChildAt(i), R.id.txtCenterAns).equals(String.valueOf(value)) == match) {
                row.getChildAt(i).findViewById(R.id.overlayLayoutCardAns).performClick();
                return;
            }
        }
        throw new AssertionError("no such answer card for " + value);
    }

    /** Brings up, with the next-card area, a question card whose answer shows; returns its sum. */
    static int showMatchable(Activity activity) {
        while (!answerValues(activity).matches("(.* )?" + questionSum(activity) + "( .*)?")) {
            activity.findViewById(R.id.layoutNextCard).performClick();
        }
        return questionSum(activity);
    }

    static int matchShown(Activity activity) {
        int sum = showMatchable(activity);
        tapQuestion(activity);
        tapAnswer(activity, sum, true);
        return sum;
    }

    static void finishLevel(Activity activity) {
        while (question(activity).getChildCount() > 0) {
            matchShown(activity);
        }
    }
}
