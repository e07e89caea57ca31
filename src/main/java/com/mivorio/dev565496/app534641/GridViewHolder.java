/*
 * Per-cell holder, stored as the cell's view tag, caching its thumbnail ImageView.
 */
package com.mivorio.dev565496.app534641;

import android.widget.ImageView;

final class GridViewHolder {
	ImageView thumbnail = null;
}
