/*
 * Stores text entries in a SQLite table keyed by ssindex, each entry also holding a next index.
 * Every public query method first creates the table if it is missing, so any of them may run first
 * on a new database. On save, text goes through KeyCode.Encode and then Base64. On load, the two
 * steps run in reverse order. Callers call close when finished.
 */
package com.bratero.joke;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

public class dataResourse {
	private SQLiteDatabase db;
	public dataResourse(Context cx,String dbname){
		db = cx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
	}
	public dataResourse(Context cx){
		db = cx.openOrCreateDatabase("resourseDBt", Context.MODE_PRIVATE, null);
	}

	public int getNumberItem() {
		db.execSQL("CREATE table IF NOT EXISTS  hahadata (_id INTEGER PRIMARY KEY AUTOINCREMENT,ssindex TEXT, next TEXT, data TEXT)");
		// The count comes from the size of a query over all rows.
		Cursor c = db.rawQuery("SELECT * from hahadata", null);
		int count = c.getCount();
		c.close();
		return count;
		
	}
	public DataInfo getResource(int ssindex)
	{
		db.execSQL("CREATE table IF NOT EXISTS  hahadata (_id INTEGER PRIMARY KEY AUTOINCREMENT,ssindex TEXT, next TEXT, data TEXT)");
		// ssindex is stored as TEXT, so the int is turned into a string to match, and only the
		// first matching row is read.
		Cursor c  = db.query("hahadata", null, "ssindex = ?", new String[]{""+ssindex}, null, null, null);
		DataInfo data= new DataInfo();
		String tdata;
		if(c.moveToNext()){
			data.nextIndex = c.getInt(c.getColumnIndex("next"));
			data.index = c.getInt(c.getColumnIndex("ssindex"));
			tdata = c.getString(c.getColumnIndex("data"));
			data.data=new String(KeyCode.Decode(Base64.decode(tdata.getBytes(), Base64.DEFAULT)));
			data.special=false;
		}else
		{
			data.data="我会告诉你点击一下广告它就会永久消失么？？？";
			data.special=true;
		}
		// A missing row and any decoded text shorter than 10 characters both yield the fixed
		// message, with special set to true.
		if(data.data.length()< 10)
		{
			data.data="我会告诉你点击一下广告它就会永久消失么？？？";
			data.special=true;
		}
		c.close();
		return data;
	}
	public void saveResource(DataInfo dd){
		db.execSQL("CREATE table IF NOT EXISTS  hahadata (_id INTEGER PRIMARY KEY AUTOINCREMENT,ssindex TEXT, next TEXT, data TEXT)");
		Cursor c  = db.query("hahadata", null, "ssindex = ?", new String[]{""+dd.index}, null, null, null);
		// If the index exists, its row is updated in place, so this method adds no second row for
		// that ssindex.
		if(c.moveToNext()){
			db.execSQL("update [hahadata] set data = ? where ssindex= ?", new Object[]{
					new String(Base64.encode(KeyCode.Encode(dd.data.getBytes()),Base64.DEFAULT)),""+dd.index});
			db.execSQL("update [hahadata] set next = ? where ssindex= ?", new Object[]{dd.nextIndex,""+dd.index});
			
		}else{
			db.execSQL("insert into hahadata (ssindex,next,data) values(?,?,?)", new Object[] { ""+dd.index,""+dd.nextIndex,
					new String(Base64.encode(KeyCode.Encode(dd.data.getBytes()),Base64.DEFAULT))});
		}
		c.close();
	}
	public void close(){
		db.close();
	}
}
