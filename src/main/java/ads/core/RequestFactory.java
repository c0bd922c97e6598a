/*
 * One method turns a request into a response and may fail with WrapperBase.
 */
package ads.core;

public interface RequestFactory {
    Response create(Request<?> request) throws WrapperBase;
}
