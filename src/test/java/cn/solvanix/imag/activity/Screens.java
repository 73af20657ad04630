/*
 * start and assertOpens are the building blocks; the other checks each start a fresh screen, so
 * intents queued or finish calls made by one check never leak into another.
 */
package cn.solvanix.imag.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.solvanix.imag.R;

import org.robolectric.Robolectric;

// What the tests of the screens share: starting a screen, and what its title bar and bottom bar must do.
final class Screens {

	static <T extends Activity> T start(Class<T> screen) {
		// setup() takes the activity through create, start, resume and visible, so its views can
		// be found.
		return Robolectric.buildActivity(screen).setup().get();
	}

	// the next started screen is the given one, and the manifest registers it
	static void assertOpens(Activity from, Class<?> screen) {
		// Null when the screen started nothing, and the next line then throws a
		// NullPointerException.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// Fails for an activity the manifest does not declare, which on a device would throw
		// ActivityNotFoundException.
		assertNotNull(from.getPackageManager().resolveActivity(started, 0));
	}

	static void assertTitle(Activity screen, int titleId) {
		assertEquals(screen.getString(titleId), ((TextView) screen.findViewById(R.id.title)).getText().toString());
		assertEquals(View.GONE, screen.findViewById(R.id.right_btn).getVisibility());
	}

	// the title shows, right_btn is hidden, and left_btn goes to the main screen
	static void assertTitleBarGoesHome(Class<? extends Activity> screenClass, int titleId) {
		Activity screen = start(screenClass);
		assertTitle(screen, titleId);
		screen.findViewById(R.id.left_btn).performClick();
		assertOpens(screen, MainActivity.class);
		// Shows the left button's handler called finish after it started MainActivity.
		assertTrue(screen.isFinishing());
	}

	static void assertBackKeyGoesHome(Class<? extends Activity> screenClass) {
		Activity screen = start(screenClass);
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertOpens(screen, MainActivity.class);
		assertTrue(screen.isFinishing());
	}

	// the first touch on an item opens its screen, finishes this one and sets the "_press" icon;
	// the next touch opens nothing and sets the touming background
	static void assertBottomBar(Class<? extends Activity> screenClass, int[] items, int[] icons, Class<?>[] opened) {
		// A new screen for each item, since the first touch finishes the screen and queues an
		// intent.
		for (int i = 0; i < items.length; i++) {
			Activity screen = start(screenClass);
			TextView item = (TextView) screen.findViewById(items[i]);
			touch(item);
			assertOpens(screen, opened[i]);
			assertTrue(screen.isFinishing());
			// Index 1 of getCompoundDrawables is the top drawable; getCreatedFromResId names the
			// resource it was built from.
			assertEquals(icons[i], shadowOf(item.getCompoundDrawables()[1]).getCreatedFromResId());
			touch(item);
			assertNull(shadowOf(screen).getNextStartedActivity());
			assertEquals(R.drawable.touming, shadowOf(item.getBackground()).getCreatedFromResId());
		}
	}

	private static void touch(View view) {
		// Only ACTION_DOWN at (0,0) is sent with no ACTION_UP, so each item must react on touch
		// down.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}
}
