/*
 * Activity subclass that only passes R.string.peichang_title to the TitleBarActivity constructor.
 */
package cn.solvanix.imag.activity;

import cn.solvanix.imag.R;

public class peichang extends TitleBarActivity {

	public peichang() {
		super(R.string.peichang_title);
	}
}
