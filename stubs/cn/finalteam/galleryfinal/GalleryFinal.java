// Working replacement for the GalleryFinal photo picker library, which no registry here serves,
// written from this app's calls: it opens PhotoPickerActivity and hands the picked photos to the
// callback it was opened with.
package cn.finalteam.galleryfinal;

import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {
    static CoreConfig coreConfig;
    static int requestCode;
    /** How many photos may be chosen before Done; 0 for one photo, returned on its tap. */
    static int maxSize;
    static OnHanlderResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /** Opens the picker for one photo. */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, 0, callback);
    }

    /** Opens the picker for up to maxSize photos. */
    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        open(requestCode, maxSize, callback);
    }

    private static void open(int code, int max, OnHanlderResultCallback resultCallback) {
        requestCode = code;
        maxSize = max;
        callback = resultCallback;
        Intent intent = new Intent(coreConfig.context, PhotoPickerActivity.class);
        coreConfig.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
