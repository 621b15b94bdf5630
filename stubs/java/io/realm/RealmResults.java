// Stand-in for Realm (io.realm.RealmResults): Realm is served but its native library can't load on
// the JVM. What the app's RealmUtils needs of a query's results.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The objects a query found, as a list; they can be deleted from the store together. */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes these objects from the store (inside a transaction); false if there were none. */
    public boolean deleteAllFromRealm() {
        if (objects.isEmpty()) {
            return false;
        }
        realm.remove(clazz, objects);
        objects.clear();
        return true;
    }
}
