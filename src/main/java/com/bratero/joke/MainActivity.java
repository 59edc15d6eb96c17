/*
 * Shows one stored text item per page, with a splash image, previous and next buttons, a
 * page-number box and an ad banner. onCreate wires the views and then starts ShowThread, which
 * prepares the database file, opens dataResourse and fills pageIndex with a shuffled record order
 * kept in record 0. After about three seconds it posts TIMEOUT to handler, which hides the splash,
 * shows the saved page and fixes RandomTotItem. The buttons and handler share curPageIndex,
 * pageIndex and resourseDB.
 */
package com.bratero.joke;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

public class MainActivity extends Activity {
	private ImageView image;
	private TextView headText;
	private boolean SpecialText;
	private LinearLayout layout;
	private RelativeLayout buttonBar;
	private AdView adView;
	 private TextView mJokeTextView=null;
	 private RelativeLayout mButtonLeft=null;
	 private RelativeLayout mButtonRight=null;
	 private TextView mEditView=null;
	 
	 private Context mContext;
	 private dataResourse resourseDB;
	 /**
	  * pageIndex[p-1] is the shuffled record order for 1-based page p; the record read is that
	  * value plus one, because record 0 holds the order itself.
	  */
	 private int[] pageIndex;
	 private SharePreferenceUtil util;
	 /**
	  * curPageIndex is 1-based and restored from settings; RandomTotItem is the total shown to the
	  * user and the upper page bound, and it stays 0 until the handler sets it.
	  */
	 private int curPageIndex=1,back=0,totItem,RandomTotItem;
	 /**
	  * Set by tapping the page box; the next button press then jumps to the number typed there
	  * instead of stepping by one.
	  */
	 private boolean jump=false;


	private static final int TIMEOUT = 1;
	/**
	 * Takes the first 30 chars and adds "...": a 50-char item gives chars 0-29 then "...", and a
	 * 10-char item keeps all 10 chars and still gets "...".
	 */
	public String getHeadText(String data){
		int end=data.length();
		if(end>30){
			end=30;
		}
		String headt=data.subSequence(0, end)+"...";
		headt.contains("\n");
		return headt;
	}
	 
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		image = (ImageView) findViewById(R.id.imageView);
		mContext=this;
		util=new SharePreferenceUtil(mContext, "setting");
		curPageIndex=util.getPageIndex();
		ShowThread timeOut = new ShowThread();
		headText = (TextView) findViewById(R.id.headtext);
		buttonBar = (RelativeLayout) findViewById(R.id.buttombar);
		
		 mJokeTextView =(TextView)this.findViewById(R.id.textView1);
		 mJokeTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
		 mEditView=(TextView)this.findViewById(R.id.editText1);
		 mEditView.setOnClickListener(new View.OnClickListener() {

			    @Override
			    public void onClick(View v) {
			    	jump=true;
			    }

		});
		 
		 mButtonLeft = (RelativeLayout)this.findViewById(R.id.button1);
		 mButtonLeft.setOnClickListener(new View.OnClickListener() {

			    @Override
			    public void onClick(View v) {
			    	
			      // RandomTotItem stays 0 until the handler has shown the first page, so a tap during
			      // the splash, before resourseDB and pageIndex are loaded, does nothing.
			      if (curPageIndex > 1 && RandomTotItem > 0) {
			    	  
			    	  if(jump){
			    		  String goPage=mEditView.getText().toString();
			    		  int t=0;
			    		  for(int i=0;i<goPage.length();i++){
			    			  // Builds the number digit by digit, so typing 25 gives 2 and then
			    			  // 2*10+5 = 25; it is then clamped to 1..RandomTotItem, so 0 becomes
			    			  // 1.
			    			  t=t*10+goPage.getBytes()[i]-'0';
			    		  }
			    		  if(t<=0){
			    			  t=1;
			    		  }
			    		  if(t>RandomTotItem){
			    			  t=RandomTotItem;
			    		  }
			    		  curPageIndex=t;
			    	  }else curPageIndex--;
			    	  
			    	  jump=false;
			          mEditView.setText(curPageIndex+"/"+RandomTotItem);
			          DataInfo data=resourseDB.getResource(pageIndex[curPageIndex-1]+1);
						SpecialText=data.special;
						headText.setText(getHeadText(data.data));
						mJokeTextView.setText(data.data);
						
			      }
		
		  }  

		});
			
