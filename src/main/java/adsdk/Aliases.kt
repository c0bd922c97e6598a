package adsdk

/** The app-open load callback as the client API takes it: the SDK's forwarding callback. */
typealias CallbackWrapper = ads.core.ForwardingCallback

/** Native ad options as the loader builder takes them. */
typealias NativeOptionsParcel = ads.core.ParcelableOptions
