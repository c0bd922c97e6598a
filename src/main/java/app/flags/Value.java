/*
 * Defines what every tag-script value offers: conversion to a number, boolean or string, key
 * iteration, method calls and copying. Each constant is a single shared instance created when the
 * interface is initialized.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.Iterator;
import java.util.List;

/** A value of the tag-script evaluator. */
public interface Value {
    Value UNDEFINED = new UndefinedValue2();
    Value NULL = new UndefinedValue();
    Value TRUE = new BooleanValue(true);
    Value FALSE = new BooleanValue(false);
    Value EMPTY_STRING = new StringValue("");
    // Control values that statements hand back to the enclosing block.
    Value NAN = new NamedValue(XorCodec.decode("", ""));
    Value VOID = new NamedValue(XorCodec.decode("", ""));
    Value EMPTY = new NamedValue(XorCodec.decode("", ""));

    Value copy();

    Double toNumber();

    Boolean toBoolean();

    String asString();

    Iterator keyIterator();

    Value callMethod(String name, Request request, List<Value> args);
}
