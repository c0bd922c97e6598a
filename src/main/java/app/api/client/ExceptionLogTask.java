package app.api.client;

import app.api.core.Api;
import app.strings.Strings;

/** Passes the client's class name with a decoded suffix to the client of the owning callback. */
public final class ExceptionLogTask implements Runnable {

  public final ClientCallback owner;

  @Override
  public final void run() {
    Api.Client client = owner.callback.〇O8O00oo〇;
    client.setAccountName(client.getClass().getName().concat(Strings.decode("", "")));
  }

  public ExceptionLogTask(ClientCallback clientCallback) {
    this.owner = clientCallback;
  }
}
