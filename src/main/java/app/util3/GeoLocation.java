/*
 * An immutable record of a name, latitude, longitude, altitude and precision, with value-based
 * equals, hashCode and toString. equals compares the name with objectsEqual, latitude and
 * longitude with ==, and altitude with Double.compare. As a result, two NaN altitudes match, while
 * a NaN latitude or longitude never matches. Likewise, 0.0 and -0.0 match for latitude and
 * longitude but not for altitude.
 */
package app.util3;

import app.account.ObjectUtils;
import app.strings.XorCodec;

import java.util.Arrays;

public final class GeoLocation
{
    public final String name;
    
    public final double altitude;
    
    public final double latitude;
    
    public final double longitude;
    
    public final int precision;
    
    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof GeoLocation))
        {
            return false;
        }
        
        GeoLocation g = (GeoLocation) obj;
        return ObjectUtils.objectsEqual(this.name, g.name)
                && this.longitude == g.longitude
                && this.latitude == g.latitude
                && this.precision == g.precision
                && Double.compare(this.altitude, g.altitude) == 0;
    }
    
    @Override
    public final int hashCode()
    {
        // Fields are boxed into an array, so each double is hashed through Double.hashCode.
        return Arrays.hashCode(new Object[] {name, longitude, latitude, altitude, precision});
    }
    
    @Override
    public final String toString()
    {
        ObjectUtils.ToStringHelper h = new ObjectUtils.ToStringHelper(this);
        h.addValue(XorCodec.decode("", ""), this.name);
        h.addValue(XorCodec.decode("", ""), this.latitude);
        h.addValue(XorCodec.decode("", ""), this.longitude);
        h.addValue(XorCodec.decode("", ""), this.altitude);
        h.addValue(XorCodec.decode("", ""), this.precision);
        return h.toString();
    }
    
    public GeoLocation(String name, double latitude, double longitude, double altitude, int precision)
    {
        super();
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.precision = precision;
    }
}
