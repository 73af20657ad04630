/*
 * Screen opened by the main screen's choice entry, showing only a choice_title bar.
 */
package cn.solvanix.imag.activity;

import cn.solvanix.imag.R;

public class ChoiceQActivity_xuanti extends TitleBarActivity {

	public ChoiceQActivity_xuanti() {
		super(R.string.choice_title);
	}
}
