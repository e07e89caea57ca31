/*
 * Gets the launcher's class from the package manager's launch intent, builds that activity through
 * its whole setup and lets GalleryGridTest.settle run pending work. It then draws the decor view
 * into a bitmap of the view's own size.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would (the manifest's MAIN/LAUNCHER activity) and writes a picture
 * of its screen to target/screen.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		final String pkg = RuntimeEnvironment.getApplication().getPackageName();
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
		// The launch intent is null if no activity declares MAIN/LAUNCHER, and this line then
		// fails with a NullPointerException.
		final Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		GalleryGridTest.settle();
		final View screen = activity.getWindow().getDecorView();
		// The decor view has its laid-out size only after setup; createBitmap rejects a zero width
		// or height.
		final Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + launcher.getName() + "; its screen is in target/screen.png");
	}
}
