/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (the dhaval2404 image-picker library,
 * which no reachable registry serves). It offers only the members the app calls: with(Activity),
 * the builder's crop / maxResultSize / compress / start, RESULT_ERROR and getError(Intent).
 * start() opens the system image picker; the chosen image comes back to the activity's
 * onActivityResult as the result's data Uri, and FileUriUtils turns it into a file.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {

    /** Request code of the picker started by Builder.start(). */
    public static final int REQUEST_CODE = 2404;
    /** Result code a picker reports when it failed; the reason travels in EXTRA_ERROR. */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;
    public static final String EXTRA_ERROR = "com.github.dhaval2404.imagepicker.extra.ERROR";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The error text of a failed pick, or a general one when the result carries none. */
    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Could not pick the image";
    }

    public static final class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Accepted for the caller's chain; the stand-in hands back the picked image uncropped. */
        public Builder crop(float x, float y) {
            return this;
        }

        /** Accepted for the caller's chain; the picked image is not scaled. */
        public Builder maxResultSize(int width, int height) {
            return this;
        }

        /** Accepted for the caller's chain; the picked image is not recompressed. */
        public Builder compress(int maxSizeKb) {
            return this;
        }

        /** Opens the system picker for one image, with the result going to the activity. */
        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
