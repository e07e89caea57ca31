/*
 * Plain enum of five touch mode constants, with no fields or behavior.
 */
package com.mivorio.dev565496.app534641;

public enum TouchMode {
	Center,
	Move,
	Zoom,
	Layout,
	Reset,
}
