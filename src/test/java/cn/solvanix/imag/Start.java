/*
 * Boots the app's launcher screen under Robolectric and prints every visible text on it, walking
 * the view tree depth-first from the window's decor view.
 */
package cn.solvanix.imag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: Robolectric is the host. Resolves the launcher activity from the manifest, starts it and prints what it shows.
// Its name matches none of surefire's patterns, so `mvn test` leaves it out; `mvn -q test -Dtest=Start` runs it.
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Gives null when the manifest declares no launcher activity, and the next line then
		// throws.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		String name = launch.getComponent().getClassName();
		// setup() runs create, start, postCreate, resume and visible, so the views are attached
		// before they are collected.
		Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
		List<String> words = new ArrayList<>();
		collect(screen.getWindow().getDecorView(), words);
		System.out.println(name + " shows: " + String.join(" | ", words));
	}

	private static void collect(View view, List<String> words) {
		// isShown also needs every ancestor to be visible, so text under a GONE parent is skipped,
		// although the recursion still descends into hidden groups.
		if (view instanceof TextView && view.isShown())
			words.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), words);
	}
}
