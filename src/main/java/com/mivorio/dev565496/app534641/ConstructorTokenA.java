/*
 * A token class that code outside it can build only through the package-private byte constructor.
 */
package com.mivorio.dev565496.app534641;

public final class ConstructorTokenA {

    private ConstructorTokenA() {

    }

    ConstructorTokenA(byte unused) {
        this();
    }
}
