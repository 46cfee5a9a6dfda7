/*
 * Checks the level database, the step and card adapters, and a second app start on their own. Each
 * test starts from a freshly launched app, so the shipped database is installed. imageOf reads
 * which drawable resource a card's digit image was made from, which lets tests check how numbers
 * are split into digit images.
 */
package com.dramerix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.AdapterCardViewAns;
import adapter.AdapterCardViewQue;
import adapter.AdapterCircleForCards;
import adapter.AdapterStep;

import bean.BeanCardViewAns;
import bean.BeanCardViewQue;
import bean.BeanStep;

import common.GameDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Launch.start().get();
    }

    private static int imageOf(View card, int id) {
        ImageView image = card.findViewById(id);
        // A hidden image yields 0, so an unused digit slot can be told apart from a shown digit.
        return image.getVisibility() == View.VISIBLE ? shadowOf(image.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void gameDataBaseReadsAndWritesShippedLevels() throws Exception {
        GameDataBase db = new GameDataBase(activity);
        // 29 rows ship; the same count after the asset copy at the end shows the copy restores the
        // shipped contents.
        assertEquals(29, db.rowCount());
        assertTrue(db.isLevelExist(4));
        assertFalse(db.isLevelExist(5));
        // Tops and bottoms pair by index: 1+1, 1+2, 2+2, 2+3 and 3+3 give step 0's sums of 2 to 6.
        assertArrayEquals(new Integer[]{1, 1, 2, 2, 3}, db.getQueUpValue(0));
        assertArrayEquals(new Integer[]{1, 2, 2, 3, 3}, db.getQueDownValue(0));
        assertEquals(Arrays.asList("0", "1", "2", "3", "4"), db.getTotalSteps());
        assertEquals(4, db.getMaxid());
        // validstep answers as a string, "false" for a known row that is not completed and null
        // for an unknown one.
        assertEquals("false", db.validstep(1));
        assertNull(db.validstep(100));
        db.insertNewSteps(6, 7, 5);
        assertTrue(db.isLevelExist(5));
        assertEquals(5, db.getMaxid());
        // Row 30 is the one insertNewSteps added after the 29 shipped rows; it reads "true" once
        // step 5 is completed.
        db.setCompletedStep(5);
        assertEquals("true", db.validstep(30));
        // getCompleted counts completed rows, so step 5, with its one card, gives 1.
        assertEquals(1, db.getCompleted());
        db.setUnCompleted();
        assertEquals(0, db.getCompleted());
        // Closing first lets the asset copy overwrite the file; a new instance then sees the
        // shipped rows again.
        db.close();
        db.copyDataBaseFromAsset();
        db.openDataBase();
        assertEquals(29, new GameDataBase(activity).rowCount());
    }

    @Test
    public void secondStartKeepsCompletedSteps() throws Exception {
        new GameDataBase(activity).setCompletedStep(2);
        // A second launch finds the database file present and keeps it, so step 2 stays the only
        // completed step.
        Launch.start();
        ArrayList<BeanStep> steps = new GameDataBase(activity).getSteps();
        assertEquals(5, steps.size());
        for (int i = 0; i < steps.size(); i++) {
            assertEquals(i == 2, steps.get(i).isCompleted());
        }
        // Marking step 2 counts 6 here against 1 for the one-card step 5 above, because the count
        // is by card rows, not steps.
        assertEquals(6, new GameDataBase(activity).getCompleted());
    }

    @Test
    public void stepAdapterShowsLevelsAndCompletedInFontColour() {
        GameDataBase db = new GameDataBase(activity);
        db.setCompletedStep(1);
        AdapterStep adapter = new AdapterStep(activity, db.getSteps());
        FrameLayout parent = new FrameLayout(activity);
        TextView first = adapter.getView(0, null, parent).findViewById(R.id.txtStep);
        View secondRow = adapter.getView(1, null, parent);
        TextView second = secondRow.findViewById(R.id.txtStep);
        assertEquals("Level 0", first.getText().toString());
        // Step 0 is not completed, so its row keeps the default colour, while completed step 1
        // shows Font.
        assertNotEquals(activity.getColor(R.color.Font), first.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.Font), second.getCurrentTextColor());
        // A completed step's row reused for another step loses the Font colour.
        adapter.getView(2, secondRow, parent);
        assertEquals(first.getCurrentTextColor(), second.getCurrentTextColor());
    }

    @Test
    public void circleAdapterShowsCircles() {
        AdapterCircleForCards adapter = new AdapterCircleForCards(activity, 3);
        assertEquals(3, adapter.getCount());
        assertNotNull(adapter.getView(2, null, new FrameLayout(activity)));
    }

    @Test
    public void questionAdapterShowsOneCardWithItsDigitImages() {
        ArrayList<BeanCardViewQue> cards = new ArrayList<>(Arrays.asList(new BeanCardViewQue(7, 23), new BeanCardViewQue(1, 2)));
        AdapterCardViewQue adapter = new AdapterCardViewQue(activity, cards);
        // Only the first question card shows, whatever the list size.
        assertEquals(1, adapter.getCount());
        View card = adapter.getView(0, null, new FrameLayout(activity));
        // 7 fills a single top digit slot, and 23 splits into a 2 and a 3 below, with the unused
        // slots hidden.
        assertEquals(R.drawable.qseaven, imageOf(card, R.id.questionImg));
        assertEquals(0, imageOf(card, R.id.questionImgone));
        assertEquals(0, imageOf(card, R.id.questionImgDown));
        assertEquals(R.drawable.qtwo, imageOf(card, R.id.questionImgDownone));
        assertEquals(R.drawable.qthree, imageOf(card, R.id.questionImgDowntwo));
        // The adapter counts the list it was given, so clearing that list empties it.
        cards.clear();
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void answerAdapterShowsDigitImages() {
        AdapterCardViewAns adapter = new AdapterCardViewAns(activity,
                new ArrayList<>(Arrays.asList(new BeanCardViewAns(9), new BeanCardViewAns(30))));
        View nine = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(R.drawable.anine, imageOf(nine, R.id.check));
        assertEquals(0, imageOf(nine, R.id.checkone));
        View thirty = adapter.getView(1, null, new FrameLayout(activity));
        // 30 uses the two-digit slots, which leaves the one-digit slot hidden.
        assertEquals(0, imageOf(thirty, R.id.check));
        assertEquals(R.drawable.athree, imageOf(thirty, R.id.checkone));
        assertEquals(R.drawable.azero, imageOf(thirty, R.id.checktwo));
    }
}
