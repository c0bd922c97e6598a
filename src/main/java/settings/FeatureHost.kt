package settings

/** The app settings that the Facebook SDK fetched, handed to the features it starts. */
typealias FeatureHost = com.facebook.internal.FetchedAppSettings
