/*
 * Reads and updates level data kept in the table "game_step" of a SQLite database named "game",
 * where a level (step) can span several rows, each holding a que_up and que_down value plus a text
 * completion flag. The constructor must run first because it sets the static folder path that
 * copyDataBaseFromAsset and openDataBase rely on. The copy writes a bundled asset file over the
 * helper's database file, and onCreate builds no tables, so the table comes from that asset. Each
 * query method builds its own SQL by string concatenation, gets a handle from the helper and walks
 * a Cursor.
 */
package common;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import bean.BeanStep;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class GameDataBase extends SQLiteOpenHelper
{
    /************************
     * Constants
     ************************/

    // The Android's default system path of your application database.
    private static String DATABASE_PATH = "";
    // Database Name
    private static final String DATABASE_NAME = "game";
    // Table name
    private static final String TABLE_NAME_STEP = "game_step";

    // Database Version
    private static final int DATABASE_VERSION = 3;
    // Table Columns names
    private static final String field_que_up = "que_up";
    private static final String field_que_down = "que_down";
    private static final String field_step = "step";
    private static final String field_completed = "completed";

    /**
     * Set only by openDataBase; the query methods ignore it and take their own handle from the
     * helper.
     */
    private SQLiteDatabase db;

    private Context context;

    /************************
     * Constructor
     ************************/

    public GameDataBase(Context context)
    {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // The path is static and set here, so copy and open only work after a constructor has run.
        // It is the folder SQLiteOpenHelper reads, such as "/data/data/a.b/databases/" for package "a.b".
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    /****************************
     * Database Handling
     * ************************
     *
     * @return
     */

    public int rowCount() {

        SQLiteDatabase db = this.getReadableDatabase();
        // Counts every row, not distinct steps, so a level stored as three rows adds three.
        long cnt = DatabaseUtils.queryNumEntries(db, TABLE_NAME_STEP);
        db.close();
        return (int) cnt;
    }

    public boolean isLevelExist(int step) {
        // Select All Query
        String selectQuery = "Select * from " + TABLE_NAME_STEP + " where " + field_step + " = " + step + " GROUP BY " + field_step;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    public Integer[] getQueUpValue(int step) {

        String selectQuery = "select " + field_que_up + " from '" + TABLE_NAME_STEP + "' where " + field_step + " = " + step + " ";
        Integer[] QueUpValue = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery(selectQuery, null);
            // The array is sized from the row count before reading, so a step with no rows yields
            // an empty array, while an exception leaves null to be returned.
            QueUpValue = new Integer[cursor.getCount()];
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                int i=0;
                do {
                    // No ORDER BY is given, so the values come in whatever order SQLite returns
                    // the rows.
                    QueUpValue[i++] = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return QueUpValue;

    }

    public Integer[] getQueDownValue(int step) {

        String selectQuery = "select " + field_que_down + " from '" + TABLE_NAME_STEP + "' where " + field_step + " = " + step + " ";
        Integer[] QueDownValue = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery(selectQuery, null);
            // Same flow as getQueUpValue, reading the que_down column of the same rows.
            QueDownValue = new Integer[cursor.getCount()];
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                int i=0;
                do {
                    QueDownValue[i++] = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();


        } catch (Exception e) {
            e.printStackTrace();
        }

        return QueDownValue;

    }

    public ArrayList<BeanStep> getSteps() {

        // One row per level in ascending step order; completed is taken from one of the step's
        // grouped rows, which agree because setCompletedStep updates every row of a step.
        String selectQuery = "select " + field_step + ',' + field_completed + " from '" + TABLE_NAME_STEP + "' GROUP BY " + field_step + " ORDER BY " + field_step + " ASC ";
        ArrayList<BeanStep> stepList = new ArrayList<BeanStep>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    int step = cursor.getInt(0);
                    // Only the exact text "true" after trimming counts as completed; a NULL flag
                    // makes trim throw, and the catch below returns the list built so far.
                    boolean isCompleted = cursor.getString(1).trim().equals("true");
                    // Step 4, for example, gets the title "Level 4".
                    BeanStep beanStep = new BeanStep(step, "Level " + step, isCompleted);
                    stepList.add(beanStep);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();


        } catch (Exception e) {
            e.printStackTrace();
        }

        return stepList;

    }

    public ArrayList<String> getTotalSteps() {

        String selectQuery = "select " + field_step + " from '" + TABLE_NAME_STEP + "' GROUP BY " + field_step + " ORDER BY " + field_step + " ASC ";
        ArrayList<String> stepList = new ArrayList<String>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    // The step number is read as text, so step 4 becomes "4".
                    stepList.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();


        } catch (Exception e) {
            e.printStackTrace();
        }

        return stepList;

    }

    public void insertNewSteps(int queUp, int queDown, int step) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Each call adds one row; calling it several times with the same step builds that level's
        // list of que_up/que_down pairs.
        db.execSQL("INSERT INTO " + TABLE_NAME_STEP + " (" + field_que_up + ',' + field_que_down + ','
                + field_step + ") VALUES (" + queUp + "," + queDown + "," + step + ")");
    }

    public int getMaxid()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Aliasing max(step) back to "step" lets getColumnIndex find the result by the usual
        // column name.
        String maxIDQuery = "SELECT max(" + field_step + ") as " + field_step + " FROM " + TABLE_NAME_STEP;
        Cursor maxid = db.rawQuery(maxIDQuery, null);

        // An aggregate query always returns exactly one row, so this move lands on it even for an
        // empty table.
        maxid.moveToFirst();
        int max = maxid.getInt(maxid.getColumnIndex(field_step));
        maxid.close();
        return max;
    }

    public void setCompletedStep(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        // Marks every row of that step, keeping the grouped rows read by getSteps in agreement.
        String updateQuery = "UPDATE " + TABLE_NAME_STEP + " SET " + field_completed + " = 'true' WHERE " + field_step + " = " + id + " ";
        db.execSQL(updateQuery);

    }

    public void setUnCompleted() {

        SQLiteDatabase db = this.getReadableDatabase();
        // No WHERE clause, so every row of every level is reset.
        String updateQuery = "UPDATE " + TABLE_NAME_STEP + " SET " + field_completed + " = 'false' ";
        db.execSQL(updateQuery);

    }

    public int getCompleted() {
        String countQuery = "SELECT * FROM " + TABLE_NAME_STEP + " where " + field_completed + " = 'true' ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // Counts rows rather than levels, so a completed level made of three rows adds three.
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    public String validstep(int id)
    {
        // Filters on the id column rather than step and returns that row's completed text.
        String selectQuery = "SELECT "+ field_completed +" FROM '"+ TABLE_NAME_STEP +"' where id='"+id+"' ";
        SQLiteDatabase db1 = this.getReadableDatabase();
        Cursor cur = db1.rawQuery(selectQuery,null);
        if(cur.moveToFirst()){
            String value = cur.getString(0);
            cur.close();
            // A NULL flag is reported as "0"; when no row matches, null is returned instead.
            if(value == null) {
                value = "0";
            }
            return value;
        }
        cur.close();
        return null;
    }

    /********************************
     * Database Copy
     * ******************************
     * @throws IOException
     */

    public void copyDataBaseFromAsset() throws IOException
    {
        // The asset carries the same name as the database file it replaces.
        InputStream mInput = this.context.getAssets().open(DATABASE_NAME);
        Log.e("sample", "Starting copying");
        // This is the file SQLiteOpenHelper opens, so the copy overwrites the helper's database.
        String outFileName = DATABASE_PATH + DATABASE_NAME;
        File f = new File(DATABASE_PATH);
        if (!f.exists())
        {
            // mkdir creates only the last folder of the path, not missing parents.
            f.mkdir();
        }
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // Copies in 1024-byte chunks; read returns -1 at end of stream, which stops the loop.
        while ((mLength = mInput.read(mBuffer)) > 0)
        {
            mOutput.write(mBuffer, 0, mLength);
        }
        Log.e("sample", "Completed");
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /********************************
     * Database Open
     * ******************************
     * @throws SQLException
     */

    public void openDataBase() throws SQLException
    {
        // The two flags are distinct bits, so adding them gives the same value as OR-ing them.
        db = SQLiteDatabase.openDatabase(DATABASE_PATH + DATABASE_NAME, null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS + SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    /********************************
     * Database Upgrade
     * ******************************
     * @param db
     * @param oldVersion
     * @param newVersion
     */

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.equals("DROP TABLE IF EXISTS " + TABLE_NAME_STEP);

    }

    /**
     * Leaves a freshly created database without tables; they only exist after
     * copyDataBaseFromAsset has run.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }
}
