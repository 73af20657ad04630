/*
 * Screen opened by the tools screen's fatiao entry, with only a fatiao_title bar.
 */
package cn.solvanix.imag;

import cn.solvanix.imag.activity.TitleBarActivity;

public class main_activity_fatiao extends TitleBarActivity {

	public main_activity_fatiao() {
		super(R.string.fatiao_title);
	}
}
