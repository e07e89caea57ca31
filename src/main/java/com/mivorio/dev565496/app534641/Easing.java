package com.mivorio.dev565496.app534641;

// Collection of easing function definitions.
public final class Easing {
	
	// Cubic ease-out: goes from 0 to t as x goes from 0 to d.
	public static float easeOutCubic(float x, float t, float d) {
			// Example: x = d/2 gives (-0.125 + 1)·t = 0.875t, and x = d gives t.
			x = x / d - 1.0f;
			return (x * (x * x) + 1.0f) * t + 0.0f;
	}
}
