/*
 * Persists two integers in a private SharedPreferences file: a page index that defaults to 1 and a
 * total item count that defaults to -1.
 */
package com.bratero.joke;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
	  private SharedPreferences sp;  
	  private SharedPreferences.Editor editor;
	    public SharePreferenceUtil(Context context, String file) {  
	        sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);  
	        // One editor is kept for the object's lifetime, and every setter reuses it and commits
	        // synchronously.
	        editor = sp.edit();  
	    }  

	    public Integer getPageIndex() {  
	        return sp.getInt("pageindex", 1);  
	    }
	      
	    public void setPageIndex(int pageIndex) {  
	        editor.putInt("pageindex", pageIndex);  
	        editor.commit();  
	    }
	    public Integer getRadomTotItem() {  
	        return sp.getInt("RadomTotItem", -1);  
	    }  
	      
	    public void setRadomTotItem(int totItem) {  
	        editor.putInt("RadomTotItem", totItem);  
	        editor.commit();  
	    }
}
