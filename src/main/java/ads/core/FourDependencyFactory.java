/*
 * Returns, on each get, the object its kind selects: kind 22 builds a FetchTask from the current
 * values of all four providers, 21 and 23 build fresh objects that ignore the providers, and any
 * other kind gets the shared RouterSource instance.
 */
package ads.core;

// Builds one value of the signal graph from four inputs; the kind picks which.
public final class FourDependencyFactory implements TypedCallback {
    public final Provider3 first;
    public final Provider3 second;
    public final Provider3 third;
    public final Provider3 fourth;
    public final int kind;

    public FourDependencyFactory(Provider3 first, Provider3 second, Provider3 third, Provider3 fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 21:
                return new ResultLoader();
            case 22:
                // Providers are queried anew on every call, first to fourth, and each result is
                // cast to the type the FetchTask constructor takes.
                return new FetchTask((ListeningExecutorService) (Object) this.first.get(), (AdapterFactory) (Object) this.second.get(),
                        (SdkInitManager) (Object) this.third.get(), (StartFlag) (Object) this.fourth.get());
            case 23:
                return new ResponseValidator();
            default:
                return RouterSource.instance;
        }
    }
}
