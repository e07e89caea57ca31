package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's wallpaper shadow names this Android 16 type in its
 * method signatures, which SDK 35 lacks; without it WallpaperManager can't load under the tests.
 */
public final class WallpaperDescription {
}
