/*
 * Status codes inherited from CommonStatusCodes, plus a success code of zero.
 */
package app.account;

public class ConnectionConstants extends com.google.android.gms.common.api.CommonStatusCodes {

    public static final int CODE_SUCCESS = 0;

}
