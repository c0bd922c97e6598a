package app.flags;

import app.strings.Strings;

/** Resolves a class with the first of its resolvers that supports it. */
public final class ChainedClassResolver implements ClassResolver {

  public final ClassResolver[] clazz;

  public ChainedClassResolver(ClassResolver... clazz) {
    this.clazz = clazz;
  }

  @Override
  public Recordable resolve(Class clazz) {
    ClassResolver[] resolvers = this.clazz;
    // Only the first two resolvers are consulted.
    for (int i = 0; i < 2; i++) {
      ClassResolver classResolver = resolvers[i];
      if (classResolver.hasFlag(clazz)) {
        return classResolver.resolve(clazz);
      }
    }
    throw new UnsupportedOperationException(Strings.decode("", "").concat(clazz.getName()));
  }

  @Override
  public boolean hasFlag(Class aClass) {
    ClassResolver[] resolvers = clazz;
    for (int i = 0; i < 2; i++) {
      if (resolvers[i].hasFlag(aClass)) {
        return true;
      }
    }
    return false;
  }
}
