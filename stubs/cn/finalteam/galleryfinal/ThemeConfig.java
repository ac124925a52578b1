// Part of the working replacement for the GalleryFinal picker. No caller shows what the lettered
// colours and drawables style, so they only return the builder.
package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

/**
 * Every setter ignores its argument, unlike GalleryFinal's builder, which keeps them for the built
 * config.
 */
public class ThemeConfig {
    public static class Builder {
        public Builder a(Drawable drawable) { return this; }
        public Builder b(Drawable drawable) { return this; }
        public Builder a(int color) { return this; }
        public Builder b(int color) { return this; }
        public Builder c(int color) { return this; }
        public Builder d(int color) { return this; }
        public Builder g(int color) { return this; }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
