/*
 * A tools menu that opens five screens from injected layouts while showing a banner ad and an
 * interstitial ad from the Google Mobile Ads library. onCreate builds the title bar, wires the
 * layouts, creates the interstitial and starts its first load, sets up the same shared-flag bottom
 * row as the other menu screens, then loads the banner. Each tool click starts its target and then
 * calls showInterstitial, which shows the ad if loaded or asks for another. Closing an ad requests
 * the next one, so one is normally kept ready between clicks. Back and the title arrow both
 * restart MainActivity.
 */
package cn.solvanix.imag.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.solvanix.imag.R;
import cn.solvanix.imag.main_activity_fatiao;
import cn.solvanix.imag.utils.ActivityUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import net.tsz.afinal.FinalActivity;
import net.tsz.afinal.annotation.view.ViewInject;

public class StudyActivity_gongju extends FinalActivity implements
		View.OnClickListener {
	/**
	 * Assigned once in onCreate; requestNewInterstitial reads it without a null check, so it must
	 * not run before that assignment.
	 */
	private InterstitialAd mInterstitialAd;
	
	@ViewInject(id = R.id.fatiao_lay)
	LinearLayout mFatiao;

	@ViewInject(id = R.id.susongfei_lay)
	LinearLayout mSusongfei;

	@ViewInject(id = R.id.peichang_lay)
	LinearLayout mPeichang;
	
	@ViewInject(id = R.id.shangcan_lay)
	LinearLayout mShangcan;
	
	@ViewInject(id = R.id.zihao_lay)
	LinearLayout mZihao;
	
	TextView effecttv;
	TextView edittv;
	TextView menu3tv;
	TextView menu4tv;
	boolean isFirst=true;
	boolean istopFirst=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature must be requested before setContentView; setFeatureInt then
		// applies the shared title layout.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_study_gongju);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.activity_title_common);
		initTitleBar();
		// Must follow setContentView, since initViews dereferences the injected layouts.
		initViews();
		
		mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
	    // Reloading on close keeps an ad ready for the next tool click; without it a shown ad
	    // would leave nothing loaded until a click's fallback path asked again.
	    mInterstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdClosed() {
	          requestNewInterstitial();
	        }
	      });
	    // The first load starts here so an ad may already be loaded by the first tool click.
	    requestNewInterstitial();
		
	    
	    effecttv=(TextView)findViewById(R.id.effect_jisuan);
	    edittv=(TextView)findViewById(R.id.edit_jisuan);
	    menu3tv=(TextView)findViewById(R.id.menu3_jisuan);
	    menu4tv=(TextView)findViewById(R.id.menu4_jisuan);
	    
	    // onTouch fires for every motion event. Example: with isFirst true, the down event opens
	    // MainActivity, finishes this screen and sets isFirst false; the next event reaching any
	    // of the four listeners takes the else branch and restores true.
	    effecttv.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(isFirst)
				{
					Intent intent1 = new Intent();
					intent1.setClass(StudyActivity_gongju.this, MainActivity.class);
					startActivity(intent1);
					StudyActivity_gongju.this.finish();
					
					
					// finish() does not stop this method, so the icon is still set.
					// setCompoundDrawables uses the drawable's current bounds, hence the bounds
					// from its minimum size.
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
	    
	    // Same toggle and shared flag, opening Luntan.
	    edittv.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(isFirst)
				{
					Intent intent2 = new Intent();
					intent2.setClass(StudyActivity_gongju.this, Luntan.class);
					startActivity(intent2);
					StudyActivity_gongju.this.finish();
					
					Drawable drawable = getResources().getDrawable(R.drawable.zixun_press);
					/// 这一步必须要做,否则不会显示.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					edittv.setCompoundDrawables(null,drawable, null, null); 
					
					
					isFirst=false;
				}
				else
				{
					edittv.setBackgroundDrawable(getResources().getDrawable(R.drawable.touming));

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
					intent3.setClass(StudyActivity_gongju.this, FavouriteActivity.class);
					startActivity(intent3);
					StudyActivity_gongju.this.finish();
					
					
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
					intent4.setClass(StudyActivity_gongju.this, ErrorActivity.class);
					startActivity(intent4);
					StudyActivity_gongju.this.finish();
					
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
	    
	    // The banner gets its own request, independent of the interstitial and its listener.
	    AdView mAdView = (AdView) findViewById(R.id.baidu_2);
	    AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
	    
	}

	/**
	 * All five layouts share this activity's onClick; a layout left out here never reaches it.
	 */
	private void initViews() {
		mFatiao.setOnClickListener(this);
		mSusongfei.setOnClickListener(this);
		mPeichang.setOnClickListener(this);
		mShangcan.setOnClickListener(this);
		mZihao.setOnClickListener(this);
	}

	/**
	 * The left title button restarts MainActivity and finishes this screen; the right button is
	 * set GONE.
	 */
	private void initTitleBar() {
		ImageView leftButton = (ImageView) findViewById(R.id.left_btn);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1 = new Intent();
				intent1.setClass(StudyActivity_gongju.this, MainActivity.class);
				startActivity(intent1);
				StudyActivity_gongju.this.finish();
				
			}
		});
		TextView titletv = (TextView) findViewById(R.id.title);
		titletv.setText(R.string.exam_gongju);
		ImageView rightButton = (ImageView) findViewById(R.id.right_btn);
		rightButton.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// For every tool, ActivityUtils.to is called before showInterstitial. Example: a click
		// while the first ad is still loading shows the toast, and the new request is skipped; a
		// later click once it has loaded shows it, and closing it starts the next load.
		switch (v.getId()) {
		case R.id.fatiao_lay:
			ActivityUtils.to(this, main_activity_fatiao.class);
			showInterstitial();
			break;
		case R.id.susongfei_lay:
			ActivityUtils.to(this, susongfei.class);
			showInterstitial();
			break;
		case R.id.peichang_lay:
			ActivityUtils.to(this, peichang.class);
			showInterstitial();
			break;
		case R.id.shangcan_lay:
			ActivityUtils.to(this, shangcan.class);
			showInterstitial();
			break;
		case R.id.zihao_lay:
			ActivityUtils.to(this,SettingActivity.class);
			showInterstitial();
			break;
		// Unlisted ids do nothing and show no ad.
		default:
			break;
		}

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
				StudyActivity_gongju.this.finish();				
			break;
		}
		return false;

	}
	private void showInterstitial() {
	    // Show the ad if it's ready. Otherwise toast and request a new one.
	    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
	      mInterstitialAd.show();
	    } else {
	      Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
	      // Asks again so a later click can show an ad; the guard inside makes this a no-op while
	      // one is loading.
	      requestNewInterstitial();
	    }
	  }

	  private void requestNewInterstitial() {
	    // Request a new ad if one isn't already loading or loaded.
	    if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
	      AdRequest adRequest = new AdRequest.Builder().build();
	      mInterstitialAd.loadAd(adRequest);
	    }
	  }
	


}
