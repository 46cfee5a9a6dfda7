/*
 * Drives the level screen through Robolectric as a player would and checks what it shows and
 * stores. Each test starts the app afresh through Launch.start in setUp. It then taps views, moves
 * the main looper's clock forward with idle, and reads text, media player states, toasts, dialogs,
 * preferences, the level database and sent broadcasts. Timer checks compare the shadowed
 * SystemClock with the chronometer's base, with FRAMES as the tolerance.
 */
package com.dramerix;

import static com.dramerix.Launch.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;

import com.ScreenReceiver;

import common.GameDataBase;
import common.MyChronometer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MultiplicationTest {

    /** Robolectric advances the clock a few milliseconds for each frame that a tap draws. */
    private static final double FRAMES = 100;

    /**
     * Kept so tests can pause, resume, recreate or destroy the screen through its lifecycle.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * Cast to Multiplication because tests read its sound players and top score directly; setUp
     * fails if the launcher activity is another class.
     */
    private Multiplication activity;

    @Before
    public void setUp() throws Exception {
        controller = start();
        activity = (Multiplication) controller.get();
    }

    private MyChronometer chronometer() {
        return activity.findViewById(R.id.chronometer);
    }

    /**
     * Time the level timer has counted: the shadowed clock minus the chronometer's base. It
     * therefore follows idle() rather than wall time.
     */
    private long elapsed() {
        return SystemClock.elapsedRealtime() - chronometer().getBase();
    }

    /**
     * Runs the main looper's due tasks while moving the shadowed clock forward by millis, which is
     * what makes the chronometer tick.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private String message() {
        return text(activity.getWindow().getDecorView(), R.id.txtMsg);
    }

    @Test
    public void startInstallsDatabaseAndOpensStepZero() {
        assertTrue(activity.getDatabasePath("game").exists());
        assertEquals(1, question(activity).getChildCount());
        // Step 0 pairs tops 1,1,2,2,3 with bottoms 1,2,2,3,3, giving sums 2, 3, 4, 5 and 6, so any
        // question shown falls in that range.
        assertTrue(questionSum(activity) >= 2 && questionSum(activity) <= 6);
        List<String> values = Arrays.asList(answerValues(activity).split(" "));
        assertEquals(4, values.size());
        assertTrue(Arrays.asList("2", "3", "4", "5", "6").containsAll(values));
        // No top score has been saved yet, so the stored 0 ms formats as all zeros.
        assertEquals("00:00:00", text(activity.getWindow().getDecorView(), R.id.txtTopScore));
        // The whole screen shows, each view whole within the window, without scrolling.
        List<View> screen = new ArrayList<>(Arrays.asList(question(activity).getChildAt(0)));
        for (int i = 0; i < 4; i++) {
            screen.add(answers(activity).getChildAt(i));
        }
        for (int id : new int[]{R.id.imgViewNext, R.id.txtMsg, R.id.Rtextmsg, R.id.imgCongrets,
                R.id.btnPreviousLevel, R.id.btnReset, R.id.btnPlayPause, R.id.btnNextLevel, R.id.mute}) {
            screen.add(activity.findViewById(id));
        }
        for (View view : screen) {
            Rect shown = new Rect();
            assertTrue(view.getGlobalVisibleRect(shown));
            assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
            // Comparing both sizes as one WxH string reports both on failure; a visible rect
            // smaller than the view means the window clips it.
            assertEquals(view.getWidth() + "x" + view.getHeight(), shown.width() + "x" + shown.height());
        }
        idle(2500);
        assertTrue(chronometer().isRunning());
        // After 2.5 s the timer reads 00:00:02, so partial seconds are dropped, not rounded.
        assertEquals("00:00:02", chronometer().getText().toString());
    }

    @Test
    public void rightPairRemovesQuestionAndSaysMatched() {
        int sum = showMatchable(activity);
        tapQuestion(activity);
        // Tapping the question first selects it: the prompt asks for an answer and the card takes
        // the gray overlay.
        assertEquals("Select Answer card.", message());
        assertEquals(activity.getColor(R.color.transparent_gray),
                ((ColorDrawable) question(activity).findViewById(R.id.overlayLayoutCardQue).getBackground()).getColor());
        tapAnswer(activity, sum, true);
        assertEquals("Cards values matched select next cards.", message());
        // The matched question leaves the row. Step 0's sums are all distinct, so the next one
        // shown must differ.
        assertNotEquals(sum, questionSum(activity));
        assertFalse(Arrays.asList(answerValues(activity).split(" ")).contains(String.valueOf(sum)));
        assertEquals(State.STARTED, shadowOf(activity.cardvaluematch).getState());
        // The player is held before the next match so it can be checked afterwards: it must then
        // be in END, the state after release().
        MediaPlayer sound = activity.cardvaluematch;
        matchShown(activity);
        assertEquals(State.END, shadowOf(sound).getState());
    }

    @Test
    public void wrongPairChangesNoRowAndAnswerFirstAsksForQuestion() {
        // The answer is tapped first, and match=false picks a card other than the sum, so the pair
        // is wrong whichever order completes it.
        int sum = questionSum(activity);
        String answers = answerValues(activity);
        tapAnswer(activity, sum, false);
        assertEquals("Select Question card.", message());
        tapQuestion(activity);
        assertEquals("Cards values doesn't match.", message());
        assertEquals(State.STARTED, shadowOf(activity.wronganssound).getState());
        // A wrong pair leaves both rows exactly as they were.
        assertEquals(sum, questionSum(activity));
        assertEquals(answers, answerValues(activity));
    }

    @Test
    public void answerSlotIsRefilledFromPoolThenDropped() {
        // Step 0 has five cards: four answers show, one waits in the pool.
        List<String> rest = new ArrayList<>(Arrays.asList("2", "3", "4", "5", "6"));
        // matchShown returns the matched sum. Removing it leaves the four values that must now
        // show, one of them pulled in from the pool.
        rest.remove(String.valueOf(matchShown(activity)));
        List<String> shown = Arrays.asList(answerValues(activity).split(" "));
        assertTrue(shown.size() == 4 && shown.containsAll(rest));
        // With the pool empty, the second match has nothing to refill the slot, so the answer row
        // shrinks to three.
        matchShown(activity);
        assertEquals(3, answers(activity).getChildCount());
    }

    @Test
    public void finishingLevelKeepsTimeMarksStepAndBroadcasts() {
        // Seven seconds pass first, so the saved time sits well above the few milliseconds the
        // matching taps add.
        idle(7000);
        long time = elapsed();
        finishLevel(activity);
        assertEquals("Level completed", text(activity.getWindow().getDecorView(), R.id.Rtextmsg));
        assertFalse(chronometer().isRunning());
        // FRAMES allows for the clock steps Robolectric takes while the matching taps draw.
        assertEquals(time, activity.getTopScore(activity, 0), FRAMES);
        // A time of 7000 ms and a little over shows as 00:00:07.
        assertEquals("00:00:07", text(activity.getWindow().getDecorView(), R.id.txtTopScore));
        assertTrue(new GameDataBase(activity).getSteps().get(0).isCompleted());
        // The first broadcast the application sent is the step-complete one; reading -1 would mean
        // the step extra was missing.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.dramerix.step.complete", sent.getAction());
        assertEquals(0, sent.getIntExtra("step", -1));
    }

    @Test
    public void topScoreIsKeptOnlyWhenFaster() {
        // A saved 1000 ms beats a run of about 5000 ms, so the finished level must leave it
        // unchanged.
        activity.setTopScore(activity, 0, 1000);
        idle(5000);
        finishLevel(activity);
        assertEquals(1000, activity.getTopScore(activity, 0));
        // One hour is slower than any run here, so after reset the measured time must replace it.
        activity.setTopScore(activity, 0, 3600000);
        activity.findViewById(R.id.btnReset).performClick();
        idle(5000);
        long time = elapsed();
        finishLevel(activity);
        assertEquals(time, activity.getTopScore(activity, 0), FRAMES);
    }

    @Test
    public void nextCardMovesShownQuestionToTheBack() {
        List<Integer> seen = new ArrayList<>();
        // Five taps on the next-card area go through all five step 0 questions. Each skipped card
        // goes to the back, so the sixth one shown is the first again.
        for (int i = 0; i < 5; i++) {
            seen.add(questionSum(activity));
            activity.findViewById(R.id.layoutNextCard).performClick();
        }
        assertEquals(5, new HashSet<>(seen).size());
        assertEquals((int) seen.get(0), questionSum(activity));
    }

    @Test
    public void nextAndPreviousLoadNeighbouringStep() {
        activity.findViewById(R.id.btnNextLevel).performClick();
        // Step 1's sums lie between 7 and 11.
        assertTrue(questionSum(activity) >= 7 && questionSum(activity) <= 11);
        activity.findViewById(R.id.btnPreviousLevel).performClick();
        assertTrue(questionSum(activity) <= 6);
    }

    @Test
    public void levelWithFewerCardsLeavesOtherLevelsFourAnswers() {
        // Adds a step 5 holding the single card 6 + 7. Five next taps from step 0 reach it, and
        // its only answer shows 13.
        new GameDataBase(activity).insertNewSteps(6, 7, 5);
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.btnNextLevel).performClick();
        }
        assertEquals("13", answerValues(activity));
        // Going back to step 4 shows four answers again, so step 5's shorter row does not carry
        // over.
        activity.findViewById(R.id.btnPreviousLevel).performClick();
        assertEquals(4, answers(activity).getChildCount());
    }

    @Test
    public void levelChangeStopsAtEitherEnd() {
        // Previous at step 0 stays on the same deal with a toast and no vibration.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
        String shown = answerValues(activity);
        activity.findViewById(R.id.btnPreviousLevel).performClick();
        assertEquals("No more levels.", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, answerValues(activity));
        assertFalse(shadowOf(vibrator).isVibrating());
        // Five next taps from step 0 reach step 4, the last shipped step, on the fourth tap. The
        // fifth tap stays there and vibrates for 500 ms.
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.btnNextLevel).performClick();
        }
        assertTrue(questionSum(activity) >= 24);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void resetReloadsStep() {
        // Reset after a finished level blanks the completed message to a single space, deals the
        // step again and restarts the timer.
        finishLevel(activity);
        activity.findViewById(R.id.btnReset).performClick();
        assertEquals(" ", text(activity.getWindow().getDecorView(), R.id.Rtextmsg));
        assertEquals(1, question(activity).getChildCount());
        assertEquals(4, answers(activity).getChildCount());
        assertTrue(chronometer().isRunning());
    }

    @Test
    public void playPauseOpensDialogAndPlayResumes() {
        activity.findViewById(R.id.btnPlayPause).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(chronometer().isRunning());
        dialog.findViewById(R.id.btnPlay).performClick();
        // The looper is idled so the work queued by tapping play runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(chronometer().isRunning());
    }

    @Test
    public void leavingPausesAndBackResumesWithElapsedTimeKept() {
        idle(3000);
        long time = elapsed();
        // Pausing opens the pause dialog. The ten seconds spent there must not count, so after
        // back resumes play, elapsed matches the time taken before pausing.
        controller.pause();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle(10000);
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chronometer().isRunning());
        assertEquals(time, elapsed(), FRAMES);
    }

    @Test
    public void timerShowsHoursMinutesSeconds() {
        // 3725500 ms is 1 h 2 min 5.5 s, shown as 01:02:05, so the format carries an hours field.
        idle(3725500);
        assertEquals("01:02:05", chronometer().getText().toString());
    }

    @Test
    public void muteButtonMutesAndUnmutesMusic() {
        AudioManager audio = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
        activity.findViewById(R.id.mute).performClick();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals("Sound Off", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.mute).performClick();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals("Sound On", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreationKeepsStepAndCardsAndReopensPaused() {
        // Step 1 with one pair matched means recreation must restore both the step and the
        // shortened deal, not a fresh step 0.
        activity.findViewById(R.id.btnNextLevel).performClick();
        matchShown(activity);
        int sum = questionSum(activity);
        String answers = answerValues(activity);
        activity = (Multiplication) controller.recreate().get();
        assertEquals(sum, questionSum(activity));
        assertEquals(answers, answerValues(activity));
        // The recreated screen opens with the pause dialog up and the timer stopped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(chronometer().isRunning());
    }

    @Test
    public void backClosesScreenWhenNoAdLoaded() {
        // No ad loads under the test, so back finishes the screen straight away and toasts the
        // fallback message.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals("Ad not show", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuHoldsSettings() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void congratulationImageBounces() {
        View image = activity.findViewById(R.id.imgCongrets);
        image.performClick();
        Animation animation = image.getAnimation();
        assertTrue(animation.getInterpolator() instanceof MyBounceInterpolator);
        // The curve 1 - exp(-t/a)cos(ft) is exactly 0 at t = 0. The looser tolerance at t = 1
        // allows for a swing that has not fully settled.
        assertEquals(0f, animation.getInterpolator().getInterpolation(0f), 0.001f);
        assertEquals(1f, animation.getInterpolator().getInterpolation(1f), 0.01f);
    }

    @Test
    public void screenReceiverTracksScreenWhileScreenLives() {
        // System.out is captured to check the screen's log line and restored in finally so later
        // tests print normally.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ScreenReceiver.wasScreenOn);
            // After the off broadcast, a pause and resume must print the screen-on line.
            controller.pause().resume();
            assertTrue(printed.toString().contains("SCREEN TURNED ON"));
            activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ScreenReceiver.wasScreenOn);
            // Once the screen is destroyed, an off broadcast must leave the flag true, so its
            // receiver no longer updates it.
            controller.pause().stop().destroy();
            activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ScreenReceiver.wasScreenOn);
        } finally {
            System.setOut(out);
        }
    }
}
