/*
 * Click handler for the gallery grid. It opens the content activity for the tapped position. The
 * activity class is resolved by name, and the intent is launched through ActivityLauncher from the
 * gallery.
 */
package com.mivorio.dev565496.app534641;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	
	final Gallery75853 gallery;

	GalleryItemClickListener(Gallery75853 gallery) {
		this.gallery = gallery;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public final void onItemClick(AdapterView av, View v, final int index, long id) {
		final String contentName = "com.mivorio.dev565496.app534641.Gallery75853_Content";
		try {
			final Class activityType = Class.forName(contentName);
			final Intent intent = new Intent(gallery, activityType);
			// Activities stacked above an existing instance of the content activity in the task
			// are cleared, rather than a second copy being stacked on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The adapter position is passed along, not the id argument.
			intent.putExtra("index_position", index);
			ActivityLauncher.launchIntent(gallery, intent);
		} catch (@SuppressWarnings("unused") ClassNotFoundException ex) {
			// If the class cannot be found, the click silently does nothing.
			return;
		}
	}
}
