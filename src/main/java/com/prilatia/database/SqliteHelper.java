/*
 * Keeps a list of promoted-app records in one SQLite table, through Android's SQLiteOpenHelper.
 * onCreate builds the table, and onUpgrade drops and rebuilds it, so raising the version discards
 * every stored row. addPromotedAppsData writes a list of PromotedApps, getPromotedAppsData reads
 * the whole table back into new objects by column position, and delete_all_promoted_apps empties
 * it. Each of these three opens the database itself and closes it when it finishes normally.
 */
package com.prilatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class SqliteHelper extends SQLiteOpenHelper {
	
		private static final String DATABASE_NAME = "ALLAH_Names";

        // Database Version
        private static final int DATABASE_VERSION = 2;
        
		// Table Name
	    private static final String TABLE_PROMOTED_APPS = "promoted_apps";
		// Promoted Apps Table Coloumns Names
	    private static final String KEY_PROMOTED_APPS_ID = "id";
	    private static final String KEY_PROMOTED_APPS_NAME = "app_name";
	    private static final String KEY_PROMOTED_APPS_PACKAGE_NAME = "package_name";
	    private static final String KEY_PROMOTED_APPS_APP_TYPE = "app_type";
	    private static final String KEY_PROMOTED_APPS_APP_PRIORITY = "app_priority";
	    private static final String KEY_PROMOTED_APPS_IMAGE_PATH = "image_path";
	    private static final String KEY_PROMOTED_APPS_LINK_MORE_APP = "link_more_app";
	    private static final String KEY_SUGGESTIONS_NAME = "sugges_name";
	    
	    

	/**
	 * A null cursor factory gives default cursors. The helper compares DATABASE_VERSION with the
	 * version stored in the database file to choose between onCreate and onUpgrade on first open.
	 */
	public SqliteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
        // The column order here fixes the indices that getPromotedAppsData reads: 0 id, 1 name, 2
        // package, 3 type, 4 priority, 5 image path, 6 link. The id column is INTEGER PRIMARY KEY,
        // so two rows cannot share an id.
        String CREATE_PROMOTED_APPS_TABLE = "CREATE TABLE " + TABLE_PROMOTED_APPS + "("
        + KEY_PROMOTED_APPS_ID + " INTEGER PRIMARY KEY," + KEY_PROMOTED_APPS_NAME +  " TEXT,"
        + KEY_PROMOTED_APPS_PACKAGE_NAME + " TEXT," + KEY_PROMOTED_APPS_APP_TYPE + " TEXT,"
        + KEY_PROMOTED_APPS_APP_PRIORITY + " INTEGER," + KEY_PROMOTED_APPS_IMAGE_PATH + " TEXT,"
        + KEY_PROMOTED_APPS_LINK_MORE_APP + " TEXT"+")";
		db.execSQL(CREATE_PROMOTED_APPS_TABLE);	
	}	
	
	// Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROMOTED_APPS);
 
        // Create tables again
        onCreate(db);
    }
    /**
     * Adding Promoted Apps data to database
     */
    public void addPromotedAppsData(ArrayList<PromotedApps> list) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	// One ContentValues is reused for every row, and each pass puts all seven keys again, so
    	// no value from the previous item carries into the next insert.
    	ContentValues values = new ContentValues();
    	// An empty list inserts nothing; the method just opens and closes the database.
    	for (int i = 0; i < list.size(); i++) {
    		System.out.println("size="+ list.size());
    		// An id that is already in the table, or repeated in the list, makes insertOrThrow
    		// throw SQLException, which leaves the method at once. Rows inserted before it remain,
    		// because no transaction wraps the loop.
    		values.put(KEY_PROMOTED_APPS_ID, list.get(i).getId());
    		values.put(KEY_PROMOTED_APPS_NAME, list.get(i).getApp_name());
    		values.put(KEY_PROMOTED_APPS_PACKAGE_NAME, list.get(i).getPacakge_name());
    		values.put(KEY_PROMOTED_APPS_APP_TYPE, list.get(i).getApp_type());
    		values.put(KEY_PROMOTED_APPS_APP_PRIORITY, list.get(i).getApp_priority());
    		values.put(KEY_PROMOTED_APPS_IMAGE_PATH, list.get(i).getImage_path());
    		values.put(KEY_PROMOTED_APPS_LINK_MORE_APP, list.get(i).getMore_apps_link());
    		System.out.println("addinfg values db");
    		// Inserting Row
    		db.insertOrThrow(TABLE_PROMOTED_APPS, null, values);
    		}
    		db.close(); // Closing database connection
    }
    
    /**
     * get All Promoted Apps Data
     */
    public ArrayList<PromotedApps> getPromotedAppsData() {
    	ArrayList<PromotedApps> promotedAppsList = new ArrayList<PromotedApps>();
    	String selectQuery = "SELECT  * FROM " + TABLE_PROMOTED_APPS;
     
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // The loop runs only when moveToFirst found a row, so an empty table returns an empty
            // list.
            do {
            	PromotedApps promotedApp = new PromotedApps();
                promotedApp.setId(Integer.parseInt(cursor.getString(0)));
                promotedApp.setApp_name(cursor.getString(1));
                promotedApp.setPacakge_name(cursor.getString(2));
                promotedApp.setApp_type(cursor.getString(3));
                // Columns are read as strings and then parsed, so a NULL app_priority would make
                // parseInt throw NumberFormatException.
                promotedApp.setApp_priority(Integer.parseInt(cursor.getString(4)));
                promotedApp.setImage_path(cursor.getString(5));
                promotedApp.setMore_apps_link(cursor.getString(6));
                System.out.println("geetting dataa isss");
                promotedAppsList.add(promotedApp);
            } while (cursor.moveToNext());
            }      
        cursor.close();
        db.close();
        return promotedAppsList;
    }
    
    /**
     * Deleting all Promoted apps
     */
    public void delete_all_promoted_apps() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row, but the table itself stays.
        db.delete(TABLE_PROMOTED_APPS, null, null);
        db.close();
    }
}
