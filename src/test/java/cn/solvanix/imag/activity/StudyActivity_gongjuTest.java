/*
 * Tests the tools screen, one fresh instance per test; here InterstitialAd never reports an ad as
 * loaded, so every entry falls back to its no-ad path.
 */
package cn.solvanix.imag.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import cn.solvanix.imag.R;
import cn.solvanix.imag.main_activity_fatiao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyActivity_gongjuTest {
	private final StudyActivity_gongju tools = Screens.start(StudyActivity_gongju.class);

	@Test
	public void titleBarAndBackKeyGoToTheMainScreen() {
		Screens.assertBackKeyGoesHome(StudyActivity_gongju.class);
		Screens.assertTitleBarGoesHome(StudyActivity_gongju.class, R.string.exam_gongju);
	}

	@Test
	public void entriesOpenTheirToolAndToastThatNoAdLoaded() {
		int[] entries = { R.id.fatiao_lay, R.id.susongfei_lay, R.id.peichang_lay, R.id.shangcan_lay, R.id.zihao_lay };
		Class<?>[] opened = { main_activity_fatiao.class, susongfei.class, peichang.class, shangcan.class, SettingActivity.class };
		for (int i = 0; i < entries.length; i++) {
			// The same screen is clicked again and again; each assertOpens pops the intent just
			// started, so opened[i] matches entries[i].
			tools.findViewById(entries[i]).performClick();
			Screens.assertOpens(tools, opened[i]);
			// Toasts add up across the loop: after the third entry three toasts have been shown,
			// each with the same text.
			assertEquals(i + 1, ShadowToast.shownToastCount());
			assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void interstitialGetsTheAdUnitAndTheBannerIsTheLayoutsAdView() throws Exception {
		// mInterstitialAd is private, so it is read through reflection.
		Field interstitial = StudyActivity_gongju.class.getDeclaredField("mInterstitialAd");
		interstitial.setAccessible(true);
		assertEquals(tools.getString(R.string.ad_unit_id), ((InterstitialAd) interstitial.get(tools)).getAdUnitId());
		// Fails if the layout declares baidu_2 as any other view type.
		assertTrue(tools.findViewById(R.id.baidu_2) instanceof AdView);
	}

	@Test
	public void bottomBarOpensMainForumFavouritesAndErrors() {
		// Here effect_jisuan leads to MainActivity and edit_jisuan to Luntan; the third and fourth
		// items match the other bottom bars.
		Screens.assertBottomBar(StudyActivity_gongju.class,
				new int[] { R.id.effect_jisuan, R.id.edit_jisuan, R.id.menu3_jisuan, R.id.menu4_jisuan },
				new int[] { R.drawable.zhuye_press, R.drawable.zixun_press, R.drawable.fagui_press, R.drawable.anli_press },
				new Class<?>[] { MainActivity.class, Luntan.class, FavouriteActivity.class, ErrorActivity.class });
	}
}
