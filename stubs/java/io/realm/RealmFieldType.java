// Stand-in for Realm Java: column types named by the generated schema builders.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DATE
}
