/*
 * A token class that code outside it can build only through the package-private byte constructor.
 */
package com.mivorio.dev565496.app534641;

public final class ConstructorTokenB {

    private ConstructorTokenB() {

    }

    ConstructorTokenB(byte unused) {
        this();
    }
}
