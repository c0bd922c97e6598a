package app.flags;

/** Builds the message-info resolvers that the schema registry reads message layouts from. */
public interface ResolverFactory {
}
