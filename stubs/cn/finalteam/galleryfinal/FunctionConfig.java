// Part of the working replacement for the GalleryFinal picker. No caller shows what the lettered
// switches mean, so they only return the builder.
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    public static class Builder {
        public Builder a(boolean on) { return this; }
        public Builder b(boolean on) { return this; }
        public Builder c(boolean on) { return this; }
        public Builder d(boolean on) { return this; }
        public Builder e(boolean on) { return this; }
        public Builder f(boolean on) { return this; }
        public Builder g(boolean on) { return this; }
        public Builder h(boolean on) { return this; }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
