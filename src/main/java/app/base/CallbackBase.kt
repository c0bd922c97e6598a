package app.base

/** Base of the app's function objects: it knows how many parameters the function takes. */
abstract class CallbackBase(val arity: Int)
