/*
 * Contract for obtaining an array of class names from a Context.
 */
package com.mivorio.dev565496.app534641;

import android.content.Context;

public interface ClassNamesProvider {
	String[] getClassNamesArray(Context context);
}
