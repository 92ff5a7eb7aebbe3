// Stand-in for Realm Java internals: compile-only, for the checked-in generated proxies, which nothing instantiates (the in-memory store keeps plain objects).
package io.realm.internal;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;
}
