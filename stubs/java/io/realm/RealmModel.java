// Stand-in for Realm Java: marker of the classes the in-memory store keeps.
package io.realm;

public interface RealmModel {
}
