package app.api.client;

import app.api.core.ApiClient;

/** Holds an API call together with its request code and client. */
public final class ApiCallRecord {
  public final ApiCall apiCall; public final int requestCode; public final ApiClient<?> listener;
  public ApiCallRecord(ApiCall apiCall, int requestCode, ApiClient<?> listener) {
    this.apiCall = apiCall; this.requestCode = requestCode; this.listener = listener;
  }
}
