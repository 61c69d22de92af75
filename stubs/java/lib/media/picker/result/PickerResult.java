/*
 * Part of the media picker replacement (see PickerConfig): the addresses of what was picked.
 */
package lib.media.picker.result;

import java.util.List;

public class PickerResult {

    private final List<String> paths;

    public PickerResult(List<String> paths) {
        this.paths = paths;
    }

    public boolean isSuccess() {
        return !paths.isEmpty();
    }

    public int getCount() {
        return paths.size();
    }

    public String getPath() {
        return paths.isEmpty() ? null : paths.get(0);
    }
}
