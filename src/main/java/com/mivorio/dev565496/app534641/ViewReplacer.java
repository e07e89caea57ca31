package com.mivorio.dev565496.app534641;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helper class used to replace views with other views. Useful when changing view layouts at runtime
 */
public final class ViewReplacer {

	/**
	 * Swap out the given view for a view loaded from the given layoutId
	 *
	 * @param oldView The view that will be replaced.
	 * @param layoutId The layout containing the replacement view
	 * @return The newly inflated view, or null if the view could not be replaced.
	 */
	public static View replaceView(View oldView, int layoutId) {
		// Returns null unless oldView, the inflater and the parent all exist; in that case the
		// hierarchy is left unchanged.
		if (oldView != null) {
			//Load the necessary system service so that a new view can be inflated for our new view
			LayoutInflater inflater = (LayoutInflater) oldView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (inflater != null) {
				ViewGroup parent = (ViewGroup) oldView.getParent();

				if (parent != null) {
					//Put the new view into the parent at the position the oldView occupied
					int oldChildIndex = parent.indexOfChild(oldView);
					parent.removeView(oldView);
					// With attachToRoot false, the parent's layout params apply, but only addView
					// attaches the view, so it is added once.
					View newView = inflater.inflate(layoutId, parent, false);
					parent.addView(newView, oldChildIndex);
					return newView;
				}
			}
		}

		return null;
	}
}
