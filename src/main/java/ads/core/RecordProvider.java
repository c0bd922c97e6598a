/*
 * Interface for objects that supply a UriDataSource through getRecord.
 */
package ads.core;

public interface RecordProvider {
   UriDataSource getRecord();
}
