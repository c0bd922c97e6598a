package app.flags;

public interface ClassResolver {
    Recordable getSchema(Class clazz);

    boolean supports(Class type);
}
