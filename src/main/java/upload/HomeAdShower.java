/*
 * Immutable pair of a session name and its file, read through getters.
 */
package upload;

import java.io.File;

/** A sent report: its session name and the file it was read from. */
public final class HomeAdShower {
    private final String name;
    private final File file;

    public HomeAdShower(String name, File file) {
        this.name = name;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }
}
