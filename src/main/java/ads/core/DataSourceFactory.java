/*
 * Single-method factory interface returning a UriDataSource.
 */
package ads.core;

/** Makes a new source of a media stream's bytes each time it is asked. */
public interface DataSourceFactory {
    UriDataSource createDataSource();
}
