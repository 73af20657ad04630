/*
 * Runs the shared title-bar check over every screen that only passes a title to TitleBarActivity,
 * pairing each class with the string it must show.
 */
package cn.solvanix.imag.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.solvanix.imag.R;
import cn.solvanix.imag.main_activity_fatiao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarActivityTest {

	@Test
	public void eachOpenedScreenShowsItsTitleAndGoesHome() {
		// Each row is {class, string id}; a new title-bar screen needs a row here to be covered.
		Object[][] screens = {
				{ AnswerQActivity_xuanti.class, R.string.fill_title }, { ChoiceQActivity_xuanti.class, R.string.choice_title },
				{ JudgeQActivity_xuanti.class, R.string.judge_title }, { FavouriteActivity.class, R.string.favourite_title },
				{ ErrorActivity.class, R.string.error_title }, { SettingActivity.class, R.string.setting_title },
				{ susongfei.class, R.string.susongfei_title }, { peichang.class, R.string.peichang_title },
				{ shangcan.class, R.string.shangcan_title }, { main_activity_fatiao.class, R.string.fatiao_title } };
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screenClass = (Class<? extends Activity>) screen[0];
			// Autoboxing stored each id as an Integer, so the cast unboxes it back to int.
			Screens.assertTitleBarGoesHome(screenClass, (Integer) screen[1]);
		}
	}
}
