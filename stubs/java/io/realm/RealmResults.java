// Stand-in for Realm Java: the rows a RealmQuery matched, in query order.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    RealmResults() {
    }
}
