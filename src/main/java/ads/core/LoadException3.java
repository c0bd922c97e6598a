package ads.core;

import java.io.IOException;

public class LoadException3 extends IOException {

  public LoadException3(String message, LoadSpec key) {
    super(message);
  }

  public LoadException3(IOException cause, LoadSpec key) {
    super(cause);
  }

  public LoadException3(String message, IOException cause, LoadSpec key) {
    super(message, cause);
  }
}
