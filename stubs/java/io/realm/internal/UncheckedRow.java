// Stand-in for Realm Java internals: compile-only, for the checked-in generated proxies, which nothing instantiates (the in-memory store keeps plain objects).
package io.realm.internal;

public abstract class UncheckedRow implements Row {
}
