/*
 * Feeds a FragmentStatePagerAdapter with one PhotoViewerFragment per entry of the photo files
 * array. Each fragment gets the asset path, the title and caption at the same index, and the
 * content's controlsVisible and fadeInPhotos values as they stand when the fragment is created. A
 * map from position to a weak reference of the live fragment lets getCachedFragment reach an
 * instantiated page without keeping it in memory.
 */
package com.mivorio.dev565496.app534641;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

	private Map fragmentRefs = new HashMap();
	final Gallery75853_Content content;

	public PhotoPagerAdapter(Gallery75853_Content content, FragmentManager fm) {
		super(fm);
		this.content = content;
	}

	public final Fragment getCachedFragment(final int index) {
		// Returns null when no page was instantiated at this index, when it was destroyed, or when
		// it was garbage-collected.
		final WeakReference wr = (WeakReference) fragmentRefs.get(Integer.valueOf(index));
		if (wr != null) {
			return (Fragment) wr.get();
		}
		return null;
	}
	
	@Override
	final public void destroyItem(ViewGroup container, int i, Object fragment) {
		super.destroyItem(container, i, fragment);
		final WeakReference wr = (WeakReference) fragmentRefs.get(Integer.valueOf(i));
		// The map entry is kept but emptied, so getCachedFragment returns null for this index
		// until the page is instantiated again.
		if (wr != null)
			wr.clear();
	}
	
	@Override
	public final int getCount() {
		// The array is re-read on every call, so the page count always follows the files array.
		Resources res = content.getResources();
		String[] files = res.getStringArray(R.array.Gallery75853_photo_files);
		return files.length;
	}

	@Override
	public final Fragment getItem(int i) {
		Fragment f = null;
		final Resources res = content.getResources();
		if (res == null)
			return null;
		final String[] files = res.getStringArray(R.array.Gallery75853_photo_files);
		final String[] titles = res.getStringArray(R.array.Gallery75853_photo_titles);
		final String[] captions = res.getStringArray(R.array.Gallery75853_photo_captions);
		if (files != null && titles != null && captions != null) {
			// The titles and captions arrays must be at least as long as the files array, which
			// getCount uses. A shorter array throws ArrayIndexOutOfBoundsException here.
			f = PhotoViewerFragment.newInstance("Gallery75853/gallery_534641_565496_75853/" + files[i], titles[i], captions[i], content.controlsVisible, content.fadeInPhotos);
		}
		return f;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int i) {
		final Object item = super.instantiateItem(container, i);
		if (item != null) {
			// The cast holds because getItem creates only PhotoViewerFragment instances.
			PhotoViewerFragment v = (PhotoViewerFragment) item;
			final WeakReference oldWeakRef = (WeakReference) fragmentRefs.get(Integer.valueOf(i));
			// A stale reference for this position is cleared before the new fragment replaces it.
			if (oldWeakRef != null)
				oldWeakRef.clear();
			fragmentRefs.put(Integer.valueOf(i), new WeakReference(v));
		}
		return item;
	}
}
