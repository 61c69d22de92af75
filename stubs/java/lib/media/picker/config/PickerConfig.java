/*
 * Small working replacement for a media picker library (not served by a registry here), with
 * only the members the app calls: what to pick and how many.
 */
package lib.media.picker.config;

public class PickerConfig {

    private boolean imageOnly;
    private int maxCount = 1;

    public void setImageOnly() {
        imageOnly = true;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public boolean isImageOnly() {
        return imageOnly;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
