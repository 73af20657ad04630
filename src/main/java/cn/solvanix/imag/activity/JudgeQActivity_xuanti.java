/*
 * Screen opened by the main screen's judge entry, showing only a judge_title bar.
 */
package cn.solvanix.imag.activity;

import cn.solvanix.imag.R;

public class JudgeQActivity_xuanti extends TitleBarActivity {

	public JudgeQActivity_xuanti() {
		super(R.string.judge_title);
	}
}
