// Stand-in for Realm Java: a to-many field of a model, a plain list copied along with its owner.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public E first() {
        return get(0);
    }
}
