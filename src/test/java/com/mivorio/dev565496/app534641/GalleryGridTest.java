/*
 * Robolectric tests for the grid screen and its image loading. They check one thumbnail per index
 * entry, sample-size halving, cache hits, and the dropping of late images on reused cells.
 * Asynchronous work is drained by settle before each check that depends on it.
 */
package com.mivorio.dev565496.app534641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryGridTest {

	/** Lets the loader's worker thread finish and runs what it posted to the main thread. */
	static void settle() throws InterruptedException {
		// Fifty rounds of a 20 ms sleep followed by a main-looper idle give the loader about one
		// second to post back.
		for (int wait = 0; wait < 50; wait++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void startShowsOneSquareThumbnailCellPerIndexEntry() throws Exception {
		final Gallery75853 gallery = Robolectric.setupActivity(Gallery75853.class);
		settle();
		final GridView grid = (GridView) gallery.findViewById(R.id.grid);
		final int entries = gallery.getResources().getStringArray(R.array.Gallery75853_photo_index_files).length;
		assertEquals(3, entries);
		// All three cells fit in the first row of three columns, so each entry has a child view.
		assertEquals(entries, grid.getChildCount());
		final int[] colours = {0xFFC62828, 0xFF2E7D32, 0xFF1565C0};
		for (int i = 0; i < entries; i++) {
			final ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
			assertEquals(gallery.thumbnailSize, thumbnail.getLayoutParams().width);
			assertEquals(gallery.thumbnailSize, thumbnail.getLayoutParams().height);
			// Pixel (1, 1) tells the thumbnails apart by colour, in index order.
			assertEquals(colours[i], ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(1, 1));
			// A delivered image clears the cell's tag, as the last test shows.
			assertNull(thumbnail.getTag());
		}
	}

	@Test
	public void sampleSizeHalvesUntilTheImageFitsTheLimit() {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 3000;
		options.outHeight = 2000;
		// 3000 by 2000 halves to 1500 by 1000 and then to 750 by 500, giving 4; 800 by 600 already
		// fits, giving 1.
		assertEquals(4, ImageUtils.calculateInSampleSize(options, 1024, 1024));
		options.outWidth = 800;
		options.outHeight = 600;
		assertEquals(1, ImageUtils.calculateInSampleSize(options, 1024, 1024));
		ImageUtils.maxTextureWidth = 512;
		try {
			options.outWidth = 3000;
			// With a 512 width cap, 750 still exceeds it and 375 does not, so the result is 8.
			assertEquals(8, ImageUtils.calculateInSampleSize(options, 1024, 1024));
		} finally {
			// Reset in finally, even if the assertion fails, so later tests do not run with the
			// 512 cap.
			ImageUtils.maxTextureWidth = 0;
		}
	}

	@Test
	public void cacheHitReturnsTheImageAtOnceWithoutCallback() throws Exception {
		final ImageLoader loader = ImageLoader.create(RuntimeEnvironment.getApplication());
		final Bitmap cached = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// Put into the cache directly under the same key that is requested next.
		loader.cache.put("thumb.png", cached);
		final int[] calls = {0};
		final BitmapDrawable drawable = loader.loadDrawable("thumb.png", new ImageCallback() {
			@Override
			public void onLoaded(BitmapDrawable result) {
				calls[0]++;
			}
		});
		assertNotNull(drawable);
		assertSame(cached, drawable.getBitmap());
		settle();
		// After settling, no callback has run and no request is left pending.
		assertEquals(0, calls[0]);
		assertTrue(loader.pendingRequests.isEmpty());
	}

	@Test
	public void lateImageIsDroppedWhenTheCellWasReused() {
		final ImageView cell = new ImageView(RuntimeEnvironment.getApplication());
		final BitmapDrawable late = new BitmapDrawable(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		cell.setTag("Gallery75853/b.png");
		// The cell now belongs to b.png, so the image for a.png is dropped and the tag is kept.
		new ViewImageLoadCallback(cell, "Gallery75853/a.png").onLoaded(late);
		assertNull(cell.getDrawable());
		assertEquals("Gallery75853/b.png", cell.getTag());
		// A matching tag takes the image and clears the tag.
		new ViewImageLoadCallback(cell, "Gallery75853/b.png").onLoaded(late);
		assertSame(late, cell.getDrawable());
		assertNull(cell.getTag());
	}
}
