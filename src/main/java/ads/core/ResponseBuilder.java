package ads.core;

/** The details of a loaded media response handed to playback listeners (callers read no fields). */
public final class ResponseBuilder {
}
