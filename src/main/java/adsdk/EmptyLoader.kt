package adsdk

/** Stands where the client API could not build a native ad loader: there is nothing behind it to load. */
class EmptyLoader
