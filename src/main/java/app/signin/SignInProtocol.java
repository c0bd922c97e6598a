package app.signin;

import app.api.core.Api;

/** The client of the sign-in service (app.parcel.SignInClient). */
public interface SignInProtocol extends Api.Client {
}