		 mButtonRight = (RelativeLayout)this.findViewById(R.id.button2);
		 mButtonRight.setOnClickListener(new View.OnClickListener() {

			    @Override
			    public void onClick(View v) {
			    	
			      // RandomTotItem is 0 until the handler runs, so taps during the splash are
			      // ignored, as are taps on the last page.
			      if (curPageIndex <RandomTotItem) {
			    	  if(jump){
			    		  String goPage=mEditView.getText().toString();
			    		  int t=0;
			    		  for(int i=0;i<goPage.length();i++){
			    			  t=t*10+goPage.getBytes()[i]-'0';
			    		  }
			    		  if(t<=0){
			    			  t=1;
			    		  }
			    		  if(t>RandomTotItem){
			    			  t=RandomTotItem;
			    		  }
			    		  curPageIndex=t;
			    	  }else
			    	  curPageIndex++;
			          
			          if (curPageIndex==4) {
			        	  	jump=false;
						}
					mEditView.setText(curPageIndex+"/"+RandomTotItem);
			          
					jump=false;
					DataInfo data=resourseDB.getResource(pageIndex[curPageIndex-1]+1);
					SpecialText=data.special;
					headText.setText(getHeadText(data.data));
					mJokeTextView.setText(data.data);
					
					
			      }

		

		  }  

		});
			
		int screenWidth= getWindowManager().getDefaultDisplay().getWidth();
    	// Each button gets two fifths of the width, one pinned left and one right, leaving the
    	// middle fifth free; a 1080-pixel screen gives 432 each.
    	RelativeLayout.LayoutParams layoutParam1 = new RelativeLayout.LayoutParams(screenWidth*2/5,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(screenWidth*2/5,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		
		layoutParam1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		mButtonLeft.setLayoutParams(layoutParam1);
		mButtonRight.setLayoutParams(layoutParam2);
		adView = new AdView(this);
		adView.setListener(new AdViewListener() {

			@Override
			public void onAdReady(AdView view) {
			}

			@Override
			public void onAdShow(JSONObject info) {
				// when ad banner shows
				if (layout.getVisibility() == View.INVISIBLE) {
		
					layout.setVisibility(View.VISIBLE);
					
					LinearLayout head = (LinearLayout) findViewById(R.id.head);
					RelativeLayout.LayoutParams layoutParam1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.MATCH_PARENT);
					RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
							buttonBar.getHeight());

					LinearLayout ll1 = (LinearLayout) findViewById(R.id.linearLayout1);
					layoutParam1.setMargins(0, head.getHeight(), 0, 0);
					layoutParam1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					layoutParam1.addRule(RelativeLayout.ABOVE, R.id.buttombar);

					layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					// The button bar keeps its height and is lifted by the banner's height, so the
					// banner sits beneath it while content stays between the head and the bar.
					layoutParam2.setMargins(0, 0, 0, layout.getHeight());
					buttonBar.setLayoutParams(layoutParam2);
					ll1.setLayoutParams(layoutParam1);
				}
			}

			@Override
			public void onAdSwitch() {

			}

			@Override
			public void onAdClick(JSONObject info) {
				// Only items flagged special replace their text with a fixed message when the
				// banner is clicked.
				if (SpecialText) {
					mJokeTextView.setText("好吧，我欺骗了你T_T！！！");
				}
			}

			@Override
			public void onAdFailed(String reason) {
			}

			@Override
			public void onVideoClickAd() {

			}

			@Override
			public void onVideoClickClose() {

			}

			@Override
			public void onVideoClickReplay() {

			}

			@Override
			public void onVideoError() {

			}

			@Override
			public void onVideoFinish() {

			}

			@Override
			public void onVideoStart() {

			}

		});

		layout = (LinearLayout) this.findViewById(R.id.adslineaer);
		layout.setVisibility(View.INVISIBLE);
		layout.addView(adView);
	
