/*
 * The app's root screen: three layouts open question screens through ActivityUtils.to, a bottom
 * row of four touch targets each start another screen and finish this one, and the back key asks
 * before ending the process. The layouts are injected by the base class's annotations when the
 * content view is set, so onCreate must call setContentView before initViews registers this
 * activity as their click listener. onClick then dispatches on view id. The bottom-row listeners
 * share isFirst exactly as the matching listeners in Luntan and StudyActivity_gongju do.
 */
package cn.solvanix.imag.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solvanix.imag.R;
import cn.solvanix.imag.utils.ActivityUtils;

import net.tsz.afinal.FinalActivity;
import net.tsz.afinal.annotation.view.ViewInject;

public class MainActivity extends FinalActivity
		implements View.OnClickListener {
	TextView edittv;
	TextView menu2tv;
	TextView menu3tv;
	TextView menu4tv;
	/**
	 * Shared by the four bottom-row touch listeners; true means the next touch event navigates,
	 * false means it only resets a background and restores true.
	 */
	boolean isFirst=true;
	boolean istopFirst=true;
	
	
	@ViewInject(id = R.id.fill_lay)
	LinearLayout mFill;

	@ViewInject(id = R.id.choice_lay)
	LinearLayout mChoice;

	@ViewInject(id = R.id.judge_lay)
	LinearLayout mJudge;

	private String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature must be requested before setContentView; setFeatureInt then
		// applies the shared title layout.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_main);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.activity_title_common);
		initTitleBar();
		// Must follow setContentView, since initViews dereferences the injected layouts.
		initViews();
		
		edittv=(TextView)findViewById(R.id.edit);
		menu2tv=(TextView)findViewById(R.id.menu2);
		menu3tv=(TextView)findViewById(R.id.menu3);
		menu4tv=(TextView)findViewById(R.id.menu4);
		
		// onTouch fires for every motion event, not once per tap. Example: with isFirst true, the
		// down event opens Luntan, finishes this screen and sets isFirst false; the next event
		// reaching any of the four listeners takes the else branch and sets it back to true.
		edittv.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(isFirst)
				{
					Intent intent1 = new Intent();
					intent1.setClass(MainActivity.this, Luntan.class);
					startActivity(intent1);
					MainActivity.this.finish();
					
					// finish() does not stop this method, so the pressed icon is still set.
					// setCompoundDrawables uses the drawable's current bounds, hence the bounds
					// taken from its minimum size.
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
				
				// Returning false leaves the event unconsumed, so the TextView's own touch
				// handling still runs.
				return false;
			}
			
		});
		
		// Same toggle and shared flag, opening StudyActivity_gongju.
		menu2tv.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(isFirst)
				{
					Intent intent2 = new Intent();
					intent2.setClass(MainActivity.this, StudyActivity_gongju.class);
					startActivity(intent2);
					MainActivity.this.finish();
					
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
					intent3.setClass(MainActivity.this, FavouriteActivity.class);
					startActivity(intent3);
					MainActivity.this.finish();
					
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
					intent4.setClass(MainActivity.this, ErrorActivity.class);
					startActivity(intent4);
					MainActivity.this.finish();
					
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
		
		RelativeLayout relativeLayout=(RelativeLayout)findViewById(R.id.baidu_1);
		
	}

	/**
	 * As the root screen both title buttons are hidden, leaving the back-key dialog as the way
	 * out.
	 */
	private void initTitleBar() {
		ImageView leftButton = (ImageView) findViewById(R.id.left_btn);
		leftButton.setVisibility(View.GONE);
		
		TextView titletv = (TextView) findViewById(R.id.title);
		titletv.setText(R.string.main_title);
		ImageView rightButton = (ImageView) findViewById(R.id.right_btn);
		rightButton.setVisibility(View.GONE);
	}

	/**
	 * All three layouts share this activity's onClick; a layout not registered here never reaches
	 * it.
	 */
	private void initViews() {
		mFill.setOnClickListener(this);
		mChoice.setOnClickListener(this);
	
		mJudge.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Ids without a case fall to default and do nothing.
		switch (v.getId()) {
		case R.id.fill_lay:
			ActivityUtils.to(this, AnswerQActivity_xuanti.class);
			break;
		case R.id.choice_lay:
			ActivityUtils.to(this, ChoiceQActivity_xuanti.class);
			break;
	
		case R.id.judge_lay:
			ActivityUtils.to(this, JudgeQActivity_xuanti.class);
			break;
		default:
			break;
		}
	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the dialog and returns true, consuming the key so the default back handling
		// does not also close the screen; other keys return false without calling super.
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitApp();
			result = true;
		}
		return result;

	}

	// 退出
	private void exitApp() {
		// A new dialog is built on every back press; only its buttons decide whether the app ends.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("退出系统");
		builder.setMessage("确定要退出吗？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Confirming ends the whole process, not only this activity, so every screen
				// running in it goes too.
				android.os.Process.killProcess(android.os.Process.myPid());
				MainActivity.this.finish();

			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Cancel only closes the dialog and leaves the main screen as it was.
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
}
