/*
 * Shows a web page inside an embedded WebView under a custom title bar, with a bottom row of four
 * touch targets and a title-bar button that each start another screen and finish this one.
 * onCreate sets up the window first, then the title bar and the WebView, then the four touch
 * listeners. Those listeners share one isFirst flag, so a touch on any of them changes how the
 * next touch on any other is handled. The back key also restarts MainActivity rather than only
 * closing this screen.
 */
package cn.solvanix.imag.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.solvanix.imag.R;

import net.tsz.afinal.FinalActivity;

public class Luntan extends FinalActivity  {
	WebView mWebView;
	ProgressBar pBar;
	
	TextView effecttv;
	TextView menu2tv;
	TextView menu3tv;
	TextView menu4tv;
	/**
	 * Shared by all four touch listeners: true means the next touch event navigates away, false
	 * means it only resets a background and sets the flag back to true.
	 */
	boolean isFirst=true;
	boolean istopFirst=true;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title must be requested before setContentView adds content, and its layout is
		// applied by setFeatureInt only after the content is set; swapping these calls throws or
		// leaves the default title.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_luntan);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.activity_title_common);
		initTitleBar();
		// Both fields must be assigned before initViews, whose progress callback and page load use
		// them.
		mWebView = (WebView) findViewById(R.id.webview);
		pBar = (ProgressBar) findViewById(R.id.progress_wait);
		initViews();
		
		effecttv=(TextView)findViewById(R.id.effect_zixun);
		menu2tv=(TextView)findViewById(R.id.menu2_zixun);
		menu3tv=(TextView)findViewById(R.id.menu3_zixun);
		menu4tv=(TextView)findViewById(R.id.menu4_zixun);
		
		// onTouch fires for every motion event of a gesture, not once per tap. Example: with
		// isFirst true, the down event starts MainActivity, finishes this screen and sets isFirst
		// false; the next event reaching any of the four listeners takes the else branch and
		// restores true.
		effecttv.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(isFirst)
				{
					Intent intent1 = new Intent();
					intent1.setClass(Luntan.this, MainActivity.class);
					startActivity(intent1);
					Luntan.this.finish();
					
					
					// finish() only requests closing and does not stop this method, so the pressed
					// icon is still set afterward. setCompoundDrawables draws with the drawable's
					// current bounds, which is why they are set from its minimum size.
					Drawable drawable = getResources().getDrawable(R.drawable.zhuye_press);
					/// 这一步必须要做,否则不会显示.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					effecttv.setCompoundDrawables(null,drawable, null, null); 
					
					isFirst=false;
				}
				else
				{
					effecttv.setBackgroundDrawable(getResources().getDrawable(R.drawable.touming));

					isFirst=true;
				}
				
				// Returning false leaves the event unconsumed, so the TextView's own touch
				// handling still runs.
				return false;
			}
			
		});
		
		// Same toggle as the first listener, sharing isFirst but opening StudyActivity_gongju with
		// its own pressed icon.
		menu2tv.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(isFirst)
				{
					Intent intent2 = new Intent();
					intent2.setClass(Luntan.this, StudyActivity_gongju.class);
					startActivity(intent2);
					Luntan.this.finish();
					
					Drawable drawable = getResources().getDrawable(R.drawable.jisuan_press);
					/// 这一步必须要做,否则不会显示.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					menu2tv.setCompoundDrawables(null,drawable, null, null); 
					
					isFirst=false;
				}
				else
				{
					menu2tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.touming));

					isFirst=true;
				}
				
				
				return false;
			}
			
		});
		
		// Same toggle, opening FavouriteActivity.
		menu3tv.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(isFirst)
				{
					Intent intent3 = new Intent();
					intent3.setClass(Luntan.this, FavouriteActivity.class);
					startActivity(intent3);
					Luntan.this.finish();
					
					Drawable drawable = getResources().getDrawable(R.drawable.fagui_press);
					/// 这一步必须要做,否则不会显示.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					menu3tv.setCompoundDrawables(null,drawable, null, null); 
					
					isFirst=false;
				}
				else
				{
					menu3tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.touming));

					isFirst=true;
				}
				
				
				return false;
			}
			
		});
		
		// Same toggle, opening ErrorActivity.
		menu4tv.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(isFirst)
				{
					Intent intent4 = new Intent();
					intent4.setClass(Luntan.this, ErrorActivity.class);
					startActivity(intent4);
					Luntan.this.finish();
					
					Drawable drawable = getResources().getDrawable(R.drawable.anli_press);
					/// 这一步必须要做,否则不会显示.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					menu4tv.setCompoundDrawables(null,drawable, null, null); 
					
					isFirst=false;
				}
				else
				{
					menu4tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.touming));

					isFirst=true;
				}
				
				
				return false;
			}
			
		});
		
	}

	/**
	 * The left title button acts as a back arrow that restarts MainActivity and finishes this
	 * screen; the right button is set GONE so it takes no space.
	 */
	private void initTitleBar() {
		ImageView leftButton = (ImageView) findViewById(R.id.left_btn);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1 = new Intent();
				intent1.setClass(Luntan.this, MainActivity.class);
				startActivity(intent1);
				Luntan.this.finish();
				
			}
		});
		TextView titletv = (TextView) findViewById(R.id.title);
		titletv.setText(R.string.luntan);
		ImageView rightButton = (ImageView) findViewById(R.id.right_btn);
		rightButton.setVisibility(View.GONE);
	}

	private void initViews() {


		// WebView加载web资源
		WebSettings settings = mWebView.getSettings();
		// The app cache, JavaScript and zoom settings apply to every page this WebView loads,
		// including pages reached through links.
		settings.setAppCacheEnabled(true);
		settings.setJavaScriptEnabled(true);
		
		settings.setBuiltInZoomControls(true);
		
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Only a progress of exactly 100 swaps the wait indicator for the page; lower
				// values are ignored. Nothing makes the bar visible again, so later loads show no
				// indicator.
				if (newProgress == 100) {
					pBar.setVisibility(View.GONE);
					mWebView.setVisibility(View.VISIBLE);
				}
			}
		});
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
				view.loadUrl(url);
				// Every link is loaded back into this same WebView, whatever its scheme.
				return true;
			}
		});
		// Both clients above are installed before this first load so its progress and link
		// handling go through them.
		mWebView.loadUrl("http://www.forum.example/dom/bbs_index.php?big_id=79836&username=lvshi&channel_id=");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back restarts MainActivity explicitly because each menu screen finishes itself when
		// leaving. super.onKeyDown is never called, and false is returned for every key.
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
				Intent intent1=new Intent();
				intent1.setClass(this, MainActivity.class);
				startActivity(intent1);
				Luntan.this.finish();				
			break;
		}
		return false;

	}

	

}
