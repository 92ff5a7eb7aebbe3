// Stand-in for Realm Java: options of an object import; the generated proxies only pass them on.
package io.realm;

public enum ImportFlag {
}
