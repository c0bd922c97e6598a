/*
 * Computes once, at class load, LogFacade's package prefix with its trailing dot, so a.b.Log gives
 * a.b.
 */
package app.util.prefix;

import app.log.LogFacade;

public class PackageNames {

    public static final String LOGGING_PACKAGE;

    static {
        String classname = LogFacade.class.getName();
        LOGGING_PACKAGE = classname.substring( 0, classname.lastIndexOf( '.' ) + 1 );
    }

}
