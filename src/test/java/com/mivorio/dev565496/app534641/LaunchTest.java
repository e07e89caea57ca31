/*
 * Robolectric tests of launching screens: ActivityLauncher turning a name into a started Activity
 * or a runIntent call, the interstitial that LaunchCoordinator shows before a launch,
 * AdFallbackManager with no ad to fall back to, and AudioItem passing through a Parcel. Each test
 * starts from a fresh Gallery75853 and no static interstitial helper.
 */
package com.mivorio.dev565496.app534641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** A screen that is no Activity: the launcher runs its runIntent. */
	static final class NotAnActivity {
		static Activity ranWith;

		void runIntent(Activity activity) {
			ranWith = activity;
		}
	}

	Gallery75853 gallery;

	@Before
	public void startGallery() {
		// The helper is static, so resetting it keeps a loaded ad from one test from holding back
		// another test's launch.
		LaunchCoordinator.interstitialHelper = null;
		gallery = Robolectric.setupActivity(Gallery75853.class);
	}

	@Test
	public void launchActivityByClassName() {
		ActivityLauncher.launchActivity(gallery, "Gallery75853_Content", "Photos");
		final Intent started = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Gallery75853_Content.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// A nested class goes by its binary name with $. It is no Activity, so it is not started;
		// its runIntent gets the gallery instead.
		ActivityLauncher.launchActivity(gallery, "LaunchTest$NotAnActivity", "Runner");
		assertSame(gallery, NotAnActivity.ranWith);

		// An unknown name starts nothing and lets no exception reach the test.
		ActivityLauncher.launchActivity(gallery, "NoSuchScreen", "Nothing");
		assertNull(shadowOf(gallery).getNextStartedActivity());
	}

	@Test
	public void interstitialShowsBeforeALaunchOnlyOnceLoaded() {
		final ShadowActivity shadow = shadowOf(gallery);
		final Intent intent = new Intent(gallery, Gallery75853_Content.class);
		ActivityLauncher.launchIntent(gallery, intent);
		assertNotNull("no fill: the launch runs at once", shadow.getNextStartedActivity());
		assertNull(LaunchCoordinator.interstitialHelper.interstitialAd);
		assertFalse(LaunchCoordinator.interstitialHelper.loading);

		// Loads now succeed, at once on this thread. This launch loads an ad, but it found none
		// loaded when it began, so it still starts the activity at once.
		InterstitialAd.setFillForTest(true);
		try {
			ActivityLauncher.launchIntent(gallery, intent);
			assertNotNull("nothing loaded yet: the launch runs at once", shadow.getNextStartedActivity());
			final InterstitialAd ad = LaunchCoordinator.interstitialHelper.interstitialAd;
			assertTrue(ad.isLoaded());

			// Third launch: the loaded ad is shown and the launch is held until closeForTest fires
			// onAdClosed. That call starts the activity and clears activeContext.
			ActivityLauncher.launchIntent(gallery, intent);
			assertTrue(ad.isShowingForTest());
			assertSame(gallery, InterstitialHelperBase.activeContext);
			assertNull("the launch waits for the close", shadow.getNextStartedActivity());
			ad.closeForTest();
			assertNotNull(shadow.getNextStartedActivity());
			assertNull(InterstitialHelperBase.activeContext);
		} finally {
			// fillForTest is static in the stub, so leaving it on would make every later load
			// succeed.
			InterstitialAd.setFillForTest(false);
		}
	}

	@Test
	public void fallbackWithNoNetworkLeavesTheViewInPlace() {
		final LinearLayout layout = new LinearLayout(gallery);
		final View banner = new View(gallery);
		layout.addView(banner);
		final AdFallbackManager fallback = new AdFallbackManager();
		fallback.showNextFallback(gallery, banner);
		assertSame(banner, layout.getChildAt(0));
		fallback.resetFallbackIndex();
		fallback.showNextFallback(gallery, banner);
		assertSame(banner, layout.getChildAt(0));
		assertEquals(1, layout.getChildCount());
	}

	@Test
	public void audioItemTravelsThroughAParcel() {
		final Bundle out = new Bundle();
		out.putParcelable("item", new AudioItem((byte) 0));
		final Parcel parcel = Parcel.obtain();
		out.writeToParcel(parcel, 0);
		// Rewinds so the Bundle is read back from the bytes just written; AudioItem's class loader
		// lets it rebuild the item.
		parcel.setDataPosition(0);
		final Bundle in = parcel.readBundle(AudioItem.class.getClassLoader());
		parcel.recycle();
		assertTrue(in.getParcelable("item") instanceof AudioItem);
	}
}
