/*
 * Single-method interface for anything that can hand back a File on request.
 */
package ads.core;

import java.io.File;

public interface FileProvider
{
    File getFile();
}
