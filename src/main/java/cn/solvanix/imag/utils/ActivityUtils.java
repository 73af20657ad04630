/*
 * Starts the given activity from the current one through an explicit Intent, leaving the current
 * one open.
 */
package cn.solvanix.imag.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {

	// 从当前界面打开给定的界面
	public static void to(Activity from, Class<? extends Activity> to) {
		from.startActivity(new Intent(from, to));
	}
}
