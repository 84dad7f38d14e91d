package braritix.com.materialstrength;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The question store. Every cursor's columns come in the order the screens read them: 0 the id,
 * 1 the question, 2 to 5 options A to D, 6 the answer (the text of one option), 7 the
 * explanation and 8 the bookmark flag, "1" or "0".
 */
public class DBManager extends SQLiteOpenHelper {
    /**
     * onCreate fills the table only when this file does not exist yet, so edits to
     * res/raw/mcqs.txt reach only a new database.
     */
    private static final String DATABASE_NAME = "mcqs.db";
    private static final int DATABASE_VERSION = 1;
    private Context context;

    public DBManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Creates the table on first use and fills it from res/raw/mcqs.txt, one question a line with
     * its columns 0 to 7 separated by tabs.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE mcqs (id INTEGER PRIMARY KEY, question TEXT, optionA TEXT, optionB TEXT,"
                + " optionC TEXT, optionD TEXT, answer TEXT, explanation TEXT, bookmark TEXT DEFAULT '0')");
        SQLiteStatement insert = db.compileStatement("INSERT INTO mcqs (id, question, optionA, optionB,"
                + " optionC, optionD, answer, explanation) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.mcqs), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // The tab fields bind in order to the eight placeholders, and bookmark takes its
                // default '0'. String.split drops trailing empty fields, so a line ending in an
                // empty explanation gives seven values.
                insert.bindAllArgsAsStrings(line.split("\t"));
                insert.executeInsert();
            }
            reader.close();
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so a read failure is rethrown unchecked
            // and opening the database fails.
            throw new IllegalStateException("Cannot read the questions", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getmcq(String id, SQLiteDatabase db) {
        return db.rawQuery("SELECT * FROM mcqs WHERE id = ?", new String[]{id});
    }

    public void updateinfo(String id, String flag, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("bookmark", flag);
        db.update("mcqs", values, "id = ?", new String[]{id});
    }

    public Cursor getRandomDataItemFromDb(SQLiteDatabase db, int n) {
        // n is bound as text. Each call gives a new random order, and fewer than n rows if the
        // table is smaller.
        return db.rawQuery("SELECT * FROM mcqs ORDER BY RANDOM() LIMIT ?", new String[]{"" + n});
    }

    public Cursor getbookmarkedmcqs(SQLiteDatabase db) {
        // The flag is TEXT and is compared with the string "1", so updateinfo must write "1" or
        // "0" for this to match.
        return db.rawQuery("SELECT * FROM mcqs WHERE bookmark = ?", new String[]{"1"});
    }
}
