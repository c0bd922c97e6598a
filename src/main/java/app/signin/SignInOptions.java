package app.signin;

import app.api.core.Api;

/** The options of the sign-in API; it takes none beyond the client settings. */
public final class SignInOptions implements Api.ApiOptions {
}
