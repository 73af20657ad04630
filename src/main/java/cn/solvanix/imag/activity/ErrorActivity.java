/*
 * Screen opened by each bottom bar's fourth item, with only an error_title bar.
 */
package cn.solvanix.imag.activity;

import cn.solvanix.imag.R;

public class ErrorActivity extends TitleBarActivity {

	public ErrorActivity() {
		super(R.string.error_title);
	}
}
