/*
 * Gives the three values a slide direction can take.
 */
package com.mivorio.dev565496.app534641;

public enum SlideDirection
{
	NONE,
	DOWN,
	UP
}
