/*
 * Supplies the gallery index grid with one cell per name in the photo index array. Each cell's
 * thumbnail is sized from gallery.thumbnailSize and loaded through ImageLoader. Cells are recycled
 * via a GridViewHolder tag. While a load is pending, each ImageView's tag holds the expected path,
 * so ViewImageLoadCallback only applies a drawable that still matches the cell. A recycled cell
 * therefore never shows a stale image.
 */
package com.mivorio.dev565496.app534641;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IndexGridAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private Context context;
	int photoIndexArrayId = R.array.Gallery75853_photo_index_files;
	Resources resources;
    String[] indexNames;
	private ImageLoader imageLoader = null;
	final Gallery75853 gallery;

	public IndexGridAdapter(Gallery75853 gallery, Context context) {
		this.gallery = gallery;
		resources = gallery.getResources();
		indexNames = resources.getStringArray(photoIndexArrayId);
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.create(context);
	}

	@Override
	public int getCount() {
		return indexNames.length;
	}

	@Override
	public Object getItem(int position) {
		// Items are not exposed. Callers work from the position, as GalleryItemClickListener does.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		// A negative position yields no view.
		if (pos < 0)
			return null;
		View view = v;
		if (view == null) {
			if (inflater != null) {
				view = inflater.inflate(R.layout.index_grid_entry, parent, false);
				if (view != null) {
					final GridViewHolder vh = new GridViewHolder();
					vh.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
					final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize);
					vh.thumbnail.setLayoutParams(lp);
					view.setTag(vh);
				}
			}
		}
		if (view != null) {
			// A convertView without a holder tag is returned without an image.
			final GridViewHolder gvh = (GridViewHolder) view.getTag();
			if (gvh != null) {
				if (gvh.thumbnail != null) {
					final String thumbnailPath = "Gallery75853/gallery_534641_565496_75853/" + indexNames[pos];
					final ViewImageLoadCallback cb = new ViewImageLoadCallback(gvh.thumbnail, thumbnailPath);
					// The tag must be set before loading starts, so the callback can recognise
					// that this cell still wants this path.
					gvh.thumbnail.setTag(thumbnailPath);
					final BitmapDrawable imgDrawable = imageLoader.loadDrawable(thumbnailPath, cb);
					if (imgDrawable != null) {
						gvh.thumbnail.setImageDrawable(imgDrawable);
						// An immediate drawable is shown at once, and clearing the tag stops a
						// later callback for the same path from setting it again.
						gvh.thumbnail.setTag(null);
					}
				}
			}
		}
		return view;
	}
}
