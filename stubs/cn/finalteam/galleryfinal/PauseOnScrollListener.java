// Part of the working replacement for the GalleryFinal picker: the scroll options the app hands in.
// The stand-in picker does not pause loading while it scrolls, so they are not read.
package cn.finalteam.galleryfinal;

public class PauseOnScrollListener {
    public PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
    }
}
