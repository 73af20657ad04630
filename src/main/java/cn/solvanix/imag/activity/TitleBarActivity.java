/*
 * Screens that show only a custom title bar over an empty layout: each subclass passes a string
 * resource to the constructor, and onCreate installs the bar, shows that string, hides the right
 * button and makes the left button start MainActivity and finish the current screen.
 */
package cn.solvanix.imag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solvanix.imag.R;

import net.tsz.afinal.FinalActivity;

// 只有标题栏的界面：标题取自给定的字符串，左键回到主界面
public class TitleBarActivity extends FinalActivity {
	private final int titleId;

	protected TitleBarActivity(int titleId) {
		this.titleId = titleId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after content is
		// set throws.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_blank);

		// The title views exist only once setFeatureInt inflates activity_title_common, so
		// initTitleBar has to run after it.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.activity_title_common);
		initTitleBar();
	}

	private void initTitleBar() {
		ImageView leftButton = (ImageView) findViewById(R.id.left_btn);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1 = new Intent();
				intent1.setClass(TitleBarActivity.this, MainActivity.class);
				startActivity(intent1);
				TitleBarActivity.this.finish();
			}
		});
		TextView titletv = (TextView) findViewById(R.id.title);
		titletv.setText(titleId);
		ImageView rightButton = (ImageView) findViewById(R.id.right_btn);
		rightButton.setVisibility(View.GONE);
	}
}
