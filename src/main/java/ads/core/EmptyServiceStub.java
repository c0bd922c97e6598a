/*
 * Adds no members, so all of its behavior comes from WrapperBase.
 */
package ads.core;

public final class EmptyServiceStub extends WrapperBase
{
}
