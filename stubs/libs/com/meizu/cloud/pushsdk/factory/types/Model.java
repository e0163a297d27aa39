// Stand-in for the Meizu push SDK (com.meizu.flyme.internet:push-internal), not served: the named
// type holders that TypeFactory creates. Each keeps the names it was made with.
package com.meizu.cloud.pushsdk.factory.types;

public final class Model {

    private Model() {
    }

    /** A type known by one name. */
    public static class NamedType<T> {
        private final String name;

        public NamedType(String name) {
            this.name = name;
        }
    }

    /** A variant of a type, known by one name. */
    public static class NamedTypeVariant<T> extends NamedType<T> {
        public NamedTypeVariant(String name) {
            super(name);
        }
    }

    /** A type known by an alternate name. */
    public static class AlternateNamedType<T> extends NamedType<T> {
        public AlternateNamedType(String name) {
            super(name);
        }
    }

    /** A type known by three names, kept in the order given. */
    public static class TripleNamedType<T> {
        private final String first;
        private final String second;
        private final String third;

        public TripleNamedType(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
