/*
 * Static helpers that build the generic types nested in Model from one or three strings.
 * initialize forwards to Initializer and holds no state of its own.
 */
package com.meizu.cloud.pushsdk.factory;

import com.meizu.cloud.pushsdk.factory.types.Initializer;
import com.meizu.cloud.pushsdk.factory.types.Model;

/**
 * Creates instances of the generic types nested in {@link Model}.
 */
public class TypeFactory {
    /**
     * T is inferred from the caller's target type. The three strings are passed to the constructor
     * in their given order.
     */
    public static <T> Model.TripleNamedType<T> createTripleNamedType(String f1, String f2, String f3) {
        return new Model.TripleNamedType<T>(f1,f2,f3);
    }

    public static <T> Model.NamedType<T> createNamedType(String f1) {
        return new Model.NamedType<>(f1);
    }

    public static void initialize() {
        Initializer.initialize();
    }

    public static <T> Model.NamedTypeVariant<T> createNamedTypeVariant(String f1) {
        return new Model.NamedTypeVariant<>(f1);
    }

    public static <T> Model.AlternateNamedType<T> createAlternateNamedType(String f1) {
        return new Model.AlternateNamedType<>(f1);
    }
}
