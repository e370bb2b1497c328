/*
 * Serves the names data from a prebuilt SQLite file shipped in assets: createDatabase copies that
 * asset into the helper's own database folder when no file is there, and the query methods then
 * read it through getReadableDatabase or getWritableDatabase. Every read builds its SQL by string
 * concatenation and maps each result row into a Names object by column position. A lookup that
 * finds no row returns -1 for ids and times, the text Allah for text lookups, and 0 for the fav
 * flag. markFavUnfav flips the fav column and reports the new value, which the adapters use to
 * draw bookmarks.
 */
package com.prilatia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.prilatia.objects.Names;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Local_Names extends SQLiteOpenHelper {
	 // using sql database from assets
	
	private SQLiteDatabase myDataBase;
	/**
	 * Kept so copyDataBase can open the bundled asset.
	 */
	private Context myContext = null;
	/**
	 * Column names; the readers below fetch by index instead, so the table's columns must run id,
	 * lang_id, arabic_name, english_name, translation, description, wazeefa, fav, audio_time for
	 * indexes 0 to 8 to match.
	 */
	private static final String KEY_ID = "id";
	private static final String KEY_LANG_ID = "lang_id";
	private static final String KEY_ARABIC_NAME= "arabic_name";
	private static final String KEY_ENGLISH_NAME= "english_name";
	private static final String KEY_TRANSLATION= "translation";
	private static final String KEY_DESCRIPTION= "description";
	private static final String KEY_WAZEEFA= "wazeefa";
	private static final String KEY_FAVOURITE="fav";
	private static final String KEY_TIMING="audio_time";
	
	private static final String TABLE_NAME = "allah_names";
	
	// The folder of the helper's own database (getDatabasePath), which every query reads.
	public final String DATABASE_PATH;
	// The database version | Upgrade this number if there are database changes.
	// This number is checked in onUpgrade. If there is no onUpgrade method,
	// then it won't get upgraded.
	public static final int DATABASE_VERSION = 1;

	/**
	 * This name is used both for the asset that is copied and for the target file under
	 * DATABASE_PATH. checkDataBase, copyDataBase, openDatabase and db_delete all build their path
	 * from these two fields.
	 */
	private static final String DATABASE_NAME = "rashid.sqlite";

	/**
	 * Constructor
	 * Takes and keeps a reference of the passed context in order to access to
	 * the application assets and resources.
	 * 
	 * @param context
	 */
	public Local_Names(Context context) {
		// The helper opens DATABASE_NAME in the app's database folder, the same file the asset
		// copy writes; version 1 is the value onUpgrade compares against.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		myContext = context;
		// getParent drops the file name, so DATABASE_PATH is the folder plus a trailing slash and
		// DATABASE_PATH + DATABASE_NAME is the full file path.
		DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
	}
	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 */
	public void createDatabase() throws IOException {
		// Only the file's presence decides whether the asset is copied, so an existing file is
		// never replaced here.
		boolean dbExist = checkDataBase();
		if (dbExist)
			Log.v("DB Exists", "db exists");
		if (!dbExist) {
			// Opening through the helper first makes sure the database folder exists, and close
			// releases that file before copyDataBase writes over it.
			this.getReadableDatabase();
			try {
				this.close();
				copyDataBase();
			} catch (IOException e) {
				// A copy failure is rethrown as an Error, so handlers that catch IOException from
				// this method never see it.
				throw new Error("Error copying database");
			}
		}
	}
	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	public boolean checkDataBase() {
		boolean dbExist = false;
		try {
			String myPath = DATABASE_PATH + DATABASE_NAME;
			File dbfile = new File(myPath);
			// Only existence is checked; the file's contents are not opened.
			dbExist = dbfile.exists();
		} catch (SQLiteException e) {
		}
		return dbExist;
	}
	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 * */
	private void copyDataBase() throws IOException {
		// Open your local db as the input stream
		OutputStream myOutput = new FileOutputStream(DATABASE_PATH
				+ DATABASE_NAME);
		// The asset must carry the same name as the target file.
		InputStream myInput = myContext.getResources().getAssets()
				.open(DATABASE_NAME);
		// Transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		try {
			// read returns -1 at end of stream, which ends the loop; each chunk of up to 1024
			// bytes is written as soon as it is read.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		} finally {
			// Close the streams, also when a read or write fails
			myOutput.close();
			myInput.close();
		}
	}
    public void db_delete()
    {
    	
    	File file = new File(DATABASE_PATH + DATABASE_NAME);
    	// Removing the file lets the next createDatabase call copy the asset again.
    	if(file.exists())
		{
	    	file.delete();
	    	System.out.println("delete database file.");
		}
    }
	public void openDatabase() throws SQLException {
		// Open the database
		String myPath = DATABASE_PATH + DATABASE_NAME;
		// A handle from an earlier call is closed before it is replaced.
		if (myDataBase != null)
			myDataBase.close();
		// myDataBase is a read-write handle separate from the helper's own; closeDataBase closes
		// both.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);
	}
	public synchronized void closeDataBase() throws SQLException {
		if (myDataBase != null)
			myDataBase.close();
		super.close();
	}
	/**
	 * Does nothing; the tables come from the copied asset file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// Deletes the copied file when the version rises, so a later createDatabase call finds no
		// file and copies the asset again.
		if (newVersion>oldVersion) {
			Log.v("Database Upgrade", "Database version higher than old.");
			db_delete();
		}
	}
	

	
	public ArrayList<Names> getfavoruitArray(int languageid) 
	{
		
		// Favourites of one language: fav equal to 1 and lang_id equal to languageid, both
		// compared against quoted values.
		String selectQuery = "Select * from "+TABLE_NAME+" where "+KEY_FAVOURITE+"='1' AND " +KEY_LANG_ID+
				"='"+languageid+"'";
		SQLiteDatabase db = this.getReadableDatabase();
         Cursor cursor = db.rawQuery(selectQuery, null);
         ArrayList<Names> NamesList=new ArrayList<Names>();
         // moveToFirst is false for an empty result, so an empty list comes back then.
         if (cursor.moveToFirst())
         {
        	 do {
 	            Names names = new Names();
 	            names.setID(cursor.getInt(0));
 	            names.setLang_Id(cursor.getInt(1));
 	            names.setArabic_Name(cursor.getString(2));
 	            names.setEnglish_Name(cursor.getString(3));
 	            names.setTranslation(cursor.getString(4));
 	            names.setDescription(cursor.getString(5));
 	            names.setWazeefa(cursor.getString(6));
 	            names.setFavourite(cursor.getInt(7));
 	            names.setTiming_info(cursor.getInt(8));
 	            System.out.println("this is selecting ");
 	            NamesList.add(names);
 	        }while (cursor.moveToNext());
         }
        cursor.close();
        return NamesList;
	}
	
	
	
public ArrayList<Names> getspecifccategorydata(int languageid) {
		
		// Every row of one language, in the order SQLite returns them.
		String selectQuery = "Select * from "+TABLE_NAME+" where "+KEY_LANG_ID+"='"+languageid+"'";
		SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<Names> NamesList=new ArrayList<Names>();
        if (cursor.moveToFirst())
        {
       	 do {
	            Names names = new Names();
	            names.setID(cursor.getInt(0));
	            names.setLang_Id(cursor.getInt(1));
	            names.setArabic_Name(cursor.getString(2));
	            names.setEnglish_Name(cursor.getString(3));
	            names.setTranslation(cursor.getString(4));
	            names.setDescription(cursor.getString(5));
	            names.setWazeefa(cursor.getString(6));
	            names.setFavourite(cursor.getInt(7));
	            names.setTiming_info(cursor.getInt(8));
	            System.out.println("this is selecting ");
	            NamesList.add(names);
	        }while (cursor.moveToNext());
        }
       cursor.close();
       return NamesList;
	}
	
	public ArrayList<Names> getNameInfo() {
		
		// All rows of every language.
		String selectQuery = "Select * from "+TABLE_NAME;
		SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<Names> NamesList=new ArrayList<Names>();
        if (cursor.moveToFirst())
        {
       	 do {
	            Names names = new Names();
	            names.setID(cursor.getInt(0));
	            names.setLang_Id(cursor.getInt(1));
	            names.setArabic_Name(cursor.getString(2));
	            names.setEnglish_Name(cursor.getString(3));
	            names.setTranslation(cursor.getString(4));
	            names.setDescription(cursor.getString(5));
	            names.setWazeefa(cursor.getString(6));
	            names.setFavourite(cursor.getInt(7));
	            names.setTiming_info(cursor.getInt(8));
	            System.out.println("this is selecting ");
	            NamesList.add(names);
	        }while (cursor.moveToNext());
        }
       cursor.close();
       return NamesList;
	}
	
	
	public ArrayList<Names> getFavoruitInfo() {
			
			// Favourites of every language.
			String selectQuery = "Select * from "+TABLE_NAME+" where "+KEY_FAVOURITE+"='1' ";
			SQLiteDatabase db = this.getReadableDatabase();
	        Cursor cursor = db.rawQuery(selectQuery, null);
	        ArrayList<Names> NamesList=new ArrayList<Names>();
	        if (cursor.moveToFirst())
	        {
	       	 do {
		            Names names = new Names();
		            names.setID(cursor.getInt(0));
		            names.setLang_Id(cursor.getInt(1));
		            names.setArabic_Name(cursor.getString(2));
		            names.setEnglish_Name(cursor.getString(3));
		            names.setTranslation(cursor.getString(4));
		            names.setDescription(cursor.getString(5));
		            names.setWazeefa(cursor.getString(6));
		            names.setFavourite(cursor.getInt(7));
		            names.setTiming_info(cursor.getInt(8));
		            NamesList.add(names);
		        }while (cursor.moveToNext());
	        }
	       cursor.close();
	       return NamesList;
		}
	
	public String getTranslation_text(int id, int lang_id)
	{
	SQLiteDatabase db = this.getReadableDatabase();
		 
        // Looks up one row by id and lang_id and reads only the first match; when no row has that
        // pair the method returns the text Allah.
        String selectQuery = "Select * from "+TABLE_NAME+" where "+KEY_ID+"='"+id+"' AND "+KEY_LANG_ID+"='"+lang_id+"'";
        Names names = null;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()){
        names = new Names();
        names.setID(cursor.getInt(0));
        names.setLang_Id(cursor.getInt(1));
        names.setTiming_info(cursor.getInt(8));
        names.setEnglish_Name(cursor.getString(3));
        names.setTranslation(cursor.getString(4));
        }
        if (names!=null) {
        	cursor.close();
        	return names.getTranslation();
        }else{cursor.close();return "Allah";}
	}
	
	
	public String getEnglish_Name(int id, int lang_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		 
        // Same lookup as getTranslation_text, but returns the English name from column 3.
        String selectQuery = "Select * from "+TABLE_NAME+" where "+KEY_ID+"='"+id+"' AND "+KEY_LANG_ID+"='"+lang_id+"'";
        Names names = null;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()){
        names = new Names();
        names.setID(cursor.getInt(0));
        names.setLang_Id(cursor.getInt(1));
        names.setTiming_info(cursor.getInt(8));
        names.setEnglish_Name(cursor.getString(3));
        names.setTranslation(cursor.getString(4));
        }
        if (names!=null) {
        	cursor.close();
        	return names.getEnglish_Name();
        }else{cursor.close();return "Allah";}
	}
	
	
	public int getIdagainsttime(int time,int lang_id) {
		SQLiteDatabase db = this.getReadableDatabase();
		 
        // Returns the id of the first row whose audio_time equals time in that language, or -1
        // when none matches.
        String selectQuery = "Select * from "+TABLE_NAME+" where "+KEY_TIMING+"='"+time+"' AND "+KEY_LANG_ID+"='"+lang_id+"'";
        Names names = null;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()){
        names = new Names();
        names.setID(cursor.getInt(0));
        names.setLang_Id(cursor.getInt(1));
        names.setTiming_info(cursor.getInt(8));
        names.setEnglish_Name(cursor.getString(3));
        names.setTranslation(cursor.getString(4));
        }
        if (names!=null) {
        	cursor.close();
        	return names.getID();
        }else{cursor.close();return -1;}

	}
	
	
	public int  gettime_for_very_next_id(int id) {
		SQLiteDatabase db = this.getReadableDatabase();
		 
        // Matches id across every language and returns audio_time (column 8) of the first row
        // found, or -1 when none exists.
        String selectQuery = "Select * from "+TABLE_NAME+" where "+KEY_ID+"='"+id+"' ";
        Names names = null;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()){
        names = new Names();
        names.setID(cursor.getInt(0));
        names.setTiming_info(cursor.getInt(8));
        names.setEnglish_Name(cursor.getString(3));
        names.setTranslation(cursor.getString(4));
        }
        if (names!=null) {
        	cursor.close();
        	return names.getTiming_info();
        }else{cursor.close();return -1;}
	}
	
	           
	
	public int chechFav(int id) {
		int favValue=0;
		
		// Reads the fav column (index 7) of the first row with this id in any language, returning
		// 0 when no row exists.
		SQLiteDatabase db = getWritableDatabase();
		String str_id=String.valueOf(id);
		Cursor cursor = db.rawQuery("Select * from "+TABLE_NAME+" where "+KEY_ID+"='"+str_id+"'", null);
		if (cursor.moveToFirst()) {
			
			favValue=cursor.getInt(7);
		}
		cursor.close();
		return favValue;
	}

	// mark unmark-intent call========================

		public int markFavUnfav(int id) {
			// Opens the separate myDataBase handle, replacing any earlier one; the read and the
			// update below go through the helper's writable database.
			this.openDatabase();
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues contenValues = new ContentValues();
			String str_id = String.valueOf(id);
			Cursor cursor = db.rawQuery("Select * from " + TABLE_NAME + " where "
					+ KEY_ID + "='" + str_id + "'", null);
			int bookmarkPostion=0;
			if (cursor.moveToFirst()) {

				// A stored 0 becomes 1 and the method returns 1; a stored 1, or any other value,
				// becomes 0 and it returns 0.
				if (cursor.getInt(7) == 0) {
					contenValues.put(KEY_FAVOURITE, 1);
					bookmarkPostion = 1;
				} else {
					contenValues.put(KEY_FAVOURITE, 0);
					bookmarkPostion  = 0;
				}

				// The update matches on id alone, so every row with this id, in any language, gets
				// the new flag.
				this.getWritableDatabase().update(TABLE_NAME, contenValues,
						KEY_ID + "= ?", new String[] { String.valueOf(id) });

			}
			cursor.close();
			// 0 is also returned when no row has this id, and then nothing is written.
			return bookmarkPostion;
		}

}
