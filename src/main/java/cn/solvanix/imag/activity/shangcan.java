/*
 * Screen opened by the tools screen's shangcan entry, with only a shangcan_title bar.
 */
package cn.solvanix.imag.activity;

import cn.solvanix.imag.R;

public class shangcan extends TitleBarActivity {

	public shangcan() {
		super(R.string.shangcan_title);
	}
}
