/*
 * Holds one shared ConstructorTokenA, created when this class is first initialized.
 */
package com.mivorio.dev565496.app534641;

final class ConstructorTokenHolderA {
    public static final ConstructorTokenA tokenInstance = new ConstructorTokenA((byte) 0);
}
