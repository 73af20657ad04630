/*
 * Screen opened by the main screen's fill entry, showing only a fill_title bar.
 */
package cn.solvanix.imag.activity;

import cn.solvanix.imag.R;

public class AnswerQActivity_xuanti extends TitleBarActivity {

	public AnswerQActivity_xuanti() {
		super(R.string.fill_title);
	}
}
