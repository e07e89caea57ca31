/*
 * Holds one shared ConstructorTokenB, created when this class is first initialized.
 */
package com.mivorio.dev565496.app534641;

final class ConstructorTokenHolderB {
    public static final ConstructorTokenB tokenInstance = new ConstructorTokenB((byte) 0);
}
