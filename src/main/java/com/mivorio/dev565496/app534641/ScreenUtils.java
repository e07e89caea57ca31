/*
 * Decides whether the display counts as small by reading its height in pixels, either from an
 * Activity's default display or from the context's resources.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {

	public static boolean isSmallScreen(Context context)
	{
		DisplayMetrics dm = new DisplayMetrics();
		if (context != null)
		{
			if (context instanceof Activity)
			{
				((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
			}
			else
			{
				Resources r = context.getResources();
				dm = new DisplayMetrics();
				if (r != null)
				{
					dm = r.getDisplayMetrics();
				}
			}
		}

		// With a null context, isLarge keeps this default of true, so the method returns false.
		boolean isLarge = true;
		if (context != null && dm != null)
		{
			//A screen up to 500 pixels high counts as small
			isLarge = dm.heightPixels > 500;
		}

		return !isLarge;
	}
}
