/*
 * Tests the Luntan screen under Robolectric through the shared Screens checks and the WebView's
 * shadow, which records loaded URLs and exposes the clients the screen installed.
 */
package cn.solvanix.imag.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cn.solvanix.imag.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LuntanTest {

	@Test
	public void titleBarAndBackKeyGoToTheMainScreen() {
		Screens.assertBackKeyGoesHome(Luntan.class);
		Screens.assertTitleBarGoesHome(Luntan.class, R.string.luntan);
	}

	@Test
	public void webViewLoadsTheForumShowsAtFullProgressAndKeepsLinks() {
		Luntan forum = Screens.start(Luntan.class);
		// The cast holds only under Robolectric, whose WebView returns RoboWebSettings that
		// remember each setter.
		RoboWebSettings settings = (RoboWebSettings) forum.mWebView.getSettings();
		assertTrue(settings.getJavaScriptEnabled());
		assertTrue(settings.getBuiltInZoomControls());
		assertTrue(settings.getAppCacheEnabled());
		ShadowWebView web = shadowOf(forum.mWebView);
		assertEquals("http://www.forum.example/dom/bbs_index.php?big_id=79836&username=lvshi&channel_id=", web.getLastLoadedUrl());

		// Below 100 the progress bar shows and the page stays hidden; at exactly 100 the two swap.
		web.getWebChromeClient().onProgressChanged(forum.mWebView, 60);
		assertEquals(View.VISIBLE, forum.pBar.getVisibility());
		assertEquals(View.GONE, forum.mWebView.getVisibility());
		web.getWebChromeClient().onProgressChanged(forum.mWebView, 100);
		assertEquals(View.GONE, forum.pBar.getVisibility());
		assertEquals(View.VISIBLE, forum.mWebView.getVisibility());

		// True means the client handled the link itself, and the shadow shows it loaded the URL
		// into the same WebView.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(forum.mWebView, "http://www.forum.example/topic"));
		assertEquals("http://www.forum.example/topic", web.getLastLoadedUrl());
	}

	@Test
	public void bottomBarOpensMainToolsFavouritesAndErrors() {
		// The three arrays match by index: touching effect_zixun must open MainActivity and set
		// the zhuye_press icon.
		Screens.assertBottomBar(Luntan.class,
				new int[] { R.id.effect_zixun, R.id.menu2_zixun, R.id.menu3_zixun, R.id.menu4_zixun },
				new int[] { R.drawable.zhuye_press, R.drawable.jisuan_press, R.drawable.fagui_press, R.drawable.anli_press },
				new Class<?>[] { MainActivity.class, StudyActivity_gongju.class, FavouriteActivity.class, ErrorActivity.class });
	}
}
