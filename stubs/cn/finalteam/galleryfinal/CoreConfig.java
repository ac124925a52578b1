// Part of the working replacement for the GalleryFinal picker: what the picker is opened from and
// draws its cells with.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    final Context context;
    final ImageLoader imageLoader;

    CoreConfig(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;

        /** The stand-in picker keeps its own look, so the theme is not read. */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
            this.imageLoader = imageLoader;
        }

        /** No caller shows what the function switches mean, so they are not read. */
        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        /** The stand-in picker does not pause loading while its grid scrolls. */
        public Builder setPauseOnScrollListener(PauseOnScrollListener listener) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(context, imageLoader);
        }
    }
}
