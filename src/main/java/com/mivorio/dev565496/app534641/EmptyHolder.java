/*
 * A class with no fields or methods beyond the default constructor.
 */
package com.mivorio.dev565496.app534641;

public final class EmptyHolder {
}