		timeOut.start();
	}

	/**
	 * Does the file and database work off the UI thread; it touches no views and hands off to
	 * handler with a message.
	 */
	public class ShowThread extends Thread {
		public void run() {
			long curTime = System.currentTimeMillis();
			// True only when the database file was just copied from assets; in that case a new
			// order is generated instead of read.
			boolean nexit=checkDBFile();
			resourseDB = new dataResourse(mContext);
			totItem = resourseDB.getNumberItem();
			pageIndex=new int[totItem];
			if(!nexit){
				// When the file already existed, record 0 holds the order, so it is not counted as
				// a page.
				totItem--;				
				DataInfo tdata=resourseDB.getResource(0);
				byte[] ind= Base64.decode(tdata.data.getBytes(), Base64.DEFAULT);
				for(int i=0;i<totItem;i++){
					// Each entry is two bytes, high then low; masking the low byte keeps it
					// unsigned, so 200, stored as 0x00 and 0xC8, rebuilds to 200 rather than a
					// negative value.
					pageIndex[i]=(((ind[i*2]<<8)&0x0000ff00)|(ind[i*2+1]&0x000000ff)); 
					if(ind[i*2]<0)	 Log.d("sdf", "deg"+ind[i*2]);
				}
			}else{
				byte[] tindex=new byte[totItem*2];
				int[] sindex=new int[totItem];
				for(int i=0;i<totItem;i++){
					sindex[i]=i;
				}
				Random random=new Random(System.currentTimeMillis());
				// Swaps each position with a random one to shuffle indexes 0..totItem-1; the clock
				// seed gives a different order on each install.
				for(int i=0;i<totItem;i++){
					int j=random.nextInt(totItem);
					int tmp=sindex[i];
					sindex[i]=sindex[j];
					sindex[j]=tmp;
				}
				for(int i=0;i<totItem;i++){
					int j=sindex[i];
					// Two bytes per entry limit indexes to 0..65535; 300 is written as 0x01 then
					// 0x2C.
					tindex[i*2]=(byte)((j>>8)&0x000000ff);
					if(tindex[i*2]<0)	 Log.d("sdfd", "sdeg"+tindex[i*2]+" "+j);
					tindex[i*2+1]=(byte)(j&0x000000ff);
					pageIndex[i]=j;

				}
				DataInfo tdata=new DataInfo();
				tdata.index=0;tdata.nextIndex=0;
				tdata.data=new String(Base64.encode(tindex,Base64.DEFAULT));
				resourseDB.saveResource(tdata);
			}
			
			try {
				// Keeps the splash up for about three seconds in all: a 1200 ms load sleeps 1800
				// ms, and a load over 3000 ms does not sleep.
				long sleeP = 3000 - (System.currentTimeMillis() - curTime);
				if (sleeP > 0)
					Thread.sleep(sleeP);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			Message messaget = handler.obtainMessage();
			messaget.what = TIMEOUT;
			handler.sendMessage(messaget);
		}
	}


		@Override
		protected void onDestroy() {
			super.onDestroy();

		}

		public void onResume() {
			super.onResume();
			 MobclickAgent.onResume(this);    
		}
		public void onPause() {
			super.onPause();
			 MobclickAgent.onPause(this);
		}

	/**
	 * Created with the activity on the main thread, so its messages run on the UI thread, where
	 * views may be changed.
	 */
	Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case TIMEOUT:
				image.setVisibility(View.INVISIBLE);
				// Shows the page restored in onCreate; with curPageIndex 1 and pageIndex[0] 57,
				// this reads record 58.
				DataInfo data=resourseDB.getResource(pageIndex[curPageIndex-1]+1);
				SpecialText=data.special;
				headText.setText(getHeadText(data.data));
				mJokeTextView.setText(data.data);
				
				
				RandomTotItem=util.getRadomTotItem();
				// -1 means no total has been saved yet; the new one lies between 3400 and
				// totItem-1 and is saved, so it stays fixed across runs. totItem must exceed 3400
				// or nextInt throws.
				if(RandomTotItem==-1){
					Random random=new Random(System.currentTimeMillis());
					RandomTotItem=random.nextInt(totItem-3400)+3400;
					util.setRadomTotItem(RandomTotItem);
				}
				mEditView.setText(curPageIndex+"/"+RandomTotItem);
				break;

			}
		};
	};
		
/**
 * Returns true only when the file did not exist and the asset was copied into it; it returns false
 * when the file existed or copying threw.
 */
private boolean checkDBFile(){
	String filepath=getDatabasePath("resourseDBt").getPath();
	File file=new File(filepath);
	boolean exists=file.exists();
	try{
		if(!exists){
			File dir=file.getParentFile();
			dir.mkdirs();
			file.createNewFile();
			
			InputStream in=getResources().getAssets().open("resourseDB");
			int lenght=in.available();
			int index=0;
			byte[] buffer=new byte[256];
			FileOutputStream stream=new FileOutputStream(file);
			// Copies in 256-byte chunks until the size reported by available() is reached or read
			// returns no data.
			while(index < lenght){
				int t=in.read(buffer);
				if(t<=0) break;
				index+=t;
				stream.write(buffer, 0, t);
			}
			stream.close();
			in.close();
			return true;
		}
	}catch (Exception e) {
		e.printStackTrace();
	}
	return false;
}


/**
 * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; if anything
 * throws, the initial result is returned.
 */
public String getFromAssets(String fileName) {
	String result = "";
	try {
		InputStream in = getResources().getAssets().open(fileName);
		int lenght = in.available();

		byte[] buffer = new byte[lenght];
		in.read(buffer);

		result = EncodingUtils.getString(buffer, "UTF-8");
	} catch (Exception e) {
		e.printStackTrace();
	}
	return result;
}


@Override
public boolean onKeyDown(int keyCode, KeyEvent event){
    boolean callSuper=true;
    // back is never reset after a delay, so the second press exits however long after the first it
    // comes.
    if(keyCode == KeyEvent.KEYCODE_BACK){
        back++;

        // The first back press only shows a toast. The second saves the current page, finishes the
        // activity and, once the first page is shown, closes the database.
        switch(back){
            case 1:
                Toast.makeText(this, getString(R.string.again_exit), Toast.LENGTH_SHORT).show();
                break;

            case 2:
                back=0;
                util.setPageIndex(curPageIndex);
                this.finish();
                // RandomTotItem is 0 while ShowThread and the handler still use the database.
                if (RandomTotItem > 0) resourseDB.close();
                break;
        }
        callSuper=true;

    }
    else callSuper=super.onKeyDown(keyCode, event);

    return callSuper;
}	
		
}
