/*
 * Screen opened by the tools screen's zihao entry, with only a setting_title bar.
 */
package cn.solvanix.imag.activity;

import cn.solvanix.imag.R;

public class SettingActivity extends TitleBarActivity {

	public SettingActivity() {
		super(R.string.setting_title);
	}
}
