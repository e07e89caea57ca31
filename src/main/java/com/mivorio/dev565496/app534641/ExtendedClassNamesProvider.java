package com.mivorio.dev565496.app534641;

// Marker interface extending ClassNamesProvider
public interface ExtendedClassNamesProvider extends ClassNamesProvider {
	// No members
}
