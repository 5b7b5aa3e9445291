/*
 * Keeps stories and videos on the device in a SQLite database whose three tables are all created
 * together in onCreate. insertStory writes into saved_data. getStories and getStoryIds read
 * saved_data, and deleteStory removes rows from it by story_id. getOfflineStories and getVideos
 * read the offline and offline_video tables, which no method here writes. Readers rebuild Story
 * and VideoItem objects by column position, so their indexes depend on the column order declared
 * in onCreate.
 */
package com.peltaren.infacts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Column names used by the statements in onCreate; the readers use positions, not these names,
     * so renaming one leaves the reads unaffected.
     */
    private String idColumn = "id";
    private String imgUrlColumn = "story_img_url";
    private String videoIdColumn = "video_id";
    private String videoImgUrlColumn = "video_img_url";
    private String channelNameColumn = "channel_name";
    Context context;
    private String offlineTable = "offline";

    private String offlineVideoTable = "offline_video";


    /**
     * Opens the file named InFacts at schema version 1 with the default cursor factory; the first
     * getWritableDatabase or getReadableDatabase call creates the file and runs onCreate.
     */
    public DatabaseHelper(Context context) {
        super(context, "InFacts", null, 1);
        this.context = context;
    }

    /**
     * getExtraText is stored as category_id, getAuthor as artical_by and getSubtitle as add_date,
     * while story_img_url is left unset. Returns the new row id, or -1 when the insert fails.
     */
    Long insertStory(Story story, byte[] image) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("story_id", story.getStoryId());
        cv.put("short_desc", story.getShortDesc());
        cv.put("long_desc", story.getLongDesc());
        cv.put("category_id", story.getExtraText());
        cv.put("artical_by", story.getAuthor());
        cv.put("artical_url", story.getArticleUrl());
        cv.put("story_img", image);
        cv.put("add_date", story.getSubtitle());

        long rowID = db.insert("saved_data", null, cv);
        db.close();
        return rowID;
    }

    /**
     * Returns null, not an empty list, when the table has no rows, so callers must check for null.
     * video_id is read as an int and turned into its decimal string, and column 6 (story_img) is
     * not read.
     */
    public ArrayList<VideoItem> getVideos() {
        ArrayList<VideoItem> videos = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Positions from onCreate: 1 video_id … 5 channel_name, 7 add_date, 8 video_img_url.
        Cursor c = db.rawQuery("SELECT * FROM " + offlineVideoTable, null);
        if (c.moveToFirst()) {
            do {
                VideoItem video = new VideoItem();
                video.setVideoId(String.valueOf(c.getInt(1)));
                video.setShortDesc(c.getString(2));
                video.setLongDesc(c.getString(3));
                video.setCategoryId(c.getString(4));
                video.setChannelName(c.getString(5));
                video.setAddDate(c.getString(7));
                video.setImageUrl(c.getString(8));
                videos.add(video);
            } while (c.moveToNext());
        } else {
            c.close();
            db.close();
            return null;
        }
        db.close();
        c.close();
        return videos;
    }

    /**
     * story_id has no unique constraint, so every row with that id is removed; the returned count
     * is 0 when nothing matched.
     */
    public long deleteStory(int storyId) {
        SQLiteDatabase db = getWritableDatabase();
        long deleted = db.delete("saved_data", "story_id=?", new String[]{String.valueOf(storyId)});
        Log.e("Re", "" + deleted);
        return deleted;
    }

    /**
     * Newest rows come first because id autoincrements. String.valueOf turns a NULL text column
     * into the string "null" rather than null. Returns null when the table is empty.
     */
    ArrayList<Story> getStories() {
        ArrayList<Story> stories = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM saved_data order by id desc ", null);
        if (c.moveToFirst()) {
            do {
                Story story = new Story();
                story.setStoryId(String.valueOf(c.getInt(1)));
                story.setShortDesc(String.valueOf(c.getString(2)));
                story.setLongDesc(String.valueOf(c.getString(3)));
                story.setExtraText(String.valueOf(c.getString(4)));
                story.setAuthor(String.valueOf(c.getString(5)));
                story.setArticleUrl(String.valueOf(c.getString(6)));
                story.setThumbnailBytes(c.getBlob(7));
                story.setSubtitle(String.valueOf(c.getString(8)));
                stories.add(story);
            } while (c.moveToNext());
        } else {
            c.close();
            db.close();
            return null;
        }
        db.close();
        c.close();
        return stories;
    }

    /**
     * Unlike the other readers, this returns an empty list when the table is empty, so callers can
     * test membership without a null check.
     */
    ArrayList<Integer> getStoryIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery("SELECT story_id FROM saved_data", null);
        if (c.moveToFirst()) {
            do {
                ids.add(c.getInt(0));
            } while (c.moveToNext());
        } else {
            c.close();
            db.close();
            return new ArrayList<Integer>();
        }
        db.close();
        c.close();
        return ids;
    }

    /**
     * Uses the same layout as saved_data, but takes the image URL from column 9 instead of the
     * blob in column 7, and rows come back in no stated order. Returns null when empty.
     */
    ArrayList<Story> getOfflineStories() {
        ArrayList<Story> stories = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM " + offlineTable, null);
        if (c.moveToFirst()) {
            do {
                Story story = new Story();
                story.setStoryId(String.valueOf(c.getInt(1)));
                story.setShortDesc(String.valueOf(c.getString(2)));
                story.setLongDesc(String.valueOf(c.getString(3)));
                story.setExtraText(String.valueOf(c.getString(4)));
                story.setAuthor(String.valueOf(c.getString(5)));
                story.setArticleUrl(String.valueOf(c.getString(6)));
                story.setImageUrl(c.getString(9));
                story.setSubtitle(String.valueOf(c.getString(8)));
                stories.add(story);
            } while (c.moveToNext());
        } else {
            c.close();
            db.close();
            return null;
        }
        db.close();
        c.close();
        return stories;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // saved_data and offline have identical layouts, so the same column indexes serve
        // getStories and getOfflineStories.
        String SAVED_DATA_TABLE = "CREATE TABLE saved_data"
                + "("
                + idColumn + " INTEGER  PRIMARY KEY AUTOINCREMENT,"
                + "story_id INTEGER,"
                + "short_desc TEXT,"
                + "long_desc TEXT,"
                + "category_id TEXT,"
                + "artical_by TEXT,"
                + "artical_url TEXT,"
                + "story_img BLOB,"
                + "add_date TEXT,"
                + imgUrlColumn + " TEXT" + ")";

        String OFFLINE_TABLE = "CREATE TABLE " + offlineTable
                + "("
                + idColumn + " INTEGER  PRIMARY KEY AUTOINCREMENT,"
                + "story_id INTEGER,"
                + "short_desc TEXT,"
                + "long_desc TEXT,"
                + "category_id TEXT,"
                + "artical_by TEXT,"
                + "artical_url TEXT,"
                + "story_img BLOB,"
                + "add_date TEXT,"
                + imgUrlColumn + " TEXT" + ")";

        // Differs from the two story tables at position 1 (video_id) and position 5
        // (channel_name), and here story_img is TEXT rather than BLOB.
        String OFFLINE_VIDEO_TABLE = "CREATE TABLE " + offlineVideoTable
                + "("
                + idColumn + " INTEGER  PRIMARY KEY AUTOINCREMENT,"
                + videoIdColumn + " INTEGER,"
                + "short_desc TEXT,"
                + "long_desc TEXT,"
                + "category_id TEXT,"
                + channelNameColumn + " TEXT,"
                + "story_img TEXT,"
                + "add_date TEXT,"
                + videoImgUrlColumn + " TEXT" + ")";

        // These run only when the database file is first created; onUpgrade leaves existing tables
        // untouched, so edits to these statements reach only newly created databases.
        db.execSQL(SAVED_DATA_TABLE);
        db.execSQL(OFFLINE_TABLE);
        db.execSQL(OFFLINE_VIDEO_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
