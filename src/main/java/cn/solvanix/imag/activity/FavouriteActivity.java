/*
 * Screen opened by each bottom bar's third item, with only a favourite_title bar.
 */
package cn.solvanix.imag.activity;

import cn.solvanix.imag.R;

public class FavouriteActivity extends TitleBarActivity {

	public FavouriteActivity() {
		super(R.string.favourite_title);
	}
}
