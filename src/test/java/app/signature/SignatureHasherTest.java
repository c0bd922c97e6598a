/*
 * Checks that hashing a path with no file behind it throws FileNotFoundException.
 */
package app.signature;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SignatureHasherTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so absent.apk
     * is never there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(expected = FileNotFoundException.class)
    public void hashFileReportsAMissingFile() throws Exception {
        SignatureHasher.hashFile(new File(folder.getRoot(), "absent.apk").getPath());
    }
}
