package app.util.prefix;

import app.log.LogFacade;

public class PackageNames {

    public static final String PACKAGE_PREFIX;

    static {
        String classname = LogFacade.class.getName();
        PACKAGE_PREFIX = classname.substring( 0, classname.lastIndexOf( '.' ) + 1 );
    }

}
