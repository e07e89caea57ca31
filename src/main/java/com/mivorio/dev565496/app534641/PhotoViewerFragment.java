/*
 * newInstance packs the photo's asset path, title, caption and display flags into the arguments
 * bundle. onCreateView builds the page from that bundle, loads the photo and connects its tap and
 * long press to the host activity. setControlsVisible writes the flag back to the bundle, so a
 * page rebuilt later starts in the current state.
 */
package com.mivorio.dev565496.app534641;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page of the viewer: the photo in an ImageViewTouch, with its title and caption.
 */
public final class PhotoViewerFragment extends Fragment {

	private TextView titleView;
	private TextView captionView;

	public static PhotoViewerFragment newInstance(String assetPath, String title, String caption, boolean controlsVisible, boolean fadeIn) {
		final PhotoViewerFragment f = new PhotoViewerFragment();
		final Bundle args = new Bundle();
		args.putString("asset_path", assetPath);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("controls_visible", controlsVisible);
		args.putBoolean("fade_in", fadeIn);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final View page = inflater.inflate(R.layout.photo_page, container, false);
		final ImageViewTouch photo = (ImageViewTouch) page.findViewById(R.id.photo);
		titleView = (TextView) page.findViewById(R.id.title);
		captionView = (TextView) page.findViewById(R.id.caption);
		titleView.setText(args.getString("title"));
		captionView.setText(args.getString("caption"));
		// Runs after titleView and captionView are set, so the visibility takes effect at once.
		setControlsVisible(args.getBoolean("controls_visible"));
		try {
			final InputStream stream = getActivity().getAssets().open(args.getString("asset_path"));
			try {
				// The newly inflated view has no width yet, so setImage defers itself to the first
				// layout.
				photo.setImage(ImageUtils.decodeSampledBitmap(stream), null, args.getBoolean("fade_in"));
			} finally {
				stream.close();
			}
		} catch (IOException e) {
			// an unreadable photo leaves the page without an image
		}
		// The host must implement View.OnClickListener, as Gallery75853_Content does, or this cast
		// throws.
		photo.setOnClickListener((View.OnClickListener) getActivity());
		getActivity().registerForContextMenu(photo);
		return page;
	}

	/**
	 * Shows or hides the title and caption.
	 */
	void setControlsVisible(boolean visible) {
		getArguments().putBoolean("controls_visible", visible);
		// Before onCreateView the views are null, and only the stored flag changes.
		if (titleView != null) {
			final int visibility = visible ? View.VISIBLE : View.GONE;
			titleView.setVisibility(visibility);
			captionView.setVisibility(visibility);
		}
	}
}
