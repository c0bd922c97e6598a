/*
 * Construction runs BaseStub's constructor and one Strings.decode call whose result is discarded.
 */
package app.api.client;

import app.api.core.Api;
import app.api.core.ApiClient;
import app.strings.Strings;

public final class TypedStub<O extends Api.ApiOptions> extends BaseStub {

  public TypedStub(ApiClient<O> client) {
    super();
    Strings.decode("", "");
  }

}
