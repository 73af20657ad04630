/*
 * Tests the main screen under Robolectric; JUnit makes a new test object for each test method, so
 * the field initializer builds a fresh MainActivity every time.
 */
package cn.solvanix.imag.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import cn.solvanix.imag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity main = Screens.start(MainActivity.class);

	@Test
	public void titleBarShowsTheMainTitleAndNoButtons() {
		Screens.assertTitle(main, R.string.main_title);
		// Unlike TitleBarActivity screens, the main screen hides left_btn as well; assertTitle
		// already covers right_btn.
		assertEquals(View.GONE, main.findViewById(R.id.left_btn).getVisibility());
	}

	@Test
	public void entriesOpenTheirPractice() {
		// Each click is checked before the next, because getNextStartedActivity pops started
		// intents in the order they were started.
		main.findViewById(R.id.fill_lay).performClick();
		Screens.assertOpens(main, AnswerQActivity_xuanti.class);
		main.findViewById(R.id.choice_lay).performClick();
		Screens.assertOpens(main, ChoiceQActivity_xuanti.class);
		main.findViewById(R.id.judge_lay).performClick();
		Screens.assertOpens(main, JudgeQActivity_xuanti.class);
	}

	@Test
	public void bottomBarOpensForumToolsFavouritesAndErrors() {
		Screens.assertBottomBar(MainActivity.class,
				new int[] { R.id.edit, R.id.menu2, R.id.menu3, R.id.menu4 },
				new int[] { R.drawable.zixun_press, R.drawable.jisuan_press, R.drawable.fagui_press, R.drawable.anli_press },
				new Class<?>[] { Luntan.class, StudyActivity_gongju.class, FavouriteActivity.class, ErrorActivity.class });
	}

	@Test
	public void backKeyAsksFirstThenCancelKeepsTheAppAndConfirmEndsIt() {
		// Only ACTION_DOWN is sent, and it must already show the exit dialog rather than finish
		// the screen.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出系统", shadowOf(dialog).getTitle().toString());
		assertEquals("确定要退出吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog button handlers are posted to the main looper, so it is idled before dismissal
		// and exit are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		// ShadowProcess records killProcess calls instead of ending the test JVM.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Confirming must both kill the app's own process and finish the screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(main.isFinishing());
	}
}
