/*
 * Screen opened by the tools screen's susongfei entry, with only a susongfei_title bar.
 */
package cn.solvanix.imag.activity;

import cn.solvanix.imag.R;

public class susongfei extends TitleBarActivity {

	public susongfei() {
		super(R.string.susongfei_title);
	}
}
