/*
 * IOException built from a message, a cause, or both; the UriRange argument every constructor
 * takes is not kept.
 */
package ads.core;

import java.io.IOException;

public class LoadException3 extends IOException {

  public LoadException3(String message, UriRange key) {
    super(message);
  }

  public LoadException3(IOException cause, UriRange key) {
    super(cause);
  }

  public LoadException3(String message, IOException cause, UriRange key) {
    super(message, cause);
  }
}
